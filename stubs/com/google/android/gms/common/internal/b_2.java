// Stand-in for a Play-services internal class (renamed by the shrinker); not the real library. It never connects.
package com.google.android.gms.common.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class b_2 {
    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }

    public void disconnect() {
    }

    public interface a_2 {
        void F(Bundle bundle);

        void B(int cause);
    }

    public interface b_3 {
        void t(ConnectionResult result);
    }

    public interface c_2 {
        void a(ConnectionResult result);
    }
}
