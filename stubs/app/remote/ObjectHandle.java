// Stand-in for a renamed Play-services internal; not the real library.
package app.remote;

public class ObjectHandle<T> {
    public ObjectHandle(T object) {
    }
}
