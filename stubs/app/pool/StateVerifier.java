// Stand-in for Glide's StateVerifier, whose real DefaultStateVerifier and flag are private.
package app.pool;

public abstract class StateVerifier {
    public static class DefaultStateVerifier extends StateVerifier {
        public boolean isReleased;
    }
}
