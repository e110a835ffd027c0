// Stand-in for a renamed Play-services internal; not the real library.
package app.auth;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.k_2;

public class ConnectionEvent {
    public ConnectionResult connectionResult;
    public k_2 resolveAccountResponse;
}
