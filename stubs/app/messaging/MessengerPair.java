// Stand-in for a renamed Play-services messaging internal; not the real library.
package app.messaging;

import android.os.Messenger;

import com.google.firebase.iid.d_2;

public class MessengerPair {
    public Messenger messenger;
    public d_2 fallbackMessenger;
}
