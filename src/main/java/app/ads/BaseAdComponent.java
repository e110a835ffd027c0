/*
 * Requires subclasses of AdComponent to provide a channel handle, a ComponentTimer and a
 * RequestBuilder.
 */
package app.ads;

public abstract class BaseAdComponent extends AdComponent {
    public abstract com.google.android.gms.internal.ads.ch getChannelHandle();

    public abstract ComponentTimer getTimer();

    public abstract RequestBuilder getRequestBuilder();
}
