// Stand-in for a renamed Play-services internal; not the real library.
package app.dynamic;

public class ContextWrapper<T> {
    public ContextWrapper(T wrapped) {
    }
}
