// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public class CallbackRelay {
    public Owner owner;

    public static class Owner {
        public Callback callback;
    }

    public interface Callback {
        void fire();
    }
}
