/*
 * Receives one client's service binding result and applies it to the owning GoogleApiClientImpl
 * under that client's lock. It advances the connect steps when the current step reports complete.
 */
package app.connect;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.ref.WeakReference;

public final class ServiceBindingCallback implements com.google.android.gms.common.internal.b_2.c_2 {
      /**
       * Held weakly, so this callback does not keep the client alive. Once the client is
       * collected, results are dropped.
       */
      public final WeakReference<GoogleApiClientImpl> clientRef;
      public final a_2<?> api;
      public final boolean autoManage;
      public ServiceBindingCallback(GoogleApiClientImpl client, a_2<?> api, boolean autoManage) {
          this.clientRef = new WeakReference<GoogleApiClientImpl>(client);
          this.api = api;
          this.autoManage = autoManage;
      }
      @Override
      public final void a(@NonNull ConnectionResult result) {
          final GoogleApiClientImpl client = this.clientRef.get();
          if (client == null) {
              return;
          }
          // Compares the calling looper with the manager's. On any other thread, checkState throws
          // before the lock is taken.
          Preconditions.checkState(Looper.myLooper() == client.apiManager.n.g, "onReportServiceBinding must be called on the GoogleApiClient handler thread");
          client.lock.lock();
          try {
              // Results that arrive outside step 0 are ignored. A failure is recorded with this
              // api and autoManage flag. The completion check also runs for successes.
              if (client.isInStep(0)) {
                  if (!result.isSuccess()) {
                      client.handleFailure(result, this.api, this.autoManage);
                  }
                  if (client.isStepComplete()) {
                      client.moveToNextStep();
                  }
              }
          }
          finally {
              client.lock.unlock();
          }
      }
}
