// Stand-in for a renamed Play-services internal; not the real library.
package app.connect;

import app.common.ApiFeature;

import com.google.android.gms.common.api.a_2;

public class BuiltTaskApiCall<A extends a_2.b_2, R> extends TaskApiCall<A, R> {
    public BuiltTaskApiCall(TaskApiCall.Builder<A, R> builder, ApiFeature[] features, boolean autoResolve, int featureCount) {
        super(features, autoResolve, featureCount);
    }
}
