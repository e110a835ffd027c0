// Stand-in for a renamed Play-services messaging internal; not the real library.
package app.messaging;

import android.content.Context;
import android.os.Messenger;
import android.util.SparseArray;

import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;

public abstract class MessengerConnection {
    public int state;
    public Queue<IpcRequest> pendingRequests;
    public SparseArray<IpcRequest> activeRequests;
    public Client client;
    public Messenger replyMessenger;
    public MessengerPair messengers;

    public abstract void onQueueEmpty();

    public abstract void fail(int code, String message);

    public static class Client {
        public ScheduledExecutorService scheduler;
        public Context context;
    }
}
