// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import com.google.android.gms.internal.ads.tu;

public abstract class MediaPlayerHandle extends tu {
}
