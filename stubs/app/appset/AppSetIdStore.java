// Stand-in for a renamed Play-services App Set ID internal; not the real library.
package app.appset;

import android.content.Context;

public abstract class AppSetIdStore {
    public Context context;

    public abstract long getExpiryTime();
}
