// Stand-in for a renamed datatransport runtime internal; not the real library.
package provider;

public interface Supplier<T> {
    T get();
}
