// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.gc;

import java.util.Map;
import java.util.function.Supplier;

public abstract class RewardListener {
    public Map<String, Object> viewRegistry;
    public NativeAd nativeAd;
    public Listeners listeners;
    public Supplier<Object> templateOneAd;
    public Supplier<Object> templateTwoAd;
    public Supplier<Object> customTemplateAd;
    public Supplier<Object> templateSixAd;
    public Supplier<Object> templateSevenAd;

    public abstract void onEvent(RewardEvent event);

    public abstract void recordSource(String source, boolean isNative);

    public interface NativeAd {
        int getTemplateId();

        String getCustomTemplateId();

        Object getMediaContent();
    }

    public interface TemplateListener {
        void F0(Object ad) throws RemoteException;

        void r1(Object ad) throws RemoteException;

        void C1(Object ad) throws RemoteException;
    }

    public static class Listeners {
        public TemplateListener templateOneListener;
        public TemplateListener templateTwoListener;
        public TemplateListener templateSixListener;
        public gc templateSevenListener;
        public Map<String, Object> customTemplateListeners;
    }
}
