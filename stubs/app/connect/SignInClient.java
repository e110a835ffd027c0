// Stand-in for a renamed Play-services internal; not the real library.
package app.connect;

import app.signin.SignInOptions;
import app.signin.SignInResponse;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.internal.b_2;

import java.util.Set;

public class SignInClient {
    public static a_2.a_3<? extends SignInResponse, SignInOptions> clientBuilder;
    public ClientHolder holder;
    public Set<Scope> scopes;
    public b_2 connection;
}
