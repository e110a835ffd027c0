// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public class Flag<T> {
    public T value;

    public T getValue() {
        return value;
    }

    public T get() {
        return value;
    }
}
