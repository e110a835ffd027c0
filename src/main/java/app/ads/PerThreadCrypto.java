/*
 * Gives each thread its own lazily created object, chosen by mode. Mode 0 yields an AES/GCM-SIV
 * cipher and mode 1 an AES/GCM cipher, both obtained through ar.e.a. Any other mode yields a
 * SecureRandom. Holding one per thread keeps these stateful objects from being shared between
 * threads.
 */
package app.ads;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;

public final class PerThreadCrypto extends ThreadLocal {
    public final int mode;

    public PerThreadCrypto(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object initialValue() {
        switch (mode) {
            case 0:
                try {
                    return (Cipher) com.google.android.gms.internal.ads.ar.e.a("AES/GCM-SIV/NoPadding");
                } catch (GeneralSecurityException e) {
                    // initialValue cannot throw checked exceptions, so an unavailable algorithm
                    // surfaces as an unchecked error from the triggering get call.
                    throw new IllegalStateException(e);
                }
            case 1:
                try {
                    return (Cipher) com.google.android.gms.internal.ads.ar.e.a("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
        }
        SecureRandom random = new SecureRandom();
        // Drawing one value right away makes the generator seed itself before the first caller
        // uses it.
        random.nextLong();
        return random;
    }
}
