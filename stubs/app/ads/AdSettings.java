// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public class AdSettings {
    public static final AdSettings instance = new AdSettings();
    // Read under both names by the SDK code.
    public static final AdSettings INSTANCE = instance;
    public final Flags flags = new Flags();

    public static class Flags {
        public <T> T get(Flag<T> flag) {
            return flag.getValue();
        }
    }
}
