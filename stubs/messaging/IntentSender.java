// Stand-in for a Play-services messaging internal class (renamed by the shrinker); not the real library.
package messaging;

import android.content.Intent;

public interface IntentSender {
    void send(Intent intent);
}
