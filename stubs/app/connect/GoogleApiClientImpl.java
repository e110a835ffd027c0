// Stand-in for a renamed Play-services internal; not the real library.
package app.connect;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.internal.h_2;

import common.ApiAvailability;

import java.util.concurrent.locks.Lock;

public abstract class GoogleApiClientImpl implements ConnectState {
    public ApiAvailability availability;
    public Context context;
    public h_2 apiManager;
    public Lock lock;
    public boolean signInEnabled;
    public signin.SignInClient signInClient;

    public abstract boolean isInStep(int step);

    public abstract boolean isStepComplete();

    public abstract void moveToNextStep();

    public abstract void handleFailure(ConnectionResult result, a_2<?> api, boolean autoManage);

    public abstract void failConnection(ConnectionResult result);
}
