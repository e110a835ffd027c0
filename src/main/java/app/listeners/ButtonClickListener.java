/*
 * One click handler serves five screens: each constructor stores its target and a type code, and
 * onClick switches on that code to cast the target back and act. Type 0 swaps the rating panel for
 * the feedback panel, 1 shows a wait dialog and saves the edit, 2 dismisses a dialog, 3 opens a
 * delete-confirmation dialog, and 4 selects a camera filter label. Types 3 and 4 ignore clicks
 * within 1000 ms of the last accepted one, using a timestamp kept on the activity or adapter.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlalia.nightmodecameranew.R;
import com.evlalia.nightmodecameranew.activities.EditorActivity;
import com.evlalia.nightmodecameranew.activities.PreviewActivity;

import java.util.Objects;

import app.ui.adapters.FilterChipListener;
import app.ui.adapters.LabelAdapter;
import app.ui.binding.DialogBinding;
import app.ui.binding.HomeLayoutBinding;
import filters.FilterItem;
import progress.ProgressHolder;
import app.preview.ui.DeleteClickListener;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Set by whichever constructor was called; it must agree with the runtime type of target, or
     * the cast in onClick throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public ButtonClickListener(HomeLayoutBinding binding) {
        this.type = 0;
        this.target = binding;
    }

    public ButtonClickListener(EditorActivity activity) {
        this.type = 1;
        this.target = activity;
    }

    public ButtonClickListener(Dialog dialog) {
        this.type = 2;
        this.target = dialog;
    }

    public ButtonClickListener(PreviewActivity activity) {
        this.type = 3;
        this.target = activity;
    }

    public ButtonClickListener(LabelAdapter.LabelViewHolder viewHolder) {
        this.type = 4;
        this.target = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                HomeLayoutBinding binding = (HomeLayoutBinding) target;
                binding.ratingLayout.setVisibility(View.GONE);
                binding.feedbackLayout.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                EditorActivity activity = (EditorActivity) target;
                Objects.requireNonNull(activity);
                ProgressHolder.ProgressDialogHolder progressMgr = ProgressHolder.instance;
                // The shared holder is created the first time and reused afterwards; each click
                // replaces its dialog with a new one.
                if (progressMgr == null) {
                    progressMgr = new ProgressHolder.ProgressDialogHolder();
                    ProgressHolder.instance = progressMgr;
                }
                ProgressDialog pd = new ProgressDialog(activity);
                progressMgr.dialog = pd;
                pd.setMessage(activity.getString(R.string.please_wait));
                progressMgr.dialog.show();
                Handler handler = new Handler(Looper.myLooper());
                // Posting queues saveEdit on the current thread's looper, so it runs after this
                // click handler returns rather than inside it, once the dialog has been asked to
                // show.
                handler.post(activity::saveEdit);
                break;
            }
            case 2: {
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;
            }
            case 3: {
                PreviewActivity activity = (PreviewActivity) target;
                Objects.requireNonNull(activity);
                // A tap less than a second after the last accepted one is dropped, so only one
                // confirmation dialog opens.
                if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000L) break;
                activity.lastClickTime = SystemClock.elapsedRealtime();
                Dialog dialog = new Dialog(activity);
                DialogBinding dialogBinding = DialogBinding.inflate(activity.getLayoutInflater());
                dialog.setContentView(dialogBinding.root);
                dialogBinding.deleteButton.setOnClickListener(new DeleteClickListener(activity, dialog));
                dialogBinding.cancelButton.setOnClickListener(new app.preview.ui.DismissClickListener(activity, dialog));
                dialog.show();
                // The window background is made transparent so only the inflated layout's own
                // drawing is visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Screen size is refreshed before scaling; with scale true all five sizes follow
                // screen width, so on a 1080 px wide screen they keep their design values.
                AdHelper.initScreenSize(activity.getApplicationContext());
                AdHelper.setScaledSize(dialogBinding.dialogLayout, 726, 790, true);
                AdHelper.setScaledSize(dialogBinding.iconView, 210, 210, true);
                AdHelper.setScaledSize(dialogBinding.titleView, 580, 177, true);
                AdHelper.setScaledSize(dialogBinding.cancelButton, 244, 84, true);
                AdHelper.setScaledSize(dialogBinding.deleteButton, 244, 84, true);
                break;
            }
            case 4: {
                LabelAdapter.LabelViewHolder viewHolder = (LabelAdapter.LabelViewHolder) target;
                int labelViewHolderConstant = LabelAdapter.LabelViewHolder.VIEW_TYPE;
                Objects.requireNonNull(viewHolder);
                // The timestamp lives on the adapter, so the 1000 ms debounce covers taps on every
                // label in the list, not just this one.
                if (SystemClock.elapsedRealtime() - viewHolder.adapter.lastClickTime < 1000L) break;
                viewHolder.adapter.lastClickTime = SystemClock.elapsedRealtime();
                int position = viewHolder.getAdapterPosition();
                // A holder that is being removed or not yet bound reports NO_POSITION, which would
                // index outside labels.
                if (position == RecyclerView.NO_POSITION) break;
                // Marks exactly one label as selected; for example, position 2 in a 5-item list
                // leaves only labels[2].selected true. The whole list is then redrawn.
                for (int i = 0; i < viewHolder.adapter.labels.length; i++) {
                    viewHolder.adapter.labels[i].selected = i == position;
                }
                LabelAdapter adapter = viewHolder.adapter;
                adapter.notifyDataSetChanged();
                // The filter is applied only when a listener is set; the cast assumes the camera's
                // filter-chip listener.
                if (adapter.listener != null) {
                    FilterItem item = adapter.labels[position];
                    ((FilterChipListener) adapter.listener).activity.binding.cameraView.setFilter(item.getFilter());
                }
                break;
            }
        }
    }
}
