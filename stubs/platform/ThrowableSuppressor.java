// Stand-in for the Kotlin standard library's addSuppressed helper (renamed by the shrinker); not the real library.
package platform;

public class ThrowableSuppressor {
    public static final ThrowableSuppressor INSTANCE = new ThrowableSuppressor();

    public void suppress(Throwable cause, Throwable suppressed) {
        cause.addSuppressed(suppressed);
    }
}
