/*
 * Decides whether a connection may start by checking each client's availability, then either posts
 * a failure back to the owning client or starts sign-in and connects every client. Clients are
 * split into required and optional lists. With no required clients, one available optional client
 * is enough; otherwise every required one must be available. A failure is not delivered inline: it
 * is wrapped in a task and posted as message 1 on the manager's handler f. The same
 * AvailabilityCache built at the top of execute serves both the gate check and the per-client pass
 * after it.
 */
package app.connect;

import android.os.Message;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.a_2;

import java.util.ArrayList;
import java.util.Map;

import availability.AvailabilityCache;
import signin.SignInClient;

public final class ApiClientStarter extends ConnectStep
{
    /**
     * Keyed by client. Each value is the callback passed to that client's connect, and its
     * autoManage flag decides whether the client counts as required.
     */
    public final Map<a_2.f_2, ServiceBindingCallback> clientBindings;
    public final GoogleApiClientImpl apiClient;
    public ApiClientStarter(GoogleApiClientImpl apiClient, Map clientBindings) {
        super(apiClient);
        this.apiClient = apiClient;
        this.clientBindings = clientBindings;
    }

    @Override
    @WorkerThread
    public final void execute() {
        final AvailabilityCache availability = new AvailabilityCache(this.apiClient.availability);
        final ArrayList<a_2.f_2> requiredClients = new ArrayList<>();
        final ArrayList<a_2.f_2> optionalClients = new ArrayList<>();
        for (final a_2.f_2 client : this.clientBindings.keySet()) {
            // A client is required only when it needs Google Play services and its binding is not
            // auto-managed. Auto-managed clients and clients that don't need Play services go to
            // the optional list.
            if (client.requiresGooglePlayServices() && !this.clientBindings.get(client).autoManage) {
                requiredClients.add(client);
            }
            else {
                optionalClients.add(client);
            }
        }
        // Stays -1 when the map is empty, so having no clients takes the failure path with code -1
        // instead of connecting.
        int result = -1;
        if (requiredClients.isEmpty()) {
            // Without required clients, one available client is enough.
            for (int size = optionalClients.size(), i = 0; i < size; ++i) {
                final a_2.f_2 client = optionalClients.get(i);
                result = availability.getClientAvailability(this.apiClient.context, client);
                // If no optional client succeeds, result keeps the code of the last one checked;
                // codes 2 then 9 leave 9.
                if (result == ConnectionResult.SUCCESS) {
                    break;
                }
            }
        }
        else {
            // Every required client must be available.
            for (int size = requiredClients.size(), i = 0; i < size; ++i) {
                final a_2.f_2 client = requiredClients.get(i);
                result = availability.getClientAvailability(this.apiClient.context, client);
                // The first required client that fails stops the loop, and its code is the one
                // reported.
                if (result != ConnectionResult.SUCCESS) {
                    break;
                }
            }
        }
        if (result != ConnectionResult.SUCCESS) {
            final ConnectionResult connectionResult = new ConnectionResult(result, null);
            final GoogleApiClientImpl owner = this.apiClient;
            final com.google.android.gms.common.api.internal.h_2 manager = owner.apiManager;
            // When run, the task calls failConnection on this client with the result.
            final ResultDeliveryTask task = new ResultDeliveryTask(this, owner, connectionResult);
            final Message message = manager.f.obtainMessage(1, task);
            manager.f.sendMessage(message);
            return;
        }
        final GoogleApiClientImpl owner = this.apiClient;
        // Sign-in connect starts before any client connects, and only when sign-in is enabled and
        // a sign-in client exists.
        if (owner.signInEnabled) {
            final SignInClient signInClient = owner.signInClient;
            if (signInClient != null) {
                signInClient.connect();
            }
        }
        final Map<a_2.f_2, ServiceBindingCallback> clientBindings = this.clientBindings;
        final GoogleApiClientImpl apiClient = this.apiClient;
        for (final a_2.f_2 client : clientBindings.keySet()) {
            final ServiceBindingCallback serviceBindingCallback = clientBindings.get(client);
            // An optional Play-services client can still be unavailable after the gate passes.
            // Such a client gets a posted ConnectionErrorTask instead of a connect call.
            if (client.requiresGooglePlayServices() && availability.getClientAvailability(apiClient.context, client) != ConnectionResult.SUCCESS) {
                final com.google.android.gms.common.api.internal.h_2 manager = apiClient.apiManager;
                final ConnectionErrorTask task = new ConnectionErrorTask(apiClient, serviceBindingCallback);
                final Message message = manager.f.obtainMessage(1, task);
                manager.f.sendMessage(message);
            }
            else {
                client.connect(serviceBindingCallback);
            }
        }
    }
}
