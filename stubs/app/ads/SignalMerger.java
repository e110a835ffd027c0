// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import java.util.List;

public class SignalMerger {
    public SignalMerger(List<?> futures) {
    }
}
