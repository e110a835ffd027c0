/*
 * Handles clicks for two adapters; the constructor used sets the type. A creation click passes a
 * one-second check on the adapter's timestamp and another on the screen's, then starts
 * PreviewActivity with the tapped position under "preview". A pager click builds a Dispatcher
 * holding the path and starts RapidVideoPlayer with the Dispatcher's values as extras. Both
 * launches go through static wrappers that log the call and skip a null intent.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fom.video_player.RapidVideoPlayer;
import com.evlalia.nightmodecameranew.activities.MyCreation;
import com.evlalia.nightmodecameranew.activities.PreviewActivity;
import com.safedk.android.utils.Logger;

import java.util.Objects;

import app.player.Dispatcher;

/**
 * Shared click listener: type 0 opens the preview for a creation thumbnail,
 * type 1 plays the video shown in the media pager.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: the creation constructor sets 0 and the pager constructor
     * sets 1, which goes to the default branch.
     */
    public final int type;
    public final Object target;
    public final Object argument;


    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CreationAdapter.CreationViewHolder creationViewHolder =
                        (CreationAdapter.CreationViewHolder) target;
                CreationAdapter.CreationListener listener =
                        (CreationAdapter.CreationListener) argument;
                Objects.requireNonNull(creationViewHolder);
                // Example: if the last accepted tap was at 5000 ms, a tap at 5600 ms is dropped
                // (600 < 1000), and a tap at 6200 ms passes and becomes the new timestamp. The
                // timestamp is updated before the position and listener are checked, so even a tap
                // that launches nothing starts a new window.
                if (SystemClock.elapsedRealtime() - creationViewHolder.adapter.lastClickTime >= 1000) {
                    creationViewHolder.adapter.lastClickTime = SystemClock.elapsedRealtime();

                    // NO_POSITION is returned while the holder has no current adapter position,
                    // for example during a pending layout change. Such taps launch nothing.
                    int adapterPosition = creationViewHolder.getAdapterPosition();
                    if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        // The listener must be a ScreenListener whose screen is a MyCreation, or
                        // these casts throw.
                        ScreenListener callback = (ScreenListener) listener;
                        MyCreation creation = (MyCreation) callback.screen;
                        Objects.requireNonNull(creation);
                        // A second one-second window, kept on the screen's own timestamp; both
                        // windows must have passed before the preview opens.
                        if (SystemClock.elapsedRealtime() - creation.lastClickTime >=
                                1000) {
                            creation.lastClickTime = SystemClock.elapsedRealtime();

                            Intent intent = new Intent(creation,
                                    PreviewActivity.class);
                            intent.putExtra("preview", adapterPosition);
                            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(creation, intent);
                            return;
                        }
                        return;
                    }

                }
                break;
            default:
                MediaPagerAdapter mediaPagerAdapter = (MediaPagerAdapter) target;
                String path = (String) argument;
                Objects.requireNonNull(mediaPagerAdapter);
                // Only secondary is set here. primary keeps whatever the Dispatcher constructor
                // gave it and is cast to Uri for the extra.
                Dispatcher<Object> dataSpec = new Dispatcher<>(0);
                dataSpec.secondary = path;
                // The launch uses the adapter's stored context, not the clicked view's.
                Context context = mediaPagerAdapter.context;

                Intent intent = new Intent(context, RapidVideoPlayer.class);
                intent.putExtra("intent_extra_uri", (Uri) dataSpec.primary);
                intent.putExtra("intent_extra_path", (String) dataSpec.secondary);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
                return;
        }
    }

    public ItemClickListener(CreationAdapter.CreationViewHolder creationViewHolder, CreationAdapter.CreationListener listener) {
        this.type = 0;
        this.target = creationViewHolder;
        this.argument = listener;
    }

    public ItemClickListener(MediaPagerAdapter mediaPagerAdapter, String path) {
        this.type = 1;
        this.target = mediaPagerAdapter;
        this.argument = path;
    }

    /**
     * Logs the call, then starts the activity; a null intent is ignored.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        activity.startActivity(intent);
    }

    /**
     * Works like the Activity wrapper, but launches through any Context.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        context.startActivity(intent);
    }
}
