/*
 * Base for a call built with a method key that also says which features a call needs and whether
 * it can run.
 */
package app.connect;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

public abstract class FeatureCheckCall extends com.google.android.gms.common.api.internal.n_2 {
    public FeatureCheckCall(final int methodKey) {
        super(methodKey);
    }

    /**
     * May return null when no features are given.
     */
    @Nullable
    public abstract Feature[] getRequiredFeatures(final com.google.android.gms.common.api.internal.j_2 call);

    public abstract boolean isSupported(final com.google.android.gms.common.api.internal.j_2<?> call);

}
