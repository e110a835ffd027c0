// Stand-in for a Firebase instance-id internal class (renamed by the shrinker); not the real library.
package com.google.firebase.iid;

import android.os.Messenger;

public class d_2 {
    public Messenger b;
}
