// Stand-in for a renamed Play-services messaging internal; not the real library.
package app.messaging;

import android.os.Bundle;

public abstract class IpcRequest {
    public int requestId;
    public int what;
    public Bundle data;

    public abstract boolean isOneWay();
}
