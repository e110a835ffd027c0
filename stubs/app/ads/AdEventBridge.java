// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import java.util.function.Consumer;

public class AdEventBridge {
    public Listeners listeners;

    public static class Listeners {
        public Consumer<AdConfigEvent> primary;
        public Consumer<AdConfigEvent> secondary;
    }
}
