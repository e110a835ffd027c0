/*
 * Holds one deferred action as a Runnable: each constructor fixes an opcode and stores two values
 * in the untyped target and argument slots, and run() switches on the opcode, casts the slots back
 * to the types that constructor took, and performs that action. Actions include finishing a
 * scheduled job, completing a sign-in handshake, reporting media track metadata, starting a
 * JavaScript engine in a web view, initializing mediation adapters, parsing an initializer
 * configuration, and forwarding events to listeners and bridges. The constructor and the case in
 * run() must agree on opcode, slot and type, because the casts are checked only when run()
 * executes.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.Context;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zzce;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.d4_2;
import com.google.android.gms.internal.ads.e4_2;
import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.ads.hc;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.it;
import com.google.android.gms.internal.ads.kg;
import com.google.android.gms.internal.ads.kh;
import com.google.android.gms.internal.ads.lt;
import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.mk;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.nc;
import com.google.android.gms.internal.ads.oc;
import com.google.android.gms.internal.ads.qg;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.tg;
import com.google.android.gms.internal.ads.ui;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.yh;
import com.google.android.gms.internal.ads.zc;
import com.google.android.gms.internal.ads.zzcaf;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.auth.ConnectionEvent;
import app.connect.ClientHolder;
import app.connect.SignInClient;
import app.connect.SignInCallbacks;
import app.dynamic.ContextWrapper;
import app.signals.ClientSignal;
import app.signin.SignInOptions;
import app.signin.SignInResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdFlags;
import app.ads.LoadEvent;
import app.ads.VideoController;
import app.ads.WebViewHost;
import app.ads.WebViewContainer;
import app.ads.AdViewController;
import app.ads.AdLog;
import app.ads.PreloadRequest;
import app.ads.FrameEvent;
import app.ads.AdOverlayHost;
import app.ads.AdFormatBundle;
import app.ads.VideoListener;
import app.ads.ActiveViewSink;
import app.ads.AdRequestInfo;
import app.ads.AdSignalBridge;
import app.ads.TaskMerger;
import app.ads.AdEventBridge;
import app.ads.AudioTrackInfo;
import app.ads.PlaybackException;
import app.ads.SignalCollector;
import app.ads.MediaEventListener;
import app.ads.AdapterException;
import app.ads.RewardListener;
import app.ads.RewardEvent;
import app.ads.AdapterInitTask;
import app.ads.ImmutableList;
import app.ads.AdSettings;
import app.ads.JsBridge;
import app.ads.AdConfigEvent;
import app.ads.ListenableFuture;
import app.ads.LoadPageTask;
import app.ads.ExoPlayerAdapter;
import app.ads.AdapterResult;
import app.ads.LoadHtmlTask;
import app.ads.JsLoadedHandler;
import app.ads.AdsMetadataBridge;
import app.ads.TaskCompleter;
import app.ads.ResultFuture;
import app.ads.CldTimeoutTask;
import app.ads.CldConfigLoader;
import app.ads.FlagKey;
import app.ads.JsEngineReadyListener;
import app.ads.MediaMetadataReporter;
import app.ads.CldFailureHandler;
import app.ads.JsEngineTimeoutTask;
import app.ads.MetadataListener;
import app.ads.CldDataHolder;
import app.ads.ErrorReporter;
import app.ads.JsEngineCallback;
import app.ads.SharedPrefsHelper;
import app.ads.SdkComponents;

/**
 * The only state is three final fields that are set once by a constructor; run() reads them but
 * never reassigns them.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Each constructor writes a distinct literal from 0 to 29; 29 has no case label of its own, so
     * it reaches the default branch of run().
     */
    public final int opcode;
    /**
     * The meaning of target and argument depends on the opcode, and the constructors do not put
     * the first parameter in the same slot (opcode 1 puts the SignInClient in argument, opcode 8
     * puts the AdRequestInfo in target); a cast in run() that does not match what was stored
     * throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    /**
     * Opcode 0: the action tells the service that the given job has finished.
     */
    public ActionRunnable(JobInfoSchedulerService service, JobParameters params) {
        this.opcode = 0;
        this.target = service;
        this.argument = params;
    }

    @Override
    public void run() {
        switch (this.opcode) {
            case 0:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // Passing false as needsReschedule reports the job as done, so JobScheduler does
                // not retry it.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            // Checks the outer connection result first, then the resolved account result, and only
            // with both successful hands the account accessor and scopes to the callbacks.
            case 1:
                SignInClient signInCoordinator = (SignInClient) this.argument;
                ConnectionEvent connectionEvent = (ConnectionEvent) this.target;
                com.google.android.gms.common.api.a_2.a_3<? extends SignInResponse, SignInOptions> clientBuilder = SignInClient.clientBuilder;
                ConnectionResult connectionResult = connectionEvent.connectionResult;
                // A failed outer result goes straight to fail() without looking at the account
                // response.
                if (!connectionResult.isSuccess()) {
                    ((SignInCallbacks) signInCoordinator.holder).fail(connectionResult);
                } else {
                    com.google.android.gms.common.internal.k_2 account = connectionEvent.resolveAccountResponse;
                    // Once the outer result succeeds the account response must be present;
                    // requireNonNull throws NullPointerException with "null reference" otherwise,
                    // and the disconnect at the end of the case is then skipped.
                    Objects.requireNonNull(account, "null reference");
                    ConnectionResult accountResult = account.d;
                    if (accountResult.isSuccess()) {
                        ClientHolder clientHolder = signInCoordinator.holder;
                        IAccountAccessor accountAccessor = account.o();
                        Set<Scope> scopes = signInCoordinator.scopes;
                        SignInCallbacks signInCallbacks = (SignInCallbacks) clientHolder;
                        Objects.requireNonNull(signInCallbacks);
                        // A missing accessor or missing scopes is reported as SIGN_IN_REQUIRED
                        // instead of storing a partial result.
                        if (accountAccessor == null || scopes == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            signInCallbacks.fail(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
                        } else {
                            // The accessor and scopes are stored even when not yet connected; the
                            // remote service is requested right away only when connected is
                            // already true.
                            signInCallbacks.accountAccessor = accountAccessor;
                            signInCallbacks.scopes = scopes;
                            if (signInCallbacks.connected) {
                                signInCallbacks.client.getRemoteService(accountAccessor, scopes);
                            }
                        }
                    } else {
                        String resultText = String.valueOf(accountResult);
                        Exception exc = new Exception();
                        // String.valueOf never returns an empty string (a null result becomes
                        // "null"), so the logged message always ends with the result text.
                        Log.wtf("SignInCoordinator", resultText.length() != 0 ? "Sign-in succeeded with resolve account failure: ".concat(resultText) : new String("Sign-in succeeded with resolve account failure: "), exc);
                        ((SignInCallbacks) signInCoordinator.holder).fail(accountResult);
                    }
                }
                // Reached on the success path and both failure paths, so the connection is
                // disconnected whatever the outcome, unless an exception was thrown earlier in the
                // case.
                signInCoordinator.connection.disconnect();
                return;
            case 2:
                // put() can throw InterruptedException; in that case the action is not added to
                // the holder's c.
                try {
                    ((s0_2) this.argument).c.put((v0_2) this.target);
                    return;
                } catch (InterruptedException unused) {
                    // Catching InterruptedException clears the thread's interrupt flag, so it is
                    // set again for code further up the stack.
                    Thread.currentThread().interrupt();
                    return;
                }
            // Opcodes 3 and 6 are built with values but do nothing when run.
            case 3:
                return;
            case 4:
                // Reports the audio format of a track as an "onMetadataEvent", but only when the
                // mediaMetadataEnabled flag is on and both the listener and the track info are
                // non-null.
                AdsMetadataBridge adsMetadataBridge = (AdsMetadataBridge) ((kh) this.argument).d;
                AudioTrackInfo audioTrackInfo = (AudioTrackInfo) this.target;
                // The listener obtained from m can be null, which suppresses the event.
                JsBridge mediaEventListener = (MediaEventListener) ((kg) adsMetadataBridge).m.get();
                FlagKey<Boolean> metadataFlag = AdFlags.mediaMetadataEnabled;
                if (AdSettings.instance.flags.get(metadataFlag).booleanValue() && mediaEventListener != null && audioTrackInfo != null) {
                    // Values come straight from the track info and may be null; the map always has
                    // the same three keys.
                    HashMap metadata = new HashMap();
                    metadata.put("audioMime", audioTrackInfo.mimeType);
                    metadata.put("audioSampleMime", audioTrackInfo.sampleMimeType);
                    metadata.put("audioCodec", audioTrackInfo.codecs);
                    mediaEventListener.dispatchEvent("onMetadataEvent", metadata);
                    return;
                }
                return;
            // Clears the engine state's e reference, then calls g() on every value held in the
            // registry's o.
            case 5:
                e4_2 listenerRegistry = (e4_2) this.argument;
                d4_2 jsEngineState = (d4_2) this.target;
                if (jsEngineState.e != null) {
                    jsEngineState.e = null;
                }
                // The size is read once before the loop, and values are visited by position from 0
                // to size minus one.
                int size = listenerRegistry.o.size();
                for (int index = 0; index < size; index++) {
                    listenerRegistry.o.valueAt(index).g();
                }
                return;
            case 6:
                return;
            // Calls zzv() on the overlay host's video controller n when one is set; with n null
            // nothing happens.
            case 7:
                AdOverlayHost overlayHost = (AdOverlayHost) ((kh) this.argument).d;
                Surface surface = (Surface) this.target;
                VideoController videoController = ((kg) overlayHost).n;
                if (videoController != null) {
                    videoController.zzv();
                    return;
                }
                return;
            // Creates a web view for the request, registers the "/jsLoaded" and "/requestReload"
            // handlers, starts loading the source, and posts a 60-second timeout task.
            case 8:
                AdRequestInfo adRequestInfo = (AdRequestInfo) this.target;
                JsEngineCallback jsEngineCallback = (JsEngineCallback) this.argument;
                Objects.requireNonNull(adRequestInfo);
                hc adWebView;
                // If creating the web view throws, the error is logged, reported under
                // "SdkJavascriptFactory.loadJavascriptEngine" and signalled through onFailure();
                // no handler, load or timeout is set up.
                try {
                    adWebView = new hc(adRequestInfo.context, adRequestInfo.config);
                } catch (Throwable th) {
                    AdLog.zzh("Error creating webview.", th);
                    SdkComponents components = zzt.zzo();
                    ErrorReporter.forContext(components.context, components.config).report(th, "SdkJavascriptFactory.loadJavascriptEngine");
                    jsEngineCallback.onFailure();
                    return;
                }
                // The engine state joining request, callback and web view is installed on the web
                // view host's field i before any content is loaded.
                d4_2 engineState = new d4_2(adRequestInfo, jsEngineCallback, adWebView);
                WebViewHost webViewHost = adWebView.b.j0();
                ((qg) webViewHost).i = new n0_2(engineState);
                // The "/jsLoaded" handler carries a listener built with the caller's callback.
                JsEngineReadyListener jsLoadedListener = new JsEngineReadyListener(adRequestInfo, jsEngineCallback, adWebView);
                adWebView.b.D("/jsLoaded", new JsLoadedHandler(adWebView, jsLoadedListener));
                // The "/requestReload" listener is first registered in a zzce holder and then
                // wrapped in its handler, so the holder and the handler refer to the same listener
                // instance.
                zzce listenerHolder = new zzce();
                JsEngineReadyListener jsEngineReadyListener = new JsEngineReadyListener(adRequestInfo, adWebView, listenerHolder);
                listenerHolder.zzb(jsEngineReadyListener);
                adWebView.b.D("/requestReload", new JsLoadedHandler(adWebView, jsEngineReadyListener));
                // The source is classified by shape, and the order of the tests matters: a source
                // ending in ".js" is always wrapped, even if it starts with "<html>"; for example
                // "engine.js" becomes a blank page whose head has <script src="engine.js">.
                if (adRequestInfo.source.endsWith(".js")) {
                    String scriptUrl = adRequestInfo.source;
                    String scriptPage = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", scriptUrl);
                    hc.G(new LoadHtmlTask(adWebView, scriptPage, 1));
                } else if (adRequestInfo.source.startsWith("<html>")) {
                    String html = adRequestInfo.source;
                    hc.G(new LoadHtmlTask(adWebView, html, 0));
                } else {
                    String page = adRequestInfo.source;
                    hc.G(new LoadPageTask(adWebView, page, 1));
                }
                // 60000 ms is 60 seconds; the timeout task is posted on the shared zzt.zza handler
                // with the same request, callback and web view as the load.
                com.google.android.gms.ads.internal.util.zzt.zza.postDelayed(new JsEngineTimeoutTask(adRequestInfo, jsEngineCallback, adWebView), 60000L);
                return;
            // Converts the signal with r0_2.b and passes it to h() on the holder's c; a
            // RemoteException is logged with the "#007" text and not rethrown.
            case 9:
                yh signalHolder = (yh) this.argument;
                ClientSignal clientSignal = (ClientSignal) this.target;
                try {
                    ((zc) signalHolder.c).h(r0_2.b(clientSignal));
                    return;
                } catch (RemoteException e) {
                    AdLog.zzl("#007 Could not call remote method.", e);
                    return;
                }
            // zzt.zzj() is called and its result dropped before zzm.zza receives the holder's
            // context a, the overlay parcel and true.
            case 10:
                zzcaf contextHolder = (zzcaf) this.argument;
                AdOverlayInfoParcel adOverlayInfoParcel = (AdOverlayInfoParcel) this.target;
                zzt.zzj();
                zzm.zza(contextHolder.a, adOverlayInfoParcel, true);
                return;
            // Forwards the string to the listener's zza.
            case 11:
                ((VideoListener) this.target).zza((String) this.argument);
                return;
            // Collects format details from the player's tracks into one "onMetadataEvent" when the
            // flag is on and both the JS bridge and the player are present; the metadata listener
            // is notified in every case.
            case 12:
                MediaMetadataReporter mediaMetadataReporter = (MediaMetadataReporter) this.argument;
                MediaPlayer mediaPlayer = (MediaPlayer) this.target;
                Map<Integer, String> codeNames = MediaMetadataReporter.codeNames;
                FlagKey<Boolean> playerMetadataFlag = AdFlags.mediaMetadataEnabled;
                if (AdSettings.instance.flags.get(playerMetadataFlag).booleanValue() && mediaMetadataReporter.jsBridge != null && mediaPlayer != null) {
                    // A null track array skips collection. Video tracks add frameRate, bitRate,
                    // resolution, videoMime and videoCodec; audio tracks add audioMime and
                    // audioCodec; other track types and tracks without a format add nothing.
                    MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
                    if (trackInfo != null) {
                        HashMap metadata = new HashMap();
                        // All tracks write into one map, so a later track overwrites an earlier
                        // track's key of the same name; with two audio tracks the second one's
                        // audioMime is kept.
                        for (MediaPlayer.TrackInfo track : trackInfo) {
                            if (track != null) {
                                int trackType = track.getTrackType();
                                String codecKey = "audioCodec";
                                if (trackType != MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                                    if (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                                        MediaFormat audioFormat = track.getFormat();
                                        if (audioFormat != null) {
                                            if (audioFormat.containsKey("mime")) {
                                                metadata.put("audioMime", audioFormat.getString("mime"));
                                            }
                                            // The "codecs-string" key is read only on Android R
                                            // (API 30) or newer.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && audioFormat.containsKey("codecs-string")) {
                                                metadata.put(codecKey, audioFormat.getString("codecs-string"));
                                            }
                                        }
                                    }
                                } else {
                                    MediaFormat videoFormat = track.getFormat();
                                    if (videoFormat != null) {
                                        if (videoFormat.containsKey("frame-rate")) {
                                            // A frame rate may be stored as a float or as an
                                            // integer; getFloat throws ClassCastException on an
                                            // integer entry, so getInteger is used instead: 29.97f
                                            // gives "29.97" and an integer 30 gives "30".
                                            try {
                                                metadata.put("frameRate", String.valueOf(videoFormat.getFloat("frame-rate")));
                                            } catch (ClassCastException e) {
                                                metadata.put("frameRate", String.valueOf(videoFormat.getInteger("frame-rate")));
                                            }
                                        }
                                        if (videoFormat.containsKey("bitrate")) {
                                            // The bit rate is kept in the reporter's bitRate field
                                            // as well as being sent, so it is still available
                                            // after the event.
                                            mediaMetadataReporter.bitRate = Integer.valueOf(videoFormat.getInteger("bitrate"));
                                            metadata.put("bitRate", String.valueOf(mediaMetadataReporter.bitRate));
                                        }
                                        // Both dimensions must be present; a 1920 by 1080 track
                                        // gives "1920x1080". The capacity of 23 fits two ints of
                                        // up to 11 characters each plus the "x".
                                        if (videoFormat.containsKey("width") && videoFormat.containsKey("height")) {
                                            int width = videoFormat.getInteger("width");
                                            int height = videoFormat.getInteger("height");
                                            StringBuilder resolution = new StringBuilder(23);
                                            resolution.append(width);
                                            resolution.append("x");
                                            resolution.append(height);
                                            metadata.put("resolution", resolution.toString());
                                        }
                                        if (videoFormat.containsKey("mime")) {
                                            metadata.put("videoMime", videoFormat.getString("mime"));
                                        }
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && videoFormat.containsKey("codecs-string")) {
                                            // A video track's codec goes under "videoCodec",
                                            // separate from an audio track's "audioCodec".
                                            codecKey = "videoCodec";
                                            metadata.put(codecKey, videoFormat.getString("codecs-string"));
                                        }
                                    }
                                }
                            }
                        }
                        // An empty map, for example when no track has a format, sends no event.
                        if (!metadata.isEmpty()) {
                            mediaMetadataReporter.jsBridge.dispatchEvent("onMetadataEvent", metadata);
                        }
                    }
                }
                // Runs whether or not metadata was collected, the flag was on, or the bridge
                // existed, so g() is always called when a listener is set.
                MetadataListener metadataListener = ((MediaMetadataReporter) this.argument).metadataListener;
                if (metadataListener != null) {
                    ((gg) metadataListener).g();
                    return;
                }
                return;
            // Passes an "exception" report to the adapter's metadata listener, with fixed strings
            // and the error text as alternating arguments; without a listener the error is
            // dropped.
            case 13:
                ExoPlayerAdapter exoPlayerAdapter = (ExoPlayerAdapter) this.target;
                String errorText = (String) this.argument;
                MetadataListener playerListener = exoPlayerAdapter.metadataListener;
                if (playerListener != null) {
                    ((gg) playerListener).c("exception", "what", "ExoPlayerAdapter exception", "extra", errorText);
                    return;
                }
                return;
            // Sends the command map through b as a "pubVideoCmd" event.
            case 14:
                tg videoCommandBridge = (tg) this.target;
                Map commandParams = (Map) this.argument;
                videoCommandBridge.b.dispatchEvent("pubVideoCmd", commandParams);
                return;
            // Initializes mediation adapters after running the optional runnable, and only when
            // adapter settings exist and d.b holds a value.
            case 15:
                ah rewardAdapterInit = (ah) this.target;
                Runnable runnable = (Runnable) this.argument;
                Objects.requireNonNull(rewardAdapterInit);
                boolean hasCreator = false;
                // Throws IllegalStateException when called off the main thread, before anything
                // else happens.
                Preconditions.checkMainThread("Adapters must be initialized on the main thread.");
                Map<String, oc> adapterGroups = zzt.zzo().getAppSettings().zzg().c;
                // With no adapter groups nothing runs, not even the supplied runnable.
                if (!adapterGroups.isEmpty()) {
                    if (runnable != null) {
                        // If the runnable throws, the error is logged and no adapter is
                        // initialized.
                        try {
                            runnable.run();
                        } catch (Throwable th) {
                            AdLog.zzk("Could not initialize rewarded ads.", th);
                            return;
                        }
                    }
                    if (rewardAdapterInit.d.b.get() != null) {
                        hasCreator = true;
                    }
                    if (hasCreator) {
                        // Inverts the settings into adapter name -> class names across all groups:
                        // configs {a:[A,B], g:"X"} and {a:[A], g:"Y"} give A -> [X, Y] and B ->
                        // [X]. A config with null g still registers its names, with an empty list.
                        HashMap adapterClassNames = new HashMap();
                        for (oc adapterGroup : adapterGroups.values()) {
                            Iterator<nc> configIterator = adapterGroup.a.iterator();
                            while (configIterator.hasNext()) {
                                nc adapterConfig = configIterator.next();
                                String className = adapterConfig.g;
                                Iterator<String> nameIterator = adapterConfig.a.iterator();
                                while (nameIterator.hasNext()) {
                                    String adapterName = nameIterator.next();
                                    if (!adapterClassNames.containsKey(adapterName)) {
                                        adapterClassNames.put(adapterName, new ArrayList());
                                    }
                                    if (className != null) {
                                        ((Collection) adapterClassNames.get(adapterName)).add(className);
                                    }
                                }
                            }
                        }
                        // One empty JSONObject is shared by every factory call below.
                        JSONObject emptySettings = new JSONObject();
                        for (Map.Entry entry : (Set<Map.Entry>) adapterClassNames.entrySet()) {
                            String key = (String) entry.getKey();
                            try {
                                // A null result from the factory skips the key silently, as do
                                // adapters whose a() returns true and adapters whose zzK() returns
                                // false.
                                AdapterResult adapterResult = rewardAdapterInit.e.a(key, emptySettings);
                                if (adapterResult != null) {
                                    gk adapterWrapper = (gk) adapterResult.adapter;
                                    // Throwables from zzK or J are wrapped in AdapterException and
                                    // caught per key, so one failing adapter does not stop the
                                    // others.
                                    if (!adapterWrapper.a()) {
                                        boolean initialized;
                                        try {
                                            initialized = adapterWrapper.a.zzK();
                                        } catch (Throwable th) {
                                            throw new AdapterException(th);
                                        }
                                        if (initialized) {
                                            ui adapterCallback = (ui) adapterResult.adapterCallback;
                                            try {
                                                // The adapter receives the wrapped context b, the
                                                // result's callback, and the class-name list
                                                // gathered for this key.
                                                adapterWrapper.a.J(new ContextWrapper<>(rewardAdapterInit.b), adapterCallback, (List) entry.getValue());
                                            } catch (Throwable th) {
                                                throw new AdapterException(th);
                                            }
                                            String keyText = String.valueOf(key);
                                            AdLog.zze(keyText.length() != 0 ? "Initialized rewarded video mediation adapter ".concat(keyText) : new String("Initialized rewarded video mediation adapter "));
                                        }
                                    }
                                }
                            } catch (AdapterException e) {
                                String keyText = String.valueOf(key);
                                // The capacity is the key length plus 56, the exact length of the
                                // fixed text with its two quote characters.
                                AdLog.zzk(new StringBuilder(keyText.length() + 56).append("Failed to initialize rewarded video mediation adapter \"").append(key).append("\"").toString(), e);
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            // Sends the update to the sink under "AFMA_updateActiveView".
            case 16:
                ((ActiveViewSink) this.target).sendEvent("AFMA_updateActiveView", (JSONObject) this.argument);
                return;
            // Hands the value to the emitter; any Throwable is reported under
            // "EventEmitter.notify" and logged, never rethrown.
            case 17:
                hh eventEmitter = (hh) this.target;
                try {
                    eventEmitter.zza_6(this.argument);
                    return;
                } catch (Throwable th) {
                    zzt.zzo().reportException(th, "EventEmitter.notify");
                    com.google.android.gms.ads.internal.util.zze.zzb("Event emitter exception.", th);
                    return;
                }
            // Forwards the reward event to the listener.
            case 18:
                ((RewardListener) this.target).onEvent((RewardEvent) this.argument);
                return;
            // The view group matters only as present or absent; that flag is passed as the third
            // argument of each zzE call.
            case 19:
                AdViewController adViewController = (AdViewController) this.target;
                boolean hasContainer = this.argument != null;
                if (adViewController.adState.getContent() != null) {
                    // Types 1 and 2 are reported as their own number, type 6 is reported twice as
                    // "2" and then "1", and other types, or a state without content, report
                    // nothing.
                    if (adViewController.adState.getType() == 2 || adViewController.adState.getType() == 1) {
                        adViewController.util.zzE(adViewController.adInfo.id, String.valueOf(adViewController.adState.getType()), hasContainer);
                        return;
                    } else if (adViewController.adState.getType() == 6) {
                        adViewController.util.zzE(adViewController.adInfo.id, "2", hasContainer);
                        adViewController.util.zzE(adViewController.adInfo.id, "1", hasContainer);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Forwards the signal to the collector's delegate.
            case 20:
                SignalCollector signalCollector = (SignalCollector) this.target;
                String signal = (String) this.argument;
                signalCollector.delegate.zza(signal);
                return;
            // Completes the future from the app settings string e; the stored CldDataHolder is not
            // read.
            case 21:
                fg settableFuture = (fg) this.argument;
                String configJson = zzt.zzo().getAppSettings().zzg().e;
                // TextUtils.isEmpty is true for both null and "", and either one completes the
                // future with a plain Exception.
                if (!TextUtils.isEmpty(configJson)) {
                    settableFuture.zzd(configJson);
                    return;
                } else {
                    settableFuture.zze(new Exception());
                    return;
                }
            // For each adapter key under initializer_settings.config, starts a tracked future,
            // parses its format bundles, creates the adapter and schedules its initialization; all
            // tracked futures are then combined.
            case 22:
                CldConfigLoader cldConfigLoader = (CldConfigLoader) this.target;
                String response = (String) this.argument;
                CldDataHolder dataHolder = cldConfigLoader.holder;
                try {
                    ArrayList futureList = new ArrayList();
                    // Only this top-level parsing can throw the JSONException caught at the end,
                    // so a malformed response starts no adapter at all.
                    JSONObject config = new JSONObject(response).getJSONObject("initializer_settings").getJSONObject("config");
                    Iterator<String> keys = config.keys();
                    while (keys.hasNext()) {
                        String adapterKey = keys.next();
                        // A new lock per adapter is handed to both the timeout task and the
                        // failure handler for that adapter.
                        Object lock = new Object();
                        fg initFuture = new fg();
                        FlagKey<Long> timeoutFlag = AdFlags.adapterInitTimeoutSeconds;
                        // mm.y receives initFuture, the adapterInitTimeoutSeconds flag value with
                        // TimeUnit.SECONDS, and the scheduler; the future it returns is the one
                        // tracked and merged.
                        ListenableFuture timeoutFuture = mm.y(initFuture, AdSettings.instance.flags.get(timeoutFlag).longValue(), TimeUnit.SECONDS, dataHolder.scheduler);
                        dataHolder.tracker.start(adapterKey);
                        dataHolder.listener.onEvent(new LoadEvent(adapterKey));
                        // The start time is taken before the adapter is created and is given to
                        // both the timeout task and the failure handler.
                        long startTime = zzt.zzA().b();
                        timeoutFuture.zzc(new CldTimeoutTask(dataHolder, lock, initFuture, adapterKey, startTime), dataHolder.callbackExecutor);
                        futureList.add(timeoutFuture);
                        CldFailureHandler cldFailureHandler = new CldFailureHandler(dataHolder, lock, adapterKey, startTime, initFuture);
                        JSONObject adapterConfig = config.optJSONObject(adapterKey);
                        ArrayList<AdFormatBundle> formatBundles = new ArrayList<>();
                        if (adapterConfig != null) {
                            // a malformed "data" entry stops parsing the formats but the adapter is still initialized
                            try {
                                // Format entries parsed before a malformed one stay in
                                // formatBundles.
                                JSONArray dataArray = adapterConfig.getJSONArray("data");
                                int index = 0;
                                while (index < dataArray.length()) {
                                    JSONObject formatEntry = dataArray.getJSONObject(index);
                                    // A missing "format" becomes "", and a missing "data" object
                                    // gives an empty bundle.
                                    String formatName = formatEntry.optString("format", "");
                                    JSONObject formatData = formatEntry.optJSONObject("data");
                                    Bundle bundle = new Bundle();
                                    if (formatData != null) {
                                        Iterator<String> dataKeys = formatData.keys();
                                        while (dataKeys.hasNext()) {
                                            String dataKey = dataKeys.next();
                                            // optString turns each value into a string, so
                                            // {"count":5} stores "5".
                                            bundle.putString(dataKey, formatData.optString(dataKey, ""));
                                        }
                                    }
                                    formatBundles.add(new AdFormatBundle(formatName, bundle));
                                    index++;
                                }
                            } catch (JSONException ignored) {
                            }
                        }
                        // The status for the key is recorded as false, with empty text and 0,
                        // before creation is attempted.
                        dataHolder.updateStatus(adapterKey, false, "", 0);
                        try {
                            // If creation throws AdapterException, the failure handler is told
                            // "Failed to create Adapter."; a RemoteException raised by that call
                            // is only logged.
                            gk adapter = dataHolder.adapterFactory.create(adapterKey, new JSONObject());
                            dataHolder.initExecutor.execute(new AdapterInitTask(dataHolder, adapter, cldFailureHandler, formatBundles, adapterKey));
                        } catch (AdapterException unused) {
                            try {
                                cldFailureHandler.fail("Failed to create Adapter.");
                            } catch (RemoteException e) {
                                AdLog.zzh("", e);
                            }
                        }
                    }
                    ResultFuture<Object> emptyList = ImmutableList.empty;
                    // The merger is not kept; it is built over a copy of all tracked futures
                    // together with the completer and the callback executor.
                    ImmutableList futures = ImmutableList.copyOf(futureList);
                    TaskCompleter taskCompleter = new TaskCompleter(dataHolder);
                    Executor executor = dataHolder.callbackExecutor;
                    new TaskMerger(futures, false, executor, taskCompleter);
                    return;
                } catch (JSONException e) {
                    com.google.android.gms.ads.internal.util.zze.zzb("Malformed CLD response", e);
                    return;
                }
            // Passes the event to the primary consumer; opcode 24 sends the same event type to the
            // secondary one.
            case 23:
                AdEventBridge adEventBridge = (AdEventBridge) this.target;
                AdConfigEvent adConfigEvent = (AdConfigEvent) this.argument;
                adEventBridge.listeners.primary.accept(adConfigEvent);
                return;
            case 24:
                AdSignalBridge adSignalBridge = (AdSignalBridge) this.target;
                AdConfigEvent signalConfigEvent = (AdConfigEvent) this.argument;
                adSignalBridge.listeners.secondary.accept(signalConfigEvent);
                return;
            // Hands the response item to the delegate's target.
            case 25:
                PreloadRequest preloadRequest = (PreloadRequest) this.target;
                mk responseItem = (mk) this.argument;
                preloadRequest.delegate.target.handle(responseItem);
                return;
            // Opcode 26 loads the URL into the web view; opcode 27 destroys the web view.
            case 26:
                ((WebView) this.target).loadUrl((String) this.argument);
                return;
            case 27:
                ((WebView) this.target).destroy();
                return;
            // Completes the task with the stored "GLAS" value, or null when none is found;
            // TaskCompletionSource.setResult throws if the task was already completed.
            case 28:
                Context context = (Context) this.target;
                ((TaskCompletionSource) this.argument).setResult(SharedPrefsHelper.load(context, "GLAS", null));
                return;
            // Only opcode 29 reaches this branch, and it passes the message to it.H.
            default:
                lt message = (lt) this.argument;
                try {
                    it.H(message);
                    return;
                } catch (PlaybackException e) {
                    // The error is logged and rethrown unchecked, so it propagates to the thread
                    // running this action.
                    m0_2.g("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
        }
    }

    public ActionRunnable(Context context, TaskCompletionSource taskCompletionSource) {
        this.opcode = 28;
        this.target = context;
        this.argument = taskCompletionSource;
    }

    /**
     * The client goes into argument and the event into target, the reverse of the parameter order.
     */
    public ActionRunnable(SignInClient signInClient, ConnectionEvent connectionEvent) {
        this.opcode = 1;
        this.argument = signInClient;
        this.target = connectionEvent;
    }

    public ActionRunnable(s0_2 actionQueue, v0_2 queuedAction) {
        this.opcode = 2;
        this.argument = actionQueue;
        this.target = queuedAction;
    }

    /**
     * Run does nothing for opcode 3, so these values are held but never read.
     */
    public ActionRunnable(kh adWrapper, FrameEvent frameEvent) {
        this.opcode = 3;
        this.argument = adWrapper;
        this.target = frameEvent;
    }

    public ActionRunnable(kh adWrapper, AudioTrackInfo audioTrackInfo) {
        this.opcode = 4;
        this.argument = adWrapper;
        this.target = audioTrackInfo;
    }

    public ActionRunnable(e4_2 listenerRegistry, d4_2 jsEngineState) {
        this.opcode = 5;
        this.argument = listenerRegistry;
        this.target = jsEngineState;
    }

    /**
     * Opcode 6 is likewise a no-op in run().
     */
    public ActionRunnable(kh adWrapper, String str) {
        this.opcode = 6;
        this.argument = adWrapper;
        this.target = str;
    }

    public ActionRunnable(kh adWrapper, Surface surface) {
        this.opcode = 7;
        this.argument = adWrapper;
        this.target = surface;
    }

    public ActionRunnable(AdRequestInfo adRequestInfo, JsEngineCallback jsEngineCallback) {
        this.opcode = 8;
        this.target = adRequestInfo;
        this.argument = jsEngineCallback;
    }

    public ActionRunnable(yh signalHolder, ClientSignal clientSignal) {
        this.opcode = 9;
        this.argument = signalHolder;
        this.target = clientSignal;
    }

    public ActionRunnable(zzcaf contextHolder, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.opcode = 10;
        this.argument = contextHolder;
        this.target = adOverlayInfoParcel;
    }

    public ActionRunnable(VideoListener videoListener, String event) {
        this.opcode = 11;
        this.target = videoListener;
        this.argument = event;
    }

    public ActionRunnable(MediaMetadataReporter mediaMetadataReporter, MediaPlayer mediaPlayer) {
        this.opcode = 12;
        this.argument = mediaMetadataReporter;
        this.target = mediaPlayer;
    }

    public ActionRunnable(ExoPlayerAdapter exoPlayerAdapter, String errorText) {
        this.opcode = 13;
        this.target = exoPlayerAdapter;
        this.argument = errorText;
    }

    public ActionRunnable(tg videoCommandBridge, Map commandParams) {
        this.opcode = 14;
        this.target = videoCommandBridge;
        this.argument = commandParams;
    }

    public ActionRunnable(ah rewardAdapterInit, Runnable runnable) {
        this.opcode = 15;
        this.target = rewardAdapterInit;
        this.argument = runnable;
    }

    public ActionRunnable(ActiveViewSink activeViewSink, JSONObject activeViewUpdate) {
        this.opcode = 16;
        this.target = activeViewSink;
        this.argument = activeViewUpdate;
    }

    public ActionRunnable(hh eventEmitter, Object value) {
        this.opcode = 17;
        this.target = eventEmitter;
        this.argument = value;
    }

    public ActionRunnable(RewardListener rewardListener, RewardEvent rewardEvent) {
        this.opcode = 18;
        this.target = rewardListener;
        this.argument = rewardEvent;
    }

    /**
     * In run() the view group only counts as null or non-null.
     */
    public ActionRunnable(AdViewController adViewController, ViewGroup viewGroup) {
        this.opcode = 19;
        this.target = adViewController;
        this.argument = viewGroup;
    }

    public ActionRunnable(SignalCollector signalCollector, String signal) {
        this.opcode = 20;
        this.target = signalCollector;
        this.argument = signal;
    }

    public ActionRunnable(CldDataHolder cldDataHolder, fg settableFuture) {
        this.opcode = 21;
        this.target = cldDataHolder;
        this.argument = settableFuture;
    }

    public ActionRunnable(CldConfigLoader cldConfigLoader, String response) {
        this.opcode = 22;
        this.target = cldConfigLoader;
        this.argument = response;
    }

    public ActionRunnable(AdEventBridge adEventBridge, AdConfigEvent adConfigEvent) {
        this.opcode = 23;
        this.target = adEventBridge;
        this.argument = adConfigEvent;
    }

    public ActionRunnable(AdSignalBridge adSignalBridge, AdConfigEvent adConfigEvent) {
        this.opcode = 24;
        this.target = adSignalBridge;
        this.argument = adConfigEvent;
    }

    public ActionRunnable(PreloadRequest preloadRequest, mk responseItem) {
        this.opcode = 25;
        this.target = preloadRequest;
        this.argument = responseItem;
    }

    /**
     * Opcode 29 has no case label and relies on the default branch.
     */
    public ActionRunnable(it dispatcher, lt message) {
        this.opcode = 29;
        this.target = dispatcher;
        this.argument = message;
    }

    public ActionRunnable(WebView webView, String url) {
        this.opcode = 26;
        this.target = webView;
        this.argument = url;
    }

    /**
     * The web view is read from the container once, here, so a later change to the container's
     * field does not change which web view is destroyed.
     */
    public ActionRunnable(WebViewContainer webViewContainer) {
        this.opcode = 27;
        this.argument = webViewContainer;
        this.target = webViewContainer.webView;
    }
}
