// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import java.util.List;
import java.util.Map;

public class SignalRegistry {
    public Map<String, Map<String, List<SignalSpec>>> adUnitSignals;
    public Object config;
    public Map<String, SignalSource> sources;
}
