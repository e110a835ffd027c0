/*
 * Shared IntMatcher that reports whether BitFlags.mask leaves any bit set in the given flags.
 */
package app.ads;

public final class IntFlagMatcher implements IntMatcher {
    public static final IntMatcher INSTANCE = new IntFlagMatcher();

    @Override
    public final boolean isNonZero(int flags) {
        return BitFlags.mask(flags) != 0;
    }
}
