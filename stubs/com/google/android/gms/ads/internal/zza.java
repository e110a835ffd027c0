// Stand-in for a Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.ads.internal;

import app.ads.AdViewFactory;
import app.ads.ClickHandler;
import app.ads.DeviceInfo;
import app.ads.HttpClientFactory;
import app.ads.RewardHandler;
import app.ads.StorageHelper;

public class zza {
    public zza(ClickHandler clicks, AdViewFactory views, RewardHandler rewards, DeviceInfo device,
               HttpClientFactory http, StorageHelper storage, Object extra) {
    }
}
