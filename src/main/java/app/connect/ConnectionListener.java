/*
 * Callbacks for a connection's outcome: connected with an optional bundle, suspended with a cause
 * and flag, or failed with a result.
 */
package app.connect;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionListener
{
    void onConnected(@Nullable final Bundle bundle);

    void onConnectionSuspended(final int cause, final boolean flag);

    void onConnectionFailed(final ConnectionResult result);
}
