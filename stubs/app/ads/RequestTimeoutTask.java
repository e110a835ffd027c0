// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import app.messaging.IpcRequest;
import app.messaging.MessengerConnection;

public class RequestTimeoutTask implements Runnable {
    public RequestTimeoutTask(MessengerConnection connection, IpcRequest request) {
    }

    @Override
    public void run() {
    }
}
