/*
 * Routes clicks from six kinds of owner through one listener, choosing the behaviour from a kind
 * code set by the constructor and casting the stored target back. The home and start screens open
 * the next screen behind a debounce. The editor tap acts as back, and the home layout tap expands
 * a collapsed view. The preview tap opens the editor, first showing or loading an interstitial ad
 * when configured. Sticker-list rows either open an editor category or apply the tapped option of
 * the current category to the editor's image and record the selection in the adapter.
 */
package app.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.StickerAdapter;
import app.ui.adapters.StickerAdapter.StickerListener;
import app.ui.adapters.StickerAdapter.StickerViewHolder;
import app.ui.binding.HomeLayoutBinding;
import com.cropper.CropImageView;
import com.facebook.ads.InterstitialAd;
import com.hardk.sticker_view.StickerView;
import com.evlalia.nightmodecameranew.Activity.HomeActivity;
import com.evlalia.nightmodecameranew.Activity.RVTCH_MainActivity;
import com.evlalia.nightmodecameranew.Activity.RVTCH_Splash_Screen;
import com.evlalia.nightmodecameranew.R;
import com.evlalia.nightmodecameranew.activities.AllStartActivity;
import com.evlalia.nightmodecameranew.activities.EditorActivity;
import com.evlalia.nightmodecameranew.activities.EditorActivityCallback;
import com.evlalia.nightmodecameranew.activities.PreviewActivity;
import com.safedk.android.utils.Logger;

import app.preview.ui.PreviewAdReloadListener;
import model.EditCategory;
import progress.ProgressHolder;
import progress.ProgressHolder.ProgressDialogHolder;
import stickers.StickerAddTask;
import stickers.StickerDrawable;
import photo.blur.FilterTask;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Set only by a constructor together with kind; onClick casts it to the type that matches
     * kind, so a mismatched pair would throw ClassCastException.
     */
    public final Object target;
    /**
     * 0 is the home activity, 1 AllStartActivity, 2 the editor, 3 the home layout binding, 4 the
     * preview and 5 a sticker row; 5 is handled by the default branch, and the codes do not follow
     * constructor order.
     */
    public final int kind;

    public ViewClickListener(HomeActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public ViewClickListener(AllStartActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public ViewClickListener(EditorActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    public ViewClickListener(PreviewActivity activity) {
        this.kind = 4;
        this.target = activity;
    }

    public ViewClickListener(StickerViewHolder holder) {
        this.kind = 5;
        this.target = holder;
    }

    public ViewClickListener(HomeLayoutBinding binding) {
        this.kind = 3;
        this.target = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                final HomeActivity homeActivity = (HomeActivity) this.target;
                Objects.requireNonNull(homeActivity);
                // Ignore taps that come within a second of the previous one
                if (SystemClock.elapsedRealtime() - homeActivity.lastClickTime >= 1000L) {
                    // The stamp is taken on every accepted tap, whether or not the permission
                    // prompt follows.
                    homeActivity.lastClickTime = SystemClock.elapsedRealtime();
                    // Uses request code 103, while the home tap in ModeClickListener uses 102, so
                    // the two requests reach the activity with different codes.
                    if (!HomeActivity.hasPermissions(homeActivity, homeActivity.permissions)) {
                        Toast.makeText(homeActivity.getApplicationContext(), "Please allow permission", Toast.LENGTH_SHORT).show();
                        ActivityCompat.requestPermissions(homeActivity, homeActivity.permissions, 103);
                    } else {
                        safeStartActivity(homeActivity, new Intent(homeActivity, RVTCH_MainActivity.class));
                        // Logged only when the screen is actually started, unlike the home tap in
                        // ModeClickListener, which logs on every accepted tap.
                        Log.d("onCreate==", "0");
                    }
                }
                return;
            }
            case 1: {
                final AllStartActivity startActivity = (AllStartActivity) this.target;
                Objects.requireNonNull(startActivity);
                // A two-second window applies here: after a tap accepted at 10000 ms, a tap at
                // 11500 is dropped and one at 12000 passes.
                if (SystemClock.elapsedRealtime() - startActivity.lastClickTime >= 2000L) {
                    startActivity.lastClickTime = SystemClock.elapsedRealtime();
                    safeStartActivity(startActivity, new Intent(startActivity, HomeActivity.class));
                }
                return;
            }
            case 2: {
                final EditorActivity editorActivity = (EditorActivity) this.target;
                editorActivity.onBackPressed();
                return;
            }
            case 3: {
                final HomeLayoutBinding binding = (HomeLayoutBinding) this.target;
                // Only the expand direction is handled here; nothing in this listener collapses
                // the view again.
                binding.collapsedView.setVisibility(View.GONE);
                binding.expandedView.setVisibility(View.VISIBLE);
                return;
            }
            case 4: {
                final PreviewActivity previewActivity = (PreviewActivity) this.target;
                Objects.requireNonNull(previewActivity);
                // Same one-second debounce as the home tap, with the time stored on the preview
                // activity.
                if (SystemClock.elapsedRealtime() - previewActivity.lastClickTime >= 1000L) {
                    previewActivity.lastClickTime = SystemClock.elapsedRealtime();
                    Intent intent;
                    // When the configured interstitial id equals "11" ignoring case, all ad
                    // handling is skipped and the editor opens with the edit path.
                    if (!RVTCH_Splash_Screen.interstitialAdId.equalsIgnoreCase("11")) {
                        try {
                            final InterstitialAd interstitialAd = previewActivity.interstitialAd;
                            // A loaded ad that has been invalidated is not shown and the editor
                            // opens directly; a valid one is shown, and this branch returns
                            // without launching the editor.
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                if (previewActivity.interstitialAd.isAdInvalidated()) {
                                    previewActivity.editorLauncher.launch(new Intent(previewActivity, EditorActivity.class)
                                            .putExtra("edit", previewActivity.editPath));
                                    return;
                                }
                                previewActivity.interstitialAd.show();
                                return;
                            }
                            // With no loaded ad and showAdOnClick equal to "1", a fresh ad is
                            // requested behind a non-cancelable Please Wait dialog stored on the
                            // activity; PreviewAdReloadListener receives both the activity and the
                            // ad, and nothing else happens in this click.
                            if (RVTCH_Splash_Screen.showAdOnClick.equalsIgnoreCase("1")) {
                                final InterstitialAd ad = new InterstitialAd(previewActivity, RVTCH_Splash_Screen.interstitialAdId);
                                (previewActivity.progressDialog = new ProgressDialog(previewActivity)).setMessage("Please Wait...");
                                previewActivity.progressDialog.setCancelable(false);
                                previewActivity.progressDialog.show();
                                final PreviewAdReloadListener adListener = new PreviewAdReloadListener(previewActivity, ad);
                                ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());
                                return;
                            }
                            // When there is neither a loaded ad nor an on-click load, the editor
                            // opens at once.
                            final Intent editorIntent = new Intent(previewActivity, EditorActivity.class);
                            editorIntent.putExtra("edit", previewActivity.editPath);
                            previewActivity.editorLauncher.launch(editorIntent);
                            return;
                        } catch (Exception ex) {
                            intent = new Intent(previewActivity, EditorActivity.class);
                        }
                    } else {
                        intent = new Intent(previewActivity, EditorActivity.class);
                    }
                    // Every route that launches the editor passes editPath under the "edit" extra
                    // key.
                    intent.putExtra("edit", previewActivity.editPath);
                    previewActivity.editorLauncher.launch(intent);
                }
                return;
            }
            default: {
                final StickerViewHolder holder = (StickerViewHolder) this.target;
                Objects.requireNonNull(holder);
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                // The debounce time lives on the adapter, so all of its rows share it: a tap on
                // one row within a second of a tap on another is dropped too.
                final StickerAdapter adapter = holder.adapter;
                if (elapsedRealtime - adapter.lastClickTime < 1000L) {
                    return;
                }
                adapter.lastClickTime = SystemClock.elapsedRealtime();
                final int adapterPosition = holder.getAdapterPosition();
                // NO_POSITION means the row is detached or unbound; the tap is dropped, but only
                // after the debounce stamp has been taken.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                final EditCategory[] categories = adapter.categories;
                // A non-null categories array means the list shows editor categories; otherwise it
                // shows the options of the single category in adapter.category.
                if (categories != null) {
                    final StickerListener listener = adapter.listener;
                    if (listener == null) {
                        return;
                    }
                    // Opening a category does not change adapter.selectedPosition; only option
                    // taps below record a selection.
                    final EditCategory selected = categories[adapterPosition];
                    final EditorActivity activity = ((EditorActivityCallback) listener).activity;
                    activity.selectedCategory = selected;
                    // Ordinal 5 skips openCategory and updatePanels: it shows the detail layout
                    // and close button, hides the category list and disables the apply button.
                    // Every other category opens normally, and updatePanels gets true only for
                    // Ratio.
                    if (selected.ordinal() != 5) {
                        activity.openCategory(selected, adapterPosition);
                        // categoryIcons is indexed by row position, so it must line up with the
                        // categories array.
                        activity.binding.categoryIcon.setImageResource(activity.categoryIcons[adapterPosition]);
                        activity.binding.categoryIcon.setSelected(true);
                        activity.updatePanels(false, selected == EditCategory.Ratio);
                    } else {
                        activity.binding.detailLayout.setVisibility(View.VISIBLE);
                        activity.binding.categoryList.setVisibility(View.GONE);
                        activity.binding.closeButton.setVisibility(View.VISIBLE);
                        activity.binding.categoryIcon.setImageResource(activity.categoryIcons[adapterPosition]);
                        activity.binding.categoryIcon.setSelected(true);
                        activity.binding.applyButton.setEnabled(false);
                    }
                } else {
                    final EditCategory category = adapter.category;
                    if (category == null) {
                        return;
                    }
                    // Without a listener no option is applied, yet the selection below is still
                    // recorded.
                    final StickerListener listener = adapter.listener;
                    if (listener != null) {
                        final EditorActivity activity = ((EditorActivityCallback) listener).activity;
                        // Dispatch is by the category's ordinal; an ordinal without a case applies
                        // nothing but still updates the selection.
                        switch (category.ordinal()) {
                            case 7: {
                                // The option is read from EditCategory.Stickers and must be a
                                // boxed drawable resource id.
                                final int stickerResId = (Integer) EditCategory.Stickers.options[adapterPosition];
                                final Bitmap stickerBitmap = BitmapFactory.decodeResource(activity.getResources(), stickerResId);
                                final BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), stickerBitmap);
                                final StickerView stickerView = activity.binding.cropImageView.e;
                                final StickerDrawable stickerDrawable = new StickerDrawable(bitmapDrawable);
                                Objects.requireNonNull(stickerView);
                                // A laid-out sticker view takes the drawable at once; otherwise a
                                // StickerAddTask with the same arguments is posted to the view's
                                // queue to run later.
                                if (ViewCompat.isLaidOut(stickerView)) {
                                    stickerView.a(stickerDrawable, 1);
                                } else {
                                    stickerView.post(new StickerAddTask(stickerView, stickerDrawable, 1));
                                }
                                break;
                            }
                            case 6: {
                                // The option from EditCategory.Border is a color string for
                                // Color.parseColor, which throws IllegalArgumentException on a
                                // format it does not recognise.
                                final int color = Color.parseColor((String) EditCategory.Border.options[adapterPosition]);
                                final Bitmap source = activity.sourceBitmap;
                                // The border is built on a mutable copy of sourceBitmap; e.g. a
                                // 400x300 source yields a 420x320 bitmap with the image drawn at
                                // (10,10).
                                final Bitmap copy = source.copy(source.getConfig(), true);
                                // Draw the image onto a canvas 10px larger on every side, filled with the border color
                                final Bitmap bitmap = Bitmap.createBitmap(copy.getWidth() + 20, copy.getHeight() + 20, copy.getConfig());
                                final Canvas canvas = new Canvas(bitmap);
                                canvas.drawColor(color);
                                canvas.drawBitmap(copy, 10f, 10f, null);
                                activity.binding.cropImageView.setImageBitmap(bitmap);
                                break;
                            }
                            case 4: {
                                // Row 0 selects "square" and shows squareSize on the seek bar; any
                                // other row selects "circle" with circleSize.
                                activity.binding.cropImageView.getShapeLayout().setTypeOfShape((adapterPosition == 0) ? "square" : "circle");
                                activity.binding.cropImageView.setShowShapeLayout(true);
                                activity.binding.shapeControls.setVisibility(View.VISIBLE);
                                activity.binding.shapeLabel.setVisibility(View.VISIBLE);
                                activity.binding.shapeSeekBar.setVisibility(View.VISIBLE);
                                activity.binding.shapeSeekBar.setProgress((adapterPosition == 0) ? activity.squareSize : activity.circleSize);
                                break;
                            }
                            case 3: {
                                // Tapping the open adjustment again hides the seek bar and sets
                                // selectedAdjustment to -1, while tapping another shows it. E.g.
                                // with 2 open, tapping 2 hides it, then tapping 1 shows it with
                                // selectedAdjustment 1. Rows past 3 toggle visibility but leave
                                // the progress unchanged.
                                activity.binding.adjustSeekBar.setVisibility(activity.selectedAdjustment == adapterPosition ? View.GONE : View.VISIBLE);
                                activity.selectedAdjustment = activity.selectedAdjustment != adapterPosition ? adapterPosition : -1;
                                final SeekBar seekBar = activity.binding.adjustSeekBar;
                                switch (adapterPosition) {
                                    case 0: {
                                        seekBar.setProgress(activity.firstAdjustmentValue);
                                        break;
                                    }
                                    case 1: {
                                        seekBar.setProgress(activity.secondAdjustmentValue);
                                        break;
                                    }
                                    case 2: {
                                        seekBar.setProgress(activity.thirdAdjustmentValue);
                                        break;
                                    }
                                    case 3: {
                                        seekBar.setProgress(activity.fourthAdjustmentValue);
                                        break;
                                    }
                                }
                                break;
                            }
                            case 2: {
                                // d(true) runs for every row of this category. Rows 0 and 1 call i
                                // with -90 and 90, row 2 calls e and row 3 calls f, and other rows
                                // do nothing more.
                                activity.binding.cropImageView.d(true);
                                switch (adapterPosition) {
                                    case 3: {
                                        activity.binding.cropImageView.f();
                                        break;
                                    }
                                    case 2: {
                                        activity.binding.cropImageView.e();
                                        break;
                                    }
                                    case 1: {
                                        activity.binding.cropImageView.i(90);
                                        break;
                                    }
                                    case 0: {
                                        activity.binding.cropImageView.i(-90);
                                        break;
                                    }
                                }
                                break;
                            }
                            case 1: {
                                // Options are "X:Y" strings, e.g. "4:3" gives 4 and 3, and row 0
                                // uses 1:1 instead of parsing its label; a part that is not a
                                // number throws NumberFormatException.
                                final String ratio = (String) EditCategory.Ratio.options[adapterPosition];
                                String[] split;
                                if (adapterPosition != 0) {
                                    split = ratio.split(":");
                                } else {
                                    split = new String[]{"1", "1"};
                                }
                                final int ratioX = Integer.parseInt(split[0]);
                                final int ratioY = Integer.parseInt(split[1]);
                                activity.binding.cropImageView.d(true);
                                final CropImageView cropImageView = activity.binding.cropImageView;
                                cropImageView.f.setAspectRatioX(ratioX);
                                cropImageView.f.setAspectRatioY(ratioY);
                                // The ratio is first fixed, then set to row != 0, so row 0 ends
                                // with a 1:1 ratio that is not fixed.
                                cropImageView.setFixedAspectRatio(true);
                                activity.binding.cropImageView.setFixedAspectRatio(adapterPosition != 0);
                                break;
                            }
                            case 0: {
                                final Bitmap source = activity.sourceBitmap;
                                // The holder is created on first use and then shared, and each tap
                                // replaces its dialog with a new one.
                                ProgressDialogHolder progressHolder = ProgressHolder.instance;
                                if (progressHolder == null) {
                                    progressHolder = new ProgressDialogHolder();
                                    ProgressHolder.instance = progressHolder;
                                }
                                (progressHolder.dialog = new ProgressDialog(activity)).setMessage(activity.getString(R.string.please_wait));
                                progressHolder.dialog.show();
                                // Bound to the calling thread's looper, which is the UI thread for
                                // a click, and handed to FilterTask along with the row position.
                                final Handler handler = new Handler(Looper.myLooper());
                                // A new single-thread executor is created on every tap and is
                                // shut down once its one task has run.
                                final ExecutorService executor = Executors.newSingleThreadExecutor();
                                executor.execute(new FilterTask(activity, source, adapterPosition, handler));
                                executor.shutdown();
                                break;
                            }
                        }
                    }
                    // Recorded for every option tap, including taps where no listener is set, and
                    // then every row rebinds.
                    adapter.selectedPosition = adapterPosition;
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }

    /**
     * Writes a fixed log line, then returns without starting anything when the intent is null; it
     * matches the copy in ModeClickListener.
     */
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        activity.startActivity(intent);
    }
}
