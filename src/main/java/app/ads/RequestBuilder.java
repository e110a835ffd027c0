/*
 * Subclass of cs typed on tp and on itself, whose two constructors both start from tp.x(); the
 * second ignores its argument.
 */
package app.ads;

public final class RequestBuilder extends com.google.android.gms.internal.ads.cs<com.google.android.gms.internal.ads.tp, RequestBuilder> {
    public RequestBuilder() {
        super(com.google.android.gms.internal.ads.tp.x());
    }

    public RequestBuilder(com.google.android.gms.internal.ads.uo ignored) {
        super(com.google.android.gms.internal.ads.tp.x());
    }
}
