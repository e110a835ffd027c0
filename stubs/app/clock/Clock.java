// Stand-in for a renamed datatransport runtime internal; not the real library.
package app.clock;

public interface Clock {
    long now();
}
