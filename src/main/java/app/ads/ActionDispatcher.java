/*
 * Adapts one stored target to many ad callback and listener interfaces, with each constructor
 * fixing both the target and a type code. Methods shared by several targets switch on that code to
 * pick a branch. The rest cast target straight to the one type they serve, so an instance only
 * works for the calls that match how it was built. The dispatcher's own fields are final: changes
 * land in the target, and several branches lock the target, or an object inside it, while they
 * change it. Its roles include future and Task completion hooks, handler-posted request delivery,
 * timer pause and resume, JSON parameter writing, rope stacking and signal collection.
 */
package app.ads;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.h5.OnH5AdsEventListener;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzf;
import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.bk;
import com.google.android.gms.internal.ads.cl;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.ads.dr;
import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.fm;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.is;
import com.google.android.gms.internal.ads.kh;
import com.google.android.gms.internal.ads.kk;
import com.google.android.gms.internal.ads.m9;
import com.google.android.gms.internal.ads.mk;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.of;
import com.google.android.gms.internal.ads.pj;
import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.q8;
import com.google.android.gms.internal.ads.tf;
import com.google.android.gms.internal.ads.tj;
import com.google.android.gms.internal.ads.tm;
import com.google.android.gms.internal.ads.uh;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.yj;
import com.google.android.gms.internal.ads.yk;
import com.google.android.gms.internal.ads.zg;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.connect.DeliveryRunnable;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class ActionDispatcher implements AsyncCallback, ResultTransformer,
    zzl, yj,
    OnH5AdsEventListener, JsonParamsWriter, dg,
    kk, RemoteInvoker, PauseResumeListener,
    zzf, ToggleListener, fm,
    OnCompleteListener, AdEventListener, TimeMapping, SignalProvider, hh {
    /**
     * Its runtime type is fixed by the constructor used. Every method casts it to what its branch
     * expects, so a call that does not match that target throws ClassCastException.
     */
    public final Object target;
    /**
     * Picks the branch in zzb, zza(Throwable), zza_3, zza_6 and zzc. Each constructor sets it
     * once, except the int constructor, which takes it from the caller.
     */
    public final int type;
    public ActionDispatcher(ConfigActionProcessor processor){
        this.type = 10;
        this.target = processor;
    }
    @Override
    public final void zzb(Object o) {
        switch (type){
            // Type 1 stores 1 in the kh's d on success, and zza(Throwable) stores -1 on failure,
            // so the value shows which outcome was reported.
            case 1:
                ((AtomicInteger) ((kh)
                        target)
                        .d).set(1);
                return;
            case 15:
                AdResponse response = (AdResponse) o;
                ((ResponseForwarder)
                        target).listener.onResponse(response);
                return;
            case 18:
                TrackedSession session = (TrackedSession) o;
                // Under the owner's lock, the previous session is stopped before the new one is
                // stored and started, so this method never leaves a replaced session running.
                // zza_3 takes the same lock to clear h.
                synchronized (
                        ((pj)
                                target)) {
                    if (
                            ((pj)
                                    target).h != null) {
                        ((pj)
                                target).h.stop();
                    }
                    ((pj)
                            target).h = session;
                    ((pj)
                            target).h.start();
                }
                return;
            // Reached for every code other than 1, 15 and 18, and expects the bk target made by
            // the type 22 constructor. The value is stored and b() called under the owner's lock,
            // the same lock zza_3 takes to clear e.
            default:
                uh update = (uh) o;
                synchronized (
                        ((bk)
                                target)) {
                    ((bk)
                            target).e = update;
                    ((bk)
                            target).e.b();
                }
                return;
        }
    }

    /**
     * Needs the byte[] target of type 9. Android's Base64 DEFAULT flag inserts line breaks into
     * the encoded text.
     */
    @Override
    public void writeTo(JsonWriter jsonWriter) throws IOException {
        byte[] body =
                (byte[]) target;
        int length = body.length;
        // The text is encoded before the size check because the digest is taken over the encoded
        // string, not over the raw bytes.
        String encoded = Base64.encodeToString(body, Base64.DEFAULT);
        jsonWriter.name("params").beginObject();
        // Bodies under 10000 bytes are written whole; larger ones get only a digest, which is
        // omitted when DigestUtil returns null. For example, a 12000-byte array writes no body, a
        // bodydigest if one is returned, and bodylength 12000.
        if (length < 10000) {
            jsonWriter.name("body").value(encoded);
        } else {
            String digest = DigestUtil.digest(encoded);
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        // Written in both branches and counted in raw bytes, so a reader gets the size even when
        // neither the body nor a digest appears.
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    /**
     * Needs the HandlerExecutor target made by the Handler constructor (type 2). The post-error
     * marker is applied on the calling thread, then a DeliveryRunnable carrying the error and no
     * follow-up runnable is posted, so delivery runs on the handler's thread.
     */
    public void postErrorResponse(v0_2<?> request, RequestFailure error) {
        request.zzm("post-error");
        ((HandlerExecutor)
                target).handler.post(new DeliveryRunnable(request, new ResponseResult<>(error), null));
    }

    public ActionDispatcher(byte[] src) {
        this.type = 9;
        this.target = src;
    }

    /**
     * Failure callback: only type 1 acts, setting d to -1, and every other code ignores the error.
     */
    @Override
    public void zza(Throwable th) {
        switch (type){
            case 1:
                ((AtomicInteger) ((kh)
                        target)
                        .d).set(-1);
                return;
            default:
                return;
        }
    }

    public ActionDispatcher(VisibilityMonitor monitor) {
        this.type = 12;
        this.target = monitor;
    }
    public ActionDispatcher(zg config) {
        this.type = 0;
        this.target = config;
    }
    public ActionDispatcher(FlagConfigStore store) {
        this.type = 5;
        this.target = store;
    }
    public ActionDispatcher(ServiceRequest request) {
        this.type = 21;
        this.target = request;
    }
    public ActionDispatcher(mk callbackData) {
        this.type = 23;
        this.target = callbackData;
    }
    public ActionDispatcher(yk source) {
        this.type = 3;
        this.target = source;
    }

    /**
     * The flag is ignored: the type 12 monitor always gets zzd called with its own current state
     * field.
     */
    @Override
    public void zza(boolean on) {
        VisibilityMonitor monitor = (VisibilityMonitor) target;
        monitor.zzd(monitor.state);
    }

    @Override
    public void handleTouch(MotionEvent motionEvent) {
    }

    /**
     * Pushes onto the ArrayDeque target (type 25 from the int constructor) and keeps the stack
     * ordered by the length tiers in is.i. Pieces for which k() is true are pushed or merged here.
     * Other is nodes are split, pushing child e before f. Any other kind throws
     * IllegalArgumentException.
     */
    public void pushByteString(pr byteString) {
        if ( byteString.k()) {
            int length = byteString.h();
            int index = Arrays.binarySearch(
                    is.i, length);
            // Arrays.binarySearch returns the index on an exact hit, or -(insertion point) - 1 on
            // a miss, so this gives the last table index whose entry does not exceed the length.
            // Example: a miss returning -4 means insertion point 3, so depth is 2.
            int depth = index >= 0 ? index : -(index + 1) - 1;
            int minLength = is.C(depth + 1);
            // If the stack is empty, or its top is at least is.C(depth + 1), the piece is pushed
            // unchanged. Otherwise the shorter pieces on top are merged with it first.
            if (!((ArrayDeque) target).isEmpty() && ((pr)
                    ((ArrayDeque) target).peek()).h() < minLength) {
                int threshold = is.C(depth);
                pr balanced = (pr) ((ArrayDeque)
                        target).pop();
                // Pops and joins each top piece shorter than is.C(depth), putting the popped piece
                // on the left so earlier bytes stay before later ones.
                while (!((ArrayDeque)
                        target).isEmpty() && ((pr)
                        ((ArrayDeque) target).peek()).h() < threshold) {
                    balanced = new is((pr) ((ArrayDeque)
                            target).pop(),
                            balanced);
                }
                is rope = new is(balanced,
                        byteString);
                // Keeps absorbing the stack top while it is shorter than the bound for the rope's
                // own tier. The tier is recomputed from rope.d on every pass because each join
                // lengthens the rope, and the loop stops at the first top at or above the bound.
                while (!((ArrayDeque)
                        target).isEmpty()) {
                    int ropeLength = rope.d;
                    int ropeIndex = Arrays.binarySearch(
                            is.i, ropeLength);
                    int ropeDepth = ropeIndex >= 0 ? ropeIndex : -(ropeIndex + 1) - 1;
                    if (((pr)
                            ((ArrayDeque) target).peek()).h() >= is.C(ropeDepth + 1)) {
                        break;
                    }
                    rope = new is((pr) ((ArrayDeque)
                            target).pop(),
                            rope);
                }
                ((ArrayDeque)
                        target).push(rope);
                return;
            }
            ((ArrayDeque)
                    target).push(byteString);
            return;
        }
        // Reached only when k() is false; splitting into e then f keeps the byte order when the
        // parts are pushed.
        if (byteString instanceof is) {
            is rope = (is) byteString;
            pushByteString(
                    rope.e);
            pushByteString(
                    rope.f);
            return;
        }
        throw new IllegalArgumentException("Has a new type of ByteString been created? Found "
                .concat(String.valueOf(byteString.getClass())));
    }
    public ActionDispatcher(vh timerOwner) {
        this.type = 14;
        this.target = timerOwner;
    }

    public ActionDispatcher(NativeAdAssets assets) {
        this.type = 11;
        this.target = assets;
    }
    public ActionDispatcher(NativeAdController controller) {
        this.type = 13;
        this.target = controller;
    }
    public ActionDispatcher(kh status) {
        this.type = 1;
        this.target = status;
    }
    public ActionDispatcher(ResponseForwarder forwarder) {
        this.type = 15;
        this.target = forwarder;
    }
    public ActionDispatcher(ActiveViewSink activeViewSink) {

        this.type = 16;
        this.target = activeViewSink;
    }
    public ActionDispatcher(AdEventHub eventHub) {
        this.type = 17;
        this.target = eventHub;
    }
    public ActionDispatcher(pj sessionOwner) {
        this.type = 18;
        this.target = sessionOwner;
    }
    public ActionDispatcher(ServiceCallback callback) {
        this.type = 19;
        this.target = callback;
    }
    public ActionDispatcher(tj signals) {
        this.type = 20;
        this.target = signals;
    }

    public ActionDispatcher(bk listenerOwner) {
        this.type = 22;
        this.target = listenerOwner;
    }

    /**
     * Clearing callback: type 16 forwards to zzZ. Type 18 and the default branch null the field
     * that zzb sets, under the same lock, and only drop the reference without calling stop.
     */
    @Override
    public void zza_3() {
        switch (type){
            case 16:
                ((ActiveViewSink)
                        target).zzZ();
                return;
            case 18:
                synchronized (
                        ((pj)
                                target)) {
                    ((pj)
                            target).h = null;
                }
                return;
            default:
                synchronized (
                        ((bk)
                                target)) {
                    ((bk)
                            target).e = null;
                }
                return;
        }
    }

    /**
     * Used with a map-backed instance. The check, insert and get are locked together, so two
     * callers with the same callId share one reference and no get reads the map while another
     * call inserts.
     */
    public AtomicReference getOrCreateReference(String callId) {
        synchronized (this) {
            if (!((Map)
                    target).containsKey(callId)) {
                ((Map)
                        target).put(callId, new AtomicReference());
            }
            return (AtomicReference) ((Map)
                    target).get(callId);
        }
    }

    /**
     * Code 25 gets an ArrayDeque for pushByteString; every other code gets a HashMap for
     * getOrCreateReference.
     */
    public ActionDispatcher(int type) {
        this.type = type;
        if (type != 25) {
            this.target = new HashMap<>();
            return;
        }
        this.target = new ArrayDeque<>();
    }
    public ActionDispatcher(AdConfiguration configuration) {
        this.type = 26;
        this.target = configuration;
    }
    public ActionDispatcher(tm future) {
        this.type = 24;
        this.target = future;
    }

    /**
     * Calls into the argument according to type: 8 asks a JsEngineClient for a new session and
     * passes it to the holder's c through zzd. 19 gives the stored ServiceCallback to j2, and 21
     * sends a tf built from the request's key and value to S1. 23 passes the callback data's b and
     * c to the listener, and every other code hands the stored AdConfiguration to a
     * ConfigReceiver.
     */
    @Override
    public void zza_6(Object o) {
        try {
            switch (type){
                case 8:
                    JsEngineClient client = (JsEngineClient) o;
                    zze.zza("Getting a new session for JS Engine.");
                    kh sessionHolder = (JsEngineSession) target;
                    JsSession jsSession = client.zzj();
                    ((fg) sessionHolder.c).zzd(jsSession);
                    return;
                case 19:
                    ServiceCallback callback = (ServiceCallback) target;
                    ((q8) o).j2(callback);
                    return;
                case 21:
                    ServiceRequestBase request = (ServiceRequest) target;
                    ((of) o).S1(
                            new tf(
                                    request.key,
                                    request.value));
                    return;
                case 23:
                    mk callbackData = (mk) target;
                    NativeEventListener listener = (NativeEventListener) o;
                    listener.onEvent((nk) callbackData.b, callbackData.c);
                    return;
                default:
                    AdConfiguration configuration = (AdConfiguration) target;
                    ((ConfigReceiver) o).accept(configuration);
                    return;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged through rethrow rather than
            // wrapped. The throw keyword only satisfies the compiler, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    public ActionDispatcher(Handler handler) {
        this.type = 2;
        this.target = new HandlerExecutor(handler);
    }
    public ActionDispatcher(TimeMapper mapper) {
        this.type = 27;
        this.target = mapper;
    }
    /**
     * Copies a Task's outcome onto the tm target (type 24): cancellation cancels it without
     * interrupting, success completes it through k, and failure through l.
     */
    @Override
    public void onComplete(Task task) {
        tm future = ((tm)
                target);
        // Checked first because a canceled task is neither successful nor carrying an exception,
        // so it would otherwise reach the IllegalStateException below.
        if (task.isCanceled()) {
            future.cancel(false);
            return;
        }
        if (task.isSuccessful()) {
            Object result = task.getResult();
            future.k(result);
            return;
        }
        Exception exception = task.getException();
        // A failed task must carry an exception; when it is null, this throws instead of failing
        // the future with nothing.
        if (exception == null) {
            throw new IllegalStateException();
        }
        future.l(exception);
    }

    /**
     * Same delivery path as postErrorResponse, but zzq is called on the request before the
     * post-response marker. The caller's runnable is handed to the DeliveryRunnable along with the
     * response.
     */
    public void postResponse(v0_2<?> request, ResponseResult<?> response, Runnable runnable) {
        request.zzq();
        request.zzm("post-response");
        ((HandlerExecutor)
                target).handler.post(
                new DeliveryRunnable(
                        request, response, runnable));
    }

    /**
     * Builds a new zza from freshly created helpers on each call; nothing is cached, and the last
     * argument is always null.
     */
    public static final zza createConfig() {
        return new zza(new ClickHandler(),
                new AdViewFactory(),
                new RewardHandler(new dr(4)),
                new DeviceInfo(),
                new HttpClientFactory(),
                new StorageHelper(),
                null);
    }

    /**
     * Forwards unchanged to the TimeMapper target of type 27.
     */
    @Override
    public long map(long time) {
        return ((TimeMapper)
                target).map(time);
    }

    /**
     * Type 13 removes the _videoMediaView entry from the reward listener's registry under the
     * listener's lock, and does nothing when no listener is set. Every other code calls zza on the
     * AdEventHub target's primary events, then on its secondary events.
     */
    @Override
    public void zzc() {
        switch (type){
            case 13:
                NativeAdController controller = (NativeAdController)
                        target;
                RewardListener rewardListener = controller.rewardListener;
                if (
                        rewardListener == null) {
                    return;
                }
                synchronized (rewardListener) {
                    rewardListener.viewRegistry.remove("_videoMediaView");
                }
                return;
            default:
                ((AdEventHub)
                        target).primaryEvents().zza();
                ((AdEventHub)
                        target).secondaryEvents().zza();
                return;
        }
    }

    @Override
    public JSONObject zza() {
        return null;
    }
    public ActionDispatcher(WebView webView) {
        this.type = 6;
        this.target = webView;
    }
    public ActionDispatcher(AdLoadTracker tracker) {
        this.type = 7;
        this.target = tracker;
    }
    public ActionDispatcher(JsEngineSession session) {
        this.type = 8;
        this.target = session;
    }

    /**
     * Runs the event string itself as JavaScript in the stored WebView and discards the result.
     * Android expects evaluateJavascript on the WebView's own thread, so events must arrive there.
     */
    @Override
    public void onH5AdsEvent(String event) {
        WebView webView = (WebView)
                target;
        webView.evaluateJavascript(event,
                null);
    }

    @Override
    public void zza(View view) {
    }

    /**
     * Pauses the PausableTimer held in the vh's g, under the timer's lock; pausing an already
     * paused timer does nothing.
     */
    @Override
    public void zzbv() {
        PausableTimer timer = ((vh)
                target).g;
        synchronized (timer) {
            if (timer.paused) {
                return;
            }
            ScheduledFuture<?> scheduledFuture = timer.future;
            // Storing -1 records that nothing was pending, so zzbw will not reschedule. Otherwise
            // the future is cancelled with interruption and the rest of the delay is saved:
            // deadlineMs 5000 with clock.b() at 3800 leaves 1200.
            if (scheduledFuture == null || scheduledFuture.isCancelled()) {
                timer.remainingMs = -1;
            } else {
                timer.future.cancel(
                        true);
                timer.remainingMs =
                        timer.deadlineMs - timer.clock.b();
            }
            timer.paused =
                    true;
        }
    }

    /**
     * Resumes the timer only if it is paused, under the same lock zzbv uses.
     */
    @Override
    public void zzbw() {
        PausableTimer timer = ((vh)
                target).g;
        synchronized (timer) {
            if (!timer.paused) {
                return;
            }
            // remainingMs > 0 is tested first, so the -1 stored when no future existed never
            // reaches timer.future, which may be null. A remainder of zero or less is not
            // rescheduled, and paused is cleared in every case.
            if (timer.remainingMs > 0 && timer.future.isCancelled()) {
                timer.schedule(timer.remainingMs);
            }
            timer.paused = false;
        }
    }

    @Override
    public JSONObject zzb() {
        return null;
    }

    /**
     * Passes onAdClicked to the hub's click events as the action to dispatch.
     */
    @Override
    public void zzb_3() {
        ((AdEventHub)
                target).clickEvents().dispatch(AdClickTarget::onAdClicked);
    }

    /**
     * Collects signals for the tj target (type 20) in two passes: spec groups for this ad unit and
     * format, then every registered source. All resulting futures are combined into one
     * PendingResult through SignalMerger on executor a.
     */
    @Override
    public PendingResult zza_4() {
        tj signals = (tj) target;
        Flag lowercaseFlag = AdFlags.LOWERCASE_KEYS;
        AdSettings settings = AdSettings.INSTANCE;
        String formatKey;
        // With LOWERCASE_KEYS on, the format key is lowercased under Locale.ROOT so lookups do not
        // depend on the device locale; "Banner" becomes "banner".
        if ((Boolean) settings.flags.get(lowercaseFlag)) {
            formatKey = signals.e.f.toLowerCase(Locale.ROOT);
        } else {
            formatKey = signals.e.f;
        }
        SignalRegistry registry = signals.c;
        String adUnit = signals.h;
        FrozenMap specs;
        // The registry is locked only for the lookup; the futures are built after the lock is
        // released.
        synchronized (registry) {
            // An empty ad unit or format key, an unknown ad unit, or no list under either key all
            // yield an empty map, leaving only the sources to collect.
            if (!TextUtils.isEmpty(adUnit) && !TextUtils.isEmpty(formatKey)) {
                Map<String, List<SignalSpec>> byFormat = registry.adUnitSignals.get(adUnit);
                if (byFormat != null) {
                    List<SignalSpec> specList = byFormat.get(formatKey);
                    // When the direct format key has no list, a fallback key from b2_2.a is tried,
                    // lowercased under the same flag.
                    if (specList == null) {
                        String fallbackKey = b2_2.a(registry.config, formatKey, adUnit);
                        specList = byFormat.get(((Boolean) settings.flags.get(lowercaseFlag)).booleanValue()
                                ? fallbackKey.toLowerCase(Locale.ROOT) : fallbackKey);
                    }
                    if (specList != null) {
                        // Groups params by spec name in list order, so each name gets one future:
                        // [(a,p1),(b,p2),(a,p3)] gives a→[p1,p3] and b→[p2].
                        HashMap grouped = new HashMap<>();
                        for (SignalSpec spec : specList) {
                            String name = spec.name;
                            if (!grouped.containsKey(name)) {
                                grouped.put(name, new ArrayList<>());
                            }
                            ((List) grouped.get(name)).add(spec.params);
                        }
                        specs = FrozenMap.copyOf(grouped);
                    } else {
                        specs = EmptyFrozenMap.EMPTY;
                    }
                } else {
                    specs = EmptyFrozenMap.EMPTY;
                }
            } else {
                specs = EmptyFrozenMap.EMPTY;
            }
        }
        ArrayList futures = new ArrayList<>();
        Iterator iterator = specs.entrySet().iterator();
        while (iterator.hasNext()) {
            Bundle bundle = null;
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            // Extras for a name come from the bundle stored under that key, and are null when the
            // request has no extras or none for that key.
            Bundle extras = signals.e.d.n;
            if (extras != null) {
                bundle = extras.getBundle(key);
            }
            ChainedResult result = ChainedResult.from(mm.v(new cl(signals, key,
                    value, bundle), signals.a));
            // Each future gets the SIGNAL_TIMEOUT flag value in milliseconds with executor b, and
            // Throwable is routed to a KeyedErrorFallback for its key.
            futures.add(mm.o((ChainedResult) mm.y(result,
                    ((Long) AdSettings.INSTANCE.flags.get(AdFlags.SIGNAL_TIMEOUT)).longValue(), TimeUnit.MILLISECONDS,
                    signals.b), Throwable.class, new KeyedErrorFallback(key, 2), signals.a));
        }
        SignalRegistry sourceRegistry = signals.c;
        FrozenMap sources;
        // Sources are read into a FrozenMap under the registry lock and iterated after the lock is
        // released.
        synchronized (sourceRegistry) {
            sources = FrozenMap.copyOf(sourceRegistry.sources);
        }
        Iterator sourceIterator = sources.entrySet().iterator();
        while (sourceIterator.hasNext()) {
            SignalSource source = (SignalSource) ((Map.Entry) sourceIterator.next()).getValue();
            String name = source.name;
            Bundle extras = signals.e.d.n;
            Bundle bundle = extras != null ? extras.getBundle(name) : null;
            ChainedResult result = ChainedResult.from(mm.v(new cl(signals, name,
                    source, bundle), signals.a));
            futures.add(mm.o((ChainedResult) mm.y(result,
                    ((Long) AdSettings.INSTANCE.flags.get(AdFlags.SIGNAL_TIMEOUT)).longValue(), TimeUnit.MILLISECONDS,
                    signals.b), Throwable.class, new SourceErrorFallback(name), signals.a));
        }
        // Both loops fill the same list, spec groups first, and SignalMerger receives that same
        // list.
        return mm.j(futures).b(new SignalMerger(futures), signals.a);
    }

    /**
     * Applies the config actions of an AdResponse through the ConfigActionProcessor target (type
     * 10) and returns the same response. A name found among the JSON handlers (c) never reaches
     * the string handlers (d), and names in neither map are skipped.
     */
    @Override
    public Object zza_8(Object obj) {
        ConfigActionProcessor processor = ((ConfigActionProcessor)
                target);
        AdResponse response = (AdResponse) obj;
        m9 handlers = processor.actionHandlers;
        // Throws NullPointerException before any action runs when the processor has no handlers.
        Objects.requireNonNull(handlers);
        Iterator actions =
                ((List<ConfigAction>) response.config.actions).iterator();
        while (actions.hasNext()) {
            ConfigAction action = (ConfigAction) actions.next();
            if (
                    ((Map) handlers.c).containsKey(action.name)) {
                ((JsonActionHandler) ((Map) handlers.c).get(action.name)).handle(action.params);
            } else if (
                    ((Map) handlers.d).containsKey(action.name)) {
                MapActionHandler handler = (MapActionHandler) ((Map) handlers.d).get(action.name);
                JSONObject paramsJson = action.params;
                // The string handler gets a flat map filled through optString, so numbers,
                // booleans and nested objects arrive as text.
                HashMap<String, String> values = new HashMap<>();
                Iterator<String> keys = paramsJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = paramsJson.optString(key);
                    if (value != null) {
                        values.put(key,
                                value);
                    }
                }
                handler.handle(
                        values);
            }
        }
        return response;
    }

    /**
     * Reads the stored flag_configuration text from the FlagConfigStore target (type 5), or "{}"
     * when nothing is saved.
     */
    @Override
    public Object zza_7() {
        return ((FlagConfigStore)
                target).preferences.getString("flag_configuration", "{}");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
