// Stand-in for Kotlin's Intrinsics null check (renamed by the shrinker); not the real library.
package app.ads;

public final class Checks {
    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }
}
