// Stand-in for a renamed Play-services internal; not the real library.
package app.connect;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.a_2;

public class BuiltTaskApiCall<A extends a_2.b_2, R> extends TaskApiCall<A, R> {
    public BuiltTaskApiCall(TaskApiCall.Builder<A, R> builder, Feature[] features, boolean autoResolve, int featureCount) {
        super(features, autoResolve, featureCount);
    }
}
