// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import app.ads.ExtensionRegistryHolder;
import app.ads.GassMessageBuilder;
import app.ads.ProtoParseException;

public class q1_2 {
    public static GassMessageBuilder W() {
        return new GassMessageBuilder();
    }

    public static q1_2 m0(byte[] data, ExtensionRegistryHolder registry) throws ProtoParseException {
        return new q1_2();
    }
}
