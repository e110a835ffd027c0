// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public class AdResponse {
    public Config config;

    public static class Config {
        public Object actions;
    }
}
