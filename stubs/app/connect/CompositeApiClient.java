// Stand-in for a renamed Play-services internal; not the real library.
package app.connect;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;

public abstract class CompositeApiClient {
    public Lock lock;
    public ConnectionResult remoteResult;
    public ConnectionResult localResult;
    public boolean suspendedOnce;
    public Owner owner;
    public Local localClient;

    /**
     * Empty in this stub, so it reads neither remoteResult nor localResult and reports nothing,
     * whereas the library's combined client acts here on both connection results.
     */
    public static void checkResults(CompositeApiClient client) {
    }

    public interface Owner {
        void handleSuspension(int cause, boolean flag);
    }

    public interface Local {
        void suspend(int cause);
    }
}
