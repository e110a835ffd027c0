// Stand-in for a renamed Play-services internal; not the real library.
package app.connect;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public abstract class SignInCallbacks implements ClientHolder {
    public IAccountAccessor accountAccessor;
    public Set<Scope> scopes;
    public boolean connected;
    public a_2.f_2 client;

    public abstract void fail(ConnectionResult result);
}
