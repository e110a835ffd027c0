/*
 * Holds the settings of an API call whose result goes to a TaskCompletionSource: optional
 * features, an auto-resolve flag and a feature count. A nested Builder collects the execute
 * callback and these settings.
 */
package app.connect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall<A extends com.google.android.gms.common.api.a_2.b_2, ResultT> {
    @Nullable
    public final Feature[] features;
    public final boolean autoResolve;
    public final int featureCount;

    public TaskApiCall(@Nullable Feature[] features, boolean autoResolve, int featureCount) {
        this.features = features;
        // Auto-resolve needs a feature array, e.g. features null with autoResolve true stores
        // false.
        this.autoResolve = features != null && autoResolve;
        this.featureCount = featureCount;
    }

    public static class Builder<A extends com.google.android.gms.common.api.a_2.b_2, ResultT> {
        public com.google.android.gms.common.api.internal.f_2<A, TaskCompletionSource<ResultT>> execute;
        public Feature[] features;
        public boolean autoResolve = true;
        public int featureCount = 0;

        @NonNull
        public TaskApiCall<A, ResultT> build() {
            // build throws IllegalArgumentException when execute was never set; untouched fields
            // keep their defaults, autoResolve true and featureCount 0.
            Preconditions.checkArgument(execute != null, "execute parameter required");
            return new BuiltTaskApiCall(this, features, autoResolve, featureCount);
        }

    }

}
