/*
 * Receives the platform's list of APK checksums and answers the held tm callback through k exactly
 * once per list. The answer is hex text when a whole-file SHA-256 entry exists, and null when the
 * list is null, has no such entry, or reading it throws.
 */
package app.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.Checksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class ChecksumCallback implements PackageManager.OnChecksumsReadyListener {
    public final com.google.android.gms.internal.ads.tm callback;

    public ChecksumCallback(com.google.android.gms.internal.ads.tm callback) {
        this.callback = callback;
    }

    @Override
    public final void onChecksumsReady(List checksums) {
        com.google.android.gms.internal.ads.tm callback = this.callback;
        // A null list is answered with null at once, before any iteration.
        if (checksums == null) {
            callback.k(null);
            return;
        }
        try {
            for (int entry = 0, size = checksums.size(); entry < size; entry++) {
                ApkChecksum checksum = (ApkChecksum) checksums.get(entry);
                // Reports the first whole-file SHA-256 checksum as a hex string
                if (checksum.getType() == Checksum.TYPE_WHOLE_SHA256) {
                    byte[] value = checksum.getValue();
                    int length = value.length;
                    // Each byte becomes two characters, so a 32-byte SHA-256 digest yields 64
                    // characters.
                    char[] chars = new char[length + length];
                    for (int i = 0; i < value.length; i++) {
                        int unsigned = value[i] & 255;
                        int charIndex = i + i;
                        char[] hexDigits = HexDigits.DIGITS;
                        // For a byte 0xA7, unsigned is 167, so the high nibble 10 and the low
                        // nibble 7 pick the two entries of DIGITS, high first.
                        chars[charIndex] = hexDigits[unsigned >>> 4];
                        chars[charIndex + 1] = hexDigits[unsigned & 15];
                    }
                    callback.k(new String(chars));
                    return;
                }
            }
            callback.k(null);
        } catch (Throwable e) {
            callback.k(null);
        }
    }
}
