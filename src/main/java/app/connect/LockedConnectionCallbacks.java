/*
 * Feeds remote connection events into a CompositeApiClient. The client's lock is held for each
 * event, so the result fields and the suspension flag change atomically with the checks that read
 * them.
 */
package app.connect;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public final class LockedConnectionCallbacks implements ConnectionListener
{
    public final CompositeApiClient client;
    public LockedConnectionCallbacks(CompositeApiClient client) {
        this.client = client;
    }
    /**
     * Stores the failure as the remote result, then lets checkResults combine it with the local
     * side. The finally block releases the lock even if that call throws.
     */
    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        this.client.lock.lock();
        try {
            this.client.remoteResult = connectionResult;
            CompositeApiClient.checkResults(this.client);
        } finally {
            this.client.lock.unlock();
        }
    }

    /**
     * Success is stored as RESULT_SUCCESS before the same combined check.
     */
    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        this.client.lock.lock();
        try {
            this.client.remoteResult = ConnectionResult.RESULT_SUCCESS;
            CompositeApiClient.checkResults(this.client);
        } finally {
            this.client.lock.unlock();
        }
        
    }
    /**
     * Suspension takes two rounds. The first sets suspendedOnce and suspends the local client with
     * the same cause. The next clears the flag, tells the owner and drops both stored results. Two
     * suspensions with cause 2 suspend the local client once, then report cause 2 to the owner.
     */
    @Override
    public final void onConnectionSuspended(int cause, boolean flag) {
        this.client.lock.lock();
        try {
            if (this.client.suspendedOnce) {
                this.client.suspendedOnce = false;
                this.client.owner.handleSuspension(cause, flag);
                this.client.remoteResult = null;
                this.client.localResult = null;
            } else {
                this.client.suspendedOnce = true;
                this.client.localClient.suspend(cause);
            }
        } finally {
            this.client.lock.unlock();
        }
    }
}
