/*
 * Packs twenty deferred actions into one Runnable. Each constructor stores its argument in target
 * along with a type code from 0 to 19, and run casts target back according to that code. The
 * actions include cancelling an availability notification, a measurement service connection,
 * campaign events built from a stored referrer, teardown of a media player, ad inspector JSON, an
 * initialization timeout and a foreground-to-background switch. Several cases lock their target
 * before reading or changing its fields. Nothing follows the switch, so cases that end in return
 * behave the same as cases that end in break.
 */
package app.connect;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.fu;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.kh;
import com.google.android.gms.internal.ads.ki;
import com.google.android.gms.internal.ads.qg;
import com.google.android.gms.internal.ads.sg;
import com.google.android.gms.internal.ads.sj;
import com.google.android.gms.internal.ads.uu;
import com.google.android.gms.internal.ads.wj;

import measurement.CampaignTracker;
import measurement.MeasurementCore;
import measurement.ServiceConnectionOwner;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdCacheTask;
import app.ads.AdFlags;
import app.ads.AdListenerHolder;
import app.ads.AdLog;
import app.ads.AdSignalBridge;
import app.ads.AdSettings;
import app.ads.AdapterStatusEntry;
import app.ads.AppStateListener;
import app.ads.AppStateMonitor;
import app.ads.CldDataHolder;
import app.ads.ExoPlayerAdapter;
import app.ads.InspectorInfoTask;
import app.ads.InspectorView;
import app.ads.MediaMetadataReporter;
import app.ads.MediaPlayerHandle;
import app.ads.MetadataListener;
import app.ads.PendingAdCallback;
import app.ads.QueuedAdAction;
import app.ads.ScheduledAdAction;

import common.ApiAvailability;
import common.AvailabilityUtil;

// Runs one of several deferred actions; the constructor used selects which one.
public final class DispatchRunnable2 implements Runnable
{
    /**
     * Cast back in run to the class that matches type. Each constructor sets both fields together,
     * so the cast always matches.
     */
    public final Object target;
    /**
     * Case code from 0 to 19, fixed by whichever constructor was called. The case for code 1 is
     * empty.
     */
    public final int type;
    public DispatchRunnable2(kh target) {
        this.type = 1;
        this.target = target;
    }

    public DispatchRunnable2(sg target) {
        this.type = 6;
        this.target = target;
    }

    public DispatchRunnable2(ah target) {
        this.type = 7;
        this.target = target;
    }
    /**
     * Type 0: run reads this client's context to cancel the notification.
     */
    public DispatchRunnable2(GoogleApiClientImpl target) {
        this.type = 0;
        this.target = target;
    }

    public DispatchRunnable2(AppStateMonitor target) {
        this.type = 2;
        this.target = target;
    }

    public DispatchRunnable2(MediaMetadataReporter target) {
        this.type = 3;
        this.target = target;
    }

    public DispatchRunnable2(ExoPlayerAdapter target) {
        this.type = 4;
        this.target = target;
    }

    public DispatchRunnable2(qg target) {
        this.type = 5;
        this.target = target;
    }

    public DispatchRunnable2(ScheduledAdAction target) {
        this.type = 8;
        this.target = target;
    }

    public DispatchRunnable2(QueuedAdAction target) {
        this.type = 9;
        this.target = target;
    }

    public DispatchRunnable2(CldDataHolder target) {
        this.type = 10;
        this.target = target;
    }

    public DispatchRunnable2(InspectorInfoTask target) {
        this.type = 11;
        this.target = target;
    }

    public DispatchRunnable2(sj target) {
        this.type = 12;
        this.target = target;
    }

    public DispatchRunnable2(wj target) {
        this.type = 13;
        this.target = target;
    }

    public DispatchRunnable2(AdSignalBridge target) {
        this.type = 14;
        this.target = target;
    }

    public DispatchRunnable2(AdListenerHolder target) {
        this.type = 15;
        this.target = target;
    }

    public DispatchRunnable2(PendingAdCallback target) {
        this.type = 16;
        this.target = target;
    }

    public DispatchRunnable2(MediaPlayerHandle target) {
        this.type = 17;
        this.target = target;
    }

    public DispatchRunnable2(MeasurementCore target) {
        this.type = 18;
        this.target = target;
    }

    public DispatchRunnable2(ServiceConnectionOwner target) {
        this.type = 19;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                final GoogleApiClientImpl apiClient = (GoogleApiClientImpl)this.target;
                final ApiAvailability availability = apiClient.availability;
                final Context context = apiClient.context;
                Objects.requireNonNull(availability);
                // Cancel the availability notification only once.
                if (!AvailabilityUtil.canceledAvailabilityNotification.getAndSet(true)) {
                    try {
                        // getSystemService may return null, and a SecurityException from the
                        // lookup or the cancel is swallowed. The flag is already set by that
                        // point, so a failed attempt is never retried.
                        final NotificationManager notificationManager = (NotificationManager)context.getSystemService("notification");
                        if (notificationManager != null) {
                            notificationManager.cancel(10436);
                        }
                    }
                    catch (SecurityException ex) {}
                }
                break;
            }
            case 19: {
                // The ComponentName is built from the connection's own context, so it names
                // AppMeasurementService within that context's package.
                final com.google.android.gms.measurement.internal.o_2 connection = ((ServiceConnectionOwner) target).serviceConnection;
                final Context context = connection.a.a;
                Objects.requireNonNull(((ServiceConnectionOwner) target).serviceConnection.a);
                com.google.android.gms.measurement.internal.o_2.w(connection,
                        new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                break;
            }
            case 18: {
                final CampaignTracker tracker = ((MeasurementCore) target).campaignTracker;
                tracker.core.scheduler().checkOnWorkerThread();
                // A disabled tracker returns at once, leaving the stored referrer and the
                // timestamp untouched.
                if (!tracker.isEnabled()) {
                    return;
                }
                // Expired cache: the referrer is cleared, and a _cmpx event is logged under origin
                // auto with source and medium set to (not set) and _cc set to 1.
                if (tracker.isCacheExpired()) {
                    tracker.core.prefs().storedReferrer.set(null);
                    final Bundle bundle = new Bundle();
                    bundle.putString("source", "(not set)");
                    bundle.putString("medium", "(not set)");
                    bundle.putString("_cis", "intent");
                    bundle.putLong("_cc", 1L);
                    tracker.core.events().logEvent("auto", "_cmpx", bundle);
                }
                else {
                    final String referrer = tracker.core.prefs().storedReferrer.get();
                    if (TextUtils.isEmpty(referrer)) {
                        // A valid cache with an empty referrer only logs a warning. The referrer
                        // is still cleared and the timestamp is still zeroed below.
                        tracker.core.logger().warning.log("Cache still valid but referrer not found");
                    }
                    else {
                        // Stored time rounded down to the hour, minus one hour.
                        final long clickTime = (tracker.core.prefs().referrerTimestamp.get() / 3600000L + -1L) * 3600000L;
                        final Uri referrerUri = Uri.parse(referrer);
                        final Bundle params = new Bundle();
                        final String path = referrerUri.getPath();
                        final Pair pair = new Pair<>(path, params);
                        // Each query parameter is copied as a string under its own name; ?a=1&b=2
                        // gives a=1 and b=2, and getQueryParameter takes the first value of a
                        // repeated name. _cc is then put last, so it replaces any _cc parameter; a
                        // stored 7,205,000 gives 7,205,000 / 3,600,000 = 2, minus 1 is 1, so _cc
                        // is 3,600,000.
                        for (final String name : referrerUri.getQueryParameterNames()) {
                            params.putString(name, referrerUri.getQueryParameter(name));
                        }
                        ((Bundle)pair.second).putLong("_cc", clickTime);
                        final Object first = pair.first;
                        // The URI path is used as the event origin, with app as the fallback when
                        // the referrer has no path.
                        final String origin = first == null ? "app" : (String) first;
                        tracker.core.events().logEvent(origin, "_cmp", (Bundle)pair.second);
                    }
                    tracker.core.prefs().storedReferrer.set(null);
                }
                // Both the expired and the valid branch reach this line, so every enabled run ends
                // with the timestamp at 0.
                tracker.core.prefs().referrerTimestamp.set(0L);
                break;
            }
            case 17: {
                final MediaPlayerHandle player = (MediaPlayerHandle) target;
                final uu[] renderers = player.q;
                // Each renderer gets n(true). Its A and f are cleared together only when A is set.
                // The handler's b and c are cleared after the loop.
                for (int length = renderers.length, i = 0; i < length; ++i) {
                    final uu renderer = renderers[i];
                    renderer.n(true);
                    if (renderer.A != null) {
                        renderer.A = null;
                        renderer.f = null;
                    }
                }
                final fu handler = player.j;
                if (handler.b != null) {
                    handler.b = null;
                }
                handler.c = null;
                break;
            }
            case 16: {
                ((PendingAdCallback)target).invoke();
                break;
            }
            case 15: {
                ((AdListenerHolder)target).listener.zzb();
                break;
            }
            case 14: {
                ((AdSignalBridge)target).delegate.callback.zzn();
                break;
            }
            case 13: {
                final wj loader = (wj)target;
                // Hands a new AdCacheTask for this loader to the Executor from loader.b.c()
                // instead of running it within this call.
                loader.b.c().execute(new AdCacheTask(loader));
                break;
            }
            case 12: {
                ((sj)target).d.c.c(com.google.android.gms.internal.ads.r0_2.u(6, null, null));
                break;
            }
            case 11: {
                final InspectorInfoTask task = (InspectorInfoTask)target;
                final InspectorView view = task.view;
                final ki inspector = task.inspector;
                final JSONObject jsonObject;
                // The JSON is built while holding the inspector's monitor, so no other thread
                // synchronizing on it can change these fields mid-build. The dispatch happens
                // after the lock is released.
                synchronized (inspector) {
                    jsonObject = new JSONObject();
                    try {
                        jsonObject.put("platform", "ANDROID");
                        jsonObject.put("internalSdkVersion", inspector.f);
                        jsonObject.put("adapters", inspector.d.a());
                        // networkExtras falls back to {} once j drops below zzA().a() / 1000. With
                        // a() at 5,000,000 the limit is 5,000: j of 4,999 resets h, while 5,000
                        // keeps it. The reset is stored in h itself, not only written into the
                        // JSON.
                        if (inspector.j < zzt.zzA().a() / 1000L) {
                            inspector.h = "{}";
                        }
                        jsonObject.put("networkExtras", inspector.h);
                        jsonObject.put("adSlots", inspector.e());
                        jsonObject.put("appInfo", inspector.e.a());
                        final String cldJson = zzt.zzo().c().zzg().e;
                        // cld is added only for a non-empty string. Text that is not valid JSON
                        // throws JSONException and lands in the catch below.
                        if (!TextUtils.isEmpty(cldJson)) {
                            jsonObject.put("cld", new JSONObject(cldJson));
                        }
                        // Policy violations are logged and added only when this flag is on and i
                        // is non-empty. The i string must parse as a JSON object.
                        if (AdSettings.instance.flags.get(AdFlags.inspectorPolicyViolations)) {
                            if (!TextUtils.isEmpty(inspector.i)) {
                                final String value = String.valueOf(inspector.i);
                                String message;
                                if (value.length() != 0) {
                                    message = "Policy violation data: ".concat(value);
                                }
                                else {
                                    message = new String("Policy violation data: ");
                                }
                                AdLog.zze(message);
                                jsonObject.put("policyViolations", new JSONObject(inspector.i));
                            }
                        }
                        if (AdSettings.instance.flags.get(AdFlags.inspectorActions)) {
                            jsonObject.put("openAction", inspector.o);
                            jsonObject.put("gesture", inspector.k);
                        }
                    }
                    catch (JSONException ex) {
                        // A JSONException ends the build early, but the partial object is still
                        // sent. A bad cld string keeps platform through appInfo and drops every
                        // key after them.
                        zzt.zzo().f(ex, "Inspector.toJson");
                        AdLog.zzk("Ad inspector encountered an error", ex);
                    }
                }
                view.dispatchEvent("window.inspectorInfo", jsonObject.toString());
                break;
            }
            case 10: {
                final CldDataHolder holder = (CldDataHolder)this.target;
                // Holding the holder's monitor keeps the completed check and the timeout entry
                // atomic for others that synchronize on the holder.
                synchronized (holder) {
                    if (!holder.completed) {
                        // Elapsed time is zzA().b() minus startTime; 12,500 − 10,000 gives 2,500,
                        // recorded with false and Timeout. under the MobileAds key.
                        final int elapsed = (int)(zzt.zzA().b() - holder.startTime);
                        holder.statusMap.put("com.google.android.gms.ads.MobileAds", new AdapterStatusEntry("com.google.android.gms.ads.MobileAds", false, elapsed, "Timeout."));
                        holder.initFuture.zze(new Exception());
                    }
                    return;
                }
            }
            case 9: {
                ((QueuedAdAction)target).perform();
                return;
            }
            case 8: {
                ((ScheduledAdAction)target).perform();
                return;
            }
            case 7: {
                final ah task = (ah)this.target;
                Objects.requireNonNull(task);
                // Only when zzK() is true is the value from zzk() checked with zzs().zzj against
                // task.b and task.c.b. A false result calls zzz(false) and zzy with an empty
                // string.
                if (zzt.zzo().c().zzK()) {
                    final String storedValue = zzt.zzo().c().zzk();
                    if (!zzt.zzs().zzj(task.b, storedValue, task.c.b)) {
                        zzt.zzo().c().zzz(false);
                        zzt.zzo().c().zzy("");
                    }
                }
                return;
            }
            case 6: {
                sg.t0((sg)target);
                break;
            }
            case 5: {
                final qg controller = (qg)this.target;
                // Z() on controller.b always runs; zzx is called only when n() returns an overlay.
                controller.b.Z();
                final zzl overlay = controller.b.n();
                if (overlay != null) {
                    overlay.zzx();
                }
                break;
            }
            case 4: {
                final MetadataListener listener = ((ExoPlayerAdapter)this.target).listener;
                // With no listener set, cases 4 and 3 do nothing. Otherwise the listener is cast
                // to gg, and case 4 calls g() while case 3 calls e().
                if (listener != null) {
                    ((gg)listener).g();
                    return;
                }
                break;
            }
            case 3: {
                final MetadataListener listener = ((MediaMetadataReporter)target).listener;
                if (listener != null) {
                    ((gg)listener).e();
                    return;
                }
                break;
            }
            case 2: {
                // The switch to background happens under the lock, and only when foreground and
                // backgroundPending are both true. foreground is cleared before the listeners are
                // told false.
                synchronized (((AppStateMonitor)target).lock) {
                    if (((AppStateMonitor)target).foreground && ((AppStateMonitor)target).backgroundPending) {
                        ((AppStateMonitor)target).foreground = false;
                        AdLog.zze("App went background");
                        for (final AppStateListener listener : ((AppStateMonitor)target).listeners) {
                            try {
                                // A listener that throws is logged and the loop carries on, so
                                // later listeners are still notified.
                                listener.zza(false);
                            }
                            catch (Exception ex) {
                                AdLog.zzh("", ex);
                            }
                        }
                    }
                    else {
                        AdLog.zze("App is still foreground");
                    }
                }
                break;
            }
            case 1: {
                break;
            }
        }
    }
}
