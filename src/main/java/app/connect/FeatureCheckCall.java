package app.connect;

import androidx.annotation.Nullable;

import common.ApiFeature;

/**
 * A call that checks which features it needs and whether the client supports them.
 */
public abstract class FeatureCheckCall extends com.google.android.gms.common.api.internal.n_2 {
    public FeatureCheckCall(final int methodKey) {
        super(methodKey);
    }

    @Nullable
    public abstract ApiFeature[] getRequiredFeatures(final com.google.android.gms.common.api.internal.j_2 call);

    public abstract boolean isSupported(final com.google.android.gms.common.api.internal.j_2<?> call);

}
