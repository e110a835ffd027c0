/*
 * Tells one client's binding callback that its API is unavailable when the task runs.
 */
package app.connect;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionErrorTask extends StateBoundTask
{
    public final com.google.android.gms.common.internal.b_2.c_2 callback;
    public ConnectionErrorTask(ConnectState state, com.google.android.gms.common.internal.b_2.c_2 callback) {
        super(state);
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // Always API_UNAVAILABLE with no resolution, whatever code the check produced.
        this.callback.a(new ConnectionResult(ConnectionResult.API_UNAVAILABLE, null));
    }
}
