/*
 * Packs twenty-three unrelated deferred actions into a single Runnable type, so each can be posted
 * to a handler or executor as one kind of object. Each public constructor stores its argument and
 * a fixed type code through the private constructor. run switches on that code, casts target back
 * to the matching class and performs that action. Both fields are final, so an instance performs
 * the same action every time it runs. Several branches only call through to the target, while the
 * lazy setup, template routing, app set ID expiry, backgrounding and message-sending branches hold
 * the real logic.
 */
package app.connect;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.internal.ads.ab;
import com.google.android.gms.internal.ads.gc;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.tu;
import com.google.android.gms.internal.ads.uj;
import com.google.android.gms.internal.ads.xa;
import com.google.android.gms.internal.ads.xj;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.analytics.ActivityLifecycleObserver;
import app.analytics.BackgroundTransitionTask;
import app.analytics.ScreenStateHolder;
import app.analytics.SessionTracker;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.ads.ActiveViewSink;
import app.ads.AdEventDispatcher;
import app.ads.AdEventListener;
import app.ads.AdFlags;
import app.ads.AdLoadNotifier;
import app.ads.AdLog;
import app.ads.AdShieldInitializer;
import app.ads.BackgroundCallTask;
import app.ads.BackgroundJob;
import app.ads.CallbackRelay;
import app.ads.ClientRegistry;
import app.ads.ClientUtils;
import app.ads.DeferredAction;
import app.ads.DisabledLogger;
import app.ads.ExoPlayerAdapter;
import app.ads.MediaMetadataReporter;
import app.ads.MetadataListener;
import app.ads.OverlayContainer;
import app.ads.PendingCallback;
import app.ads.QueuedAction;
import app.ads.RequestTimeoutTask;
import app.ads.RewardListener;
import app.ads.SharedPrefsHelper;
import app.appset.AppSetIdStore;
import app.messaging.IpcRequest;
import app.messaging.MessengerConnection;
import app.messaging.MessengerPair;
import app.remote.ObjectHandle;

public final class DispatchRunnable implements Runnable {
  /**
   * Holds the constructor argument, except for type 9, where it is a WeakReference to the
   * dispatcher; run casts it by type, so type and target must stay paired.
   */
  public final Object target;
  /**
   * Selects the branch in run; only the private constructor sets it, and each value from 0 to 22
   * comes from exactly one public constructor.
   */
  public final int type;


  /**
   * Private so that type codes come only from the typed constructors, which keeps each code
   * matched to the class run casts target to.
   */
  private DispatchRunnable(int type, Object target) {
    this.type = type;
      this.target = target;
  }

  public DispatchRunnable(AppSetIdStore storageInfo) {
    this(19, storageInfo);
  }

    /**
     * Type 22 has no case label in run, so it is handled by the default branch.
     */
    public DispatchRunnable(MessengerConnection manager) {
        this(22, manager);
    }

    public DispatchRunnable(TaskCompletionSource source) {
    this(17, source);
  }

  public DispatchRunnable(tu adWebView) {
    this(18, adWebView);
  }

  public DispatchRunnable(ScreenStateHolder stateHolder) {
    this(20, stateHolder);
  }

    public DispatchRunnable(BackgroundTransitionTask transitionTask) {
        this(21, transitionTask);
    }

    public DispatchRunnable(xj loader) {
        this(16, loader);
    }

    public DispatchRunnable(uj requester) {
        this(15, requester);
    }

  public DispatchRunnable(BackgroundJob backgroundJob) {
    this(14, backgroundJob);
  }

    public DispatchRunnable(PendingCallback pendingCallback) {
        this(13, pendingCallback);
    }

  public DispatchRunnable(OverlayContainer overlayContainer) {
    this(11, overlayContainer);
  }

    public DispatchRunnable(RewardListener rewardListener) {
      this(10, rewardListener);
    }

  /**
   * The WeakReference keeps a queued runnable from holding the dispatcher reachable; case 9 skips
   * the call if it has been collected.
   */
  public DispatchRunnable(AdEventDispatcher eventDispatcher) {
    this(9, new WeakReference<>(eventDispatcher));
  }

   public DispatchRunnable(AdLoadNotifier loadNotifier) {
    this(8, loadNotifier);
  }

    public DispatchRunnable(CallbackRelay callbackRelay) {
      this(7, callbackRelay);
  }

    public DispatchRunnable(ActiveViewSink activeViewSink) {
      this(12, activeViewSink);
    }

    public DispatchRunnable(ExoPlayerAdapter exoPlayerAdapter) {
        this(6, exoPlayerAdapter);
    }

    public DispatchRunnable(MediaMetadataReporter mediaMetadataReporter) {
        this(4, mediaMetadataReporter);
    }

  public DispatchRunnable(com.google.android.gms.common.api.internal.j_2 apiManager) {
    this(0, apiManager);
  }

  public DispatchRunnable(gg player) {
      this(5, player);
  }

  public DispatchRunnable(AdShieldInitializer initializer) {
      this(1, initializer);
  }

  public DispatchRunnable(QueuedAction queuedAction) {
      this(2, queuedAction);
  }

  public DispatchRunnable(DeferredAction deferredAction) {
      this(3, deferredAction);
  }

  @Override
  public final void run() {
    boolean flagEnabled;
    switch (this.type) {
      case 0:
        ((com.google.android.gms.common.api.internal.j_2) this.target).f();
        return;
      case 1:
        // Lazily creates the shared client once, guarded by the static condition.
        if (((AdShieldInitializer) target).enabled == null) {
          // The unlocked check above avoids taking the lock once enabled is set; rechecking inside
          // the lock stops two racing runs from both creating the client.
          synchronized (AdShieldInitializer.initCondition) {
            if (((AdShieldInitializer) target).enabled == null) {
              flagEnabled = false;
              // A flag read that throws IllegalStateException leaves flagEnabled false, so the
              // feature counts as off.
              try {
                  flagEnabled = (Boolean) AdFlags.ADSHIELD.getValue();
              } catch (IllegalStateException ignored) {
              }
              if (flagEnabled) {
                try {
                  Context context = ((AdShieldInitializer) target).contextSource.context;
                  AdShieldInitializer.client = SharedPrefsHelper.create(context, "ADSHIELD", null);
                } catch (Throwable ignored) {
                  flagEnabled = false;
                }
              }
              ((AdShieldInitializer) target).enabled = flagEnabled;
              // Opened only after enabled has been assigned, so code gated on initCondition sees a
              // decided value, true or false.
              AdShieldInitializer.initCondition.open();
            }
          }
          return;
        }
        return;
      case 2:
        QueuedAction.execute((QueuedAction) target);
        return;
      case 3:
        ((DeferredAction) target).perform();
        return;
      case 4:
        // Nothing happens without a listener; a listener that is not a gg fails the cast with
        // ClassCastException.
        MetadataListener metadataListener = ((MediaMetadataReporter) target).listener;
        if (metadataListener != null) {
          gg player = (gg) metadataListener;
          player.c("ended");
          player.b();
        }
        return;
      case 5:
        ((gg) target).c("surfaceCreated", new String[0]);
        return;
      case 6:
        MetadataListener playerListener = ((ExoPlayerAdapter) target).listener;
        if (playerListener != null) {
          gg exoPlayer = (gg) playerListener;
          exoPlayer.f.b();
          // The new runnable is built from a gg, so it takes type 5 and, when run, calls c with
          // "surfaceCreated" on the same player.
          zzt.zza.post(new DispatchRunnable(exoPlayer));
        }
        return;
      case 7:
          ((CallbackRelay)this.target).owner.callback.fire();
        return;
      case 8:
        // Only notifies when a load listener is registered; a RemoteException from the call is
        // logged and swallowed, so run returns normally.
        AdLoadNotifier loadNotifier = (AdLoadNotifier)this.target;
        ab loadListener = loadNotifier.listeners.loadListener;
        if (loadListener != null) {
          try {
            // The ad is fetched from the supplier at run time, and the context is passed wrapped
            // in an ObjectHandle.
            loadListener.I0(loadNotifier.adSupplier.get(), new ObjectHandle<>(loadNotifier.context));
            return;
          } catch (RemoteException e) {
            AdLog.logException("RemoteException when notifyAdLoad is called", e);
            return;
          }
        }
        return;
      case 9:
        AdEventDispatcher eventDispatcher = (AdEventDispatcher)((WeakReference)this.target).get();
        if (eventDispatcher != null) {
            eventDispatcher.dispatch((hh<AdEventListener>) AdEventListener::onEvent);
        }
        return;
      case 10:
          RewardListener rewardListener = (RewardListener)this.target;
        try {
          // Routes by template id: 1, 2, 3, 6 and 7 each go to their own listener, a missing
          // listener makes that branch a no-op, and any other id is only logged. A RemoteException
          // from any listener call is logged as in case 8.
          int templateId = rewardListener.nativeAd.getTemplateId();
          if (templateId == 1) {
            if (rewardListener.listeners.templateOneListener != null) {
              rewardListener.recordSource("Google", true);
              rewardListener.listeners.templateOneListener.F0(rewardListener.templateOneAd.get());
              return;
            }
            return;
          }
          if (templateId == 2) {
            if (rewardListener.listeners.templateTwoListener != null) {
              rewardListener.recordSource("Google", true);
              rewardListener.listeners.templateTwoListener.r1(rewardListener.templateTwoAd.get());
              return;
            }
            return;
          }
          if (templateId == 3) {
            // Id 3 looks the listener up by the ad's custom template id, so separate custom
            // templates can have separate listeners; recordSource runs only when the ad has media
            // content, but the listener is called either way.
            if (rewardListener.listeners.customTemplateListeners.get(rewardListener.nativeAd.getCustomTemplateId()) != null) {
              if (rewardListener.nativeAd.getMediaContent() != null) {
                rewardListener.recordSource("Google", true);
              }
              ((xa) rewardListener.listeners.customTemplateListeners.get(rewardListener.nativeAd.getCustomTemplateId())).E1(rewardListener.customTemplateAd.get());
              return;
            }
            return;
          }
          if (templateId == 6) {
            if (rewardListener.listeners.templateSixListener != null) {
              rewardListener.recordSource("Google", true);
              rewardListener.listeners.templateSixListener.C1(rewardListener.templateSixAd.get());
              return;
            }
            return;
          }
          if (templateId != 7) {
            AdLog.logMessage("Wrong native template id!");
            return;
          }
          gc templateSevenListener = rewardListener.listeners.templateSevenListener;
          if (templateSevenListener != null) {
            templateSevenListener.F2(rewardListener.templateSevenAd.get());
            return;
          }
          return;
        } catch (RemoteException e) {
          AdLog.logException("RemoteException when notifyAdLoad is called", e);
          return;
        }
      case 11:
          OverlayContainer overlay = (OverlayContainer)this.target;
          // The spacer is created once, filling the width with zero height, and later runs reuse
          // it.
          if (overlay.spacerView == null) {
          overlay.spacerView = new View(overlay.container.getContext());
          overlay.spacerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
        }
        // Adding a view that already has a parent throws, so it is added only when container is
        // not already its parent; a second run with the spacer still attached does nothing.
        if (overlay.container != overlay.spacerView.getParent()) {
            overlay.container.addView(overlay.spacerView);
        }
        return;
      case 12:
        ((ActiveViewSink) this.target).destroy();
        return;
      case 13:
          ((PendingCallback)this.target).invoke();
        return;
        case 14:
        BackgroundJob backgroundJob = (BackgroundJob)this.target;
        // The job runs on its own executor rather than on whatever thread runs this runnable.
        backgroundJob.executor.execute(new BackgroundJobRunnable(backgroundJob));
        return;
        case 15:
        uj requester = (uj)this.target;
        Objects.requireNonNull(requester);
        ClientUtils clientUtils = ClientRegistry.instance.clientUtils;
        // When available, V2 is called with 5 right here; otherwise the work goes to the executor
        // from requester.b.c() as a BackgroundCallTask.
        if (ClientUtils.isAvailable()) {
            requester.V2(5);
        } else {
            requester.b.c().execute(new BackgroundCallTask(requester));
        }
        return;
        case 16:
        ((xj)this.target).d.c(com.google.android.gms.internal.ads.r0_2.u(6, null, null));
        return;
        case 17:
        TaskCompletionSource resultSource = (TaskCompletionSource) this.target;
        DisabledLogger disabledLogger = new DisabledLogger();
        Log.d("GASS", "Clearcut logging disabled");
        // Completes the task with a SharedPrefsHelper backed by a DisabledLogger; setResult throws
        // if the source was already completed.
        resultSource.setResult(new SharedPrefsHelper(disabledLogger));
        return;
        case 18:
        ((tu) this.target).r();
        return;
        case 19:
        AppSetIdStore store = (AppSetIdStore) target;
        long expiry = store.getExpiryTime();
        // An expiry of -1 is never treated as expired; otherwise both stored values are removed
        // once the current time passes expiry, e.g. expiry 1000 and now 1001 clears both.
        if (expiry != -1 && System.currentTimeMillis() > expiry) {
            Context context = store.context;
            // commit writes synchronously and returns false on failure; each key is removed in its
            // own commit, so a failed first removal does not stop the second.
            if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id").commit()) {
                StringBuilder message = new StringBuilder(46);
                message.append("Failed to clear app set ID generated for App ");
                String packageName = context.getPackageName();
                String packageText = String.valueOf(packageName);
                // String.valueOf turns a null package name into "null", so the package text is
                // empty only when the name itself is empty, and then only the prefix is logged.
                Log.e("AppSet", packageText.length() != 0 ? message.append(packageText).toString() : new String(message));
            }
            if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                StringBuilder message = new StringBuilder(62);
                message.append("Failed to clear app set ID last used time for App ");
                String packageName = context.getPackageName();
                String packageText = String.valueOf(packageName);
                Log.e("AppSet", packageText.length() != 0 ? message.append(packageText).toString() : new String(message));
            }
        }
        return;
      case 20:
          ScreenStateHolder stateHolder = ((ScreenStateHolder) target);
        // Promotes the pending state to current; pending itself is left as it was.
        stateHolder.current = stateHolder.pending;
        return;
        case 21:
            BackgroundTransitionTask transition = ((BackgroundTransitionTask) this.target);
            long eventTime = transition.eventTime;
            long elapsedTime = transition.elapsedTime;
            // Order matters: the thread check comes first, then the background flag is stored,
            // then the session timer is cancelled and recorded with elapsedTime unless the timer
            // is suppressed, and last the "_ab" event is logged with eventTime and an empty
            // bundle.
            ActivityLifecycleObserver observer = transition.observer;
            ((SessionTracker)observer.tracker).checkThread();
            ((SessionTracker)observer.tracker).service.getLogger().debug.log("Application going to the background");
            ((SessionTracker)observer.tracker).service.getPreferences().backgroundState.set(true);
            Bundle bundle = new Bundle();
            if (!((SessionTracker)observer.tracker).service.settings.isTimerSuppressed()) {
                ((SessionTracker)observer.tracker).sessionTimer.idleTimer.cancel();
                ((SessionTracker)observer.tracker).sessionTimer.record(false, false, elapsedTime);
            }
            ((SessionTracker)observer.tracker).service.getEventLogger().logEvent("auto", "_ab", eventTime, bundle);
            return;
      default:
          // Sends queued requests one by one while the connection stays in state 2.
          MessengerConnection manager = (MessengerConnection) target;
          // Each pass moves one request from pendingRequests to activeRequests under the lock,
          // then sends it; the loop ends when the state is no longer 2, or when the queue is
          // empty, in which case onQueueEmpty is called first.
          while (true) {
              IpcRequest request;
              synchronized (manager) {
                  if (manager.state != 2) {
                      return;
                  }
                  if (manager.pendingRequests.isEmpty()) {
                      manager.onQueueEmpty();
                      return;
                  }
                  request = manager.pendingRequests.poll();
                  // The request is registered under its id before it is sent, and a
                  // RequestTimeoutTask is scheduled 30 seconds out for it.
                  manager.activeRequests.put(request.requestId, request);
                  manager.client.scheduler.schedule(new RequestTimeoutTask(manager, request), 30L, TimeUnit.SECONDS);
              }
              // Logging and sending happen after the lock is released, so other threads can
              // enqueue or change state while a message is being sent.
              if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
                  String requestText = String.valueOf(request);
                  Log.d("MessengerIpcClient", new StringBuilder(requestText.length() + 8).append("Sending ").append(requestText).toString());
              }
              Context appContext = manager.client.context;
              Messenger replyMessenger = manager.replyMessenger;
              Message message = Message.obtain();
              message.what = request.what;
              // arg1 carries the same request id that keys activeRequests, and replyTo is the
              // connection's reply messenger.
              message.arg1 = request.requestId;
              message.replyTo = replyMessenger;
              Bundle payload = new Bundle();
              payload.putBoolean("oneWay", request.isOneWay());
              payload.putString("pkg", appContext.getPackageName());
              payload.putBundle("data", request.data);
              message.setData(payload);
              try {
                  MessengerPair messengers = manager.messengers;
                  Messenger primary = messengers.messenger;
                  // The primary messenger is preferred and the fallback's b messenger is used only
                  // when primary is null; with both null the IllegalStateException is not caught
                  // here and leaves run.
                  if (primary == null) {
                      com.google.firebase.iid.d_2 fallback = messengers.fallbackMessenger;
                      if (fallback == null) {
                          throw new IllegalStateException("Both messengers are null");
                      }
                      Messenger fallbackMessenger = fallback.b;
                      Objects.requireNonNull(fallbackMessenger);
                      fallbackMessenger.send(message);
                  } else {
                      primary.send(message);
                  }
              } catch (RemoteException e) {
                  // A failed send reports code 2 with the exception message, and the loop then
                  // rechecks the state before taking another request.
                  manager.fail(2, e.getMessage());
              }
          }
    }
  }
}
