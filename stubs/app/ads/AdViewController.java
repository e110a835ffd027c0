// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public class AdViewController {
    public State adState;
    public Util util;
    public Info adInfo;

    public interface State {
        Object getContent();

        int getType();
    }

    public interface Util {
        void zzE(Object id, String type, boolean hasContainer);
    }

    public static class Info {
        public Object id;
    }
}
