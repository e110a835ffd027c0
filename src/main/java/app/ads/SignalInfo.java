/*
 * Plain mutable holder of a context, ad settings, an extras bundle and an optional pending result.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

public final class SignalInfo {
    public Context context;
    public AdSettings settings;
    public Bundle extras;
    @Nullable
    public PendingSignal pendingResult;
}
