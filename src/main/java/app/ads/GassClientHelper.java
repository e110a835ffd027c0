/*
 * Starts a dedicated HandlerThread and begins connecting as soon as it is built, then hands the
 * outcome to readers through resultQueue. When the connection comes up, F sends one request
 * carrying packageName and clientVersion and queues the parsed reply. A missing service, a failed
 * call or an unparsable reply queue a default result from createDefaultResult instead. B and t,
 * the other connection callbacks, queue that same default, and every callback ends by quitting the
 * thread.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.d3_2;
import com.google.android.gms.internal.ads.q1_2;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassClientHelper implements com.google.android.gms.common.internal.b_2.a_2, com.google.android.gms.common.internal.b_2.b_3 {
    public final com.google.android.gms.internal.ads.bl connectionClient;
    public final String packageName;
    public final LinkedBlockingQueue<q1_2> resultQueue;
    public final HandlerThread clientThread;
    public final String clientVersion;

    public GassClientHelper(Context context, String packageName, String clientVersion) {
        this.packageName = packageName;
        this.clientVersion = clientVersion;
        HandlerThread handlerThread = new HandlerThread("GassClient");

        this.clientThread = handlerThread;
        // Started before getLooper, which returns null for a thread that is not alive, so the
        // client's callbacks run on this thread.
        handlerThread.start();
        this.connectionClient = new com.google.android.gms.internal.ads.bl(context, handlerThread.getLooper(), this, this,
                9200000);
        // Assigned before the connect call below, so a callback triggered by connecting finds the
        // queue in place.
        this.resultQueue = new LinkedBlockingQueue<q1_2>();
        connectionClient.checkAvailabilityAndConnect();
    }

    public static q1_2 createDefaultResult() {
        // Builds a new message on each call with a fixed flag value; every failure path queues a
        // result made this way.
        GassMessageBuilder builder = q1_2.W();
        builder.setFlags(32768L);
        return builder.build();
    }

    @Override
    public final void F(Bundle bundle) {
        d3_2 service = null;
        try {
            // Either exception from f() is swallowed, so that case joins the null-service path
            // below.
            service = connectionClient.f();
        } catch (IllegalStateException | DeadObjectException e) {
        }
        // With no service, the connection is closed and B queues the default result and stops
        // the thread.
        if (service == null) {
            disconnectClient();
            B(0);
            return;
        }
        try {
            GassRequestParcel gassRequestParcel = new GassRequestParcel(this.packageName, this.clientVersion);
            Parcel request = service.zza();
            ParcelHelper.writeParcelable(request, gassRequestParcel);
            Parcel reply = service.zzbs(1, request);
            GassResponseParcel response = ParcelHelper.readParcelable(reply, GassResponseParcel.CREATOR);
            reply.recycle();
            // The reply may carry only raw bytes; they are parsed with an empty extension registry
            // and dropped once the message exists. A parse failure becomes IllegalStateException,
            // which the outer catch turns into the default result.
            if (response.message == null) {
                try {
                    response.message = q1_2.m0(response.rawBytes, ExtensionRegistryHolder.empty());
                    response.rawBytes = null;
                } catch (ProtoParseException | NullPointerException e) {
                    throw new IllegalStateException(e);
                }
            }
            response.zzb();
            resultQueue.put(response.message);
        } catch (Throwable ex) {
            try {
                resultQueue.put(createDefaultResult());
            } catch (InterruptedException e) {
            } catch (Throwable th) {
                disconnectClient();
                clientThread.quit();
                throw th;
            }
        }
        disconnectClient();
        clientThread.quit();
    }

    @Override
    public final void B(int cause) {
        try {
            resultQueue.put(createDefaultResult());
        } catch (InterruptedException e) {
            // ignored
        }
        clientThread.quit();
    }

    /**
     * Disconnects the gass service if there is any open connection.
     */
    public final void disconnectClient() {
        com.google.android.gms.common.internal.b_2 client = this.connectionClient;
        if (client != null) {
            // Disconnects only a client that is connected or still connecting.
            if (client.isConnected() || this.connectionClient.isConnecting()) {
                this.connectionClient.disconnect();
            }
        }
    }

    @Override
    public final void t(ConnectionResult connectionResult) {
        try {
            resultQueue.put(createDefaultResult());
        } catch (InterruptedException e) {
            // ignored
        }
        clientThread.quit();
    }

}
