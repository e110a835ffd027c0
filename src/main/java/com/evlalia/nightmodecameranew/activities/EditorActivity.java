/*
 * Decodes the bitmap at the "edit" extra's path into the crop view, or finishes at once when it
 * can't be decoded. It builds a horizontal category list whose taps, like those of each category's
 * item list, go to EditorActivityCallback. openCategory, updatePanels and closeEditor switch
 * between the category bar and a category's detail panel, with sourceBitmap holding the last kept
 * result. Back closes an open panel without keeping its changes or asks before leaving, and
 * saveEdit writes the current crop as a JPEG and returns its path.
 */
package com.evlalia.nightmodecameranew.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlalia.nightmodecameranew.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.listeners.ActionClickListener;
import app.listeners.ButtonClickListener;
import app.listeners.DismissClickListener;
import app.listeners.ViewClickListener;
import app.ui.adapters.StickerAdapter;
import app.ui.binding.BlurEditorBinding;
import app.ui.binding.DialogBinding;
import model.EditCategory;
import photo.blur.BlurEditorActivity;
import progress.ProgressHolder;
import storage.MediaStorage;

/**
 * The photo editor for the "edit" file: a category bar (filter, crop ratio, rotate, adjust, blur shape,
 * vintage, border, stickers), each category's panel, and save to the media folder.
 */
public class EditorActivity extends BlurEditorActivity {
    /**
     * The category whose panel is open; closeEditor resets it to null.
     */
    public EditCategory selectedCategory;
    // The category bar's icons, in the order of EditCategory
    public final int[] categoryIcons = {R.drawable.filter_selector, R.drawable.crop_selector,
            R.drawable.rotate_selector, R.drawable.adjust_selector, R.drawable.blur_selector,
            R.drawable.vintage_selector, R.drawable.border_selector, R.drawable.sticker_selector};
    // The adjustment the bar changes (as BlurEditorActivity.adjustType), and each one's bar position
    public int selectedAdjustment = -1;
    public int firstAdjustmentValue = 50;
    public int secondAdjustmentValue = 50;
    public int thirdAdjustmentValue = 50;
    public int fourthAdjustmentValue = 50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BlurEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        MediaStorage.init(this);
        // decodeFile gives null for a path that can't be read or doesn't hold an image, and the
        // check below handles that case.
        sourceBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("edit"));
        if (sourceBitmap == null) {
            Toast.makeText(this, "Cannot open this file", Toast.LENGTH_SHORT).show();
            finish();
            // return stops the rest of onCreate from using a null sourceBitmap after finish.
            return;
        }
        binding.cropImageView.setImageBitmap(sourceBitmap);
        // Built from the whole EditCategory list with -1, where openCategory passes a single
        // category and its ordinal.
        StickerAdapter categories = new StickerAdapter(this, EditCategory.values(), -1);
        categories.listener = new EditorActivityCallback(this);
        binding.categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.categoryList.setAdapter(categories);
        binding.itemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.backButton.setOnClickListener(new ViewClickListener(this));
        binding.applyButton.setOnClickListener(new ButtonClickListener(this));
        binding.closeButton.setOnClickListener(new ActionClickListener(this));
        binding.adjustSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress goes to the field chosen by selectedAdjustment, from 0 to 3; at -1, the
                // value after onCreate and openCategory, the move is stored nowhere. For example,
                // selectedAdjustment 2 with progress 70 sets thirdAdjustmentValue to 70.
                if (selectedAdjustment == 0) firstAdjustmentValue = progress;
                else if (selectedAdjustment == 1) secondAdjustmentValue = progress;
                else if (selectedAdjustment == 2) thirdAdjustmentValue = progress;
                else if (selectedAdjustment == 3) fourthAdjustmentValue = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // adjustType is copied from selectedAdjustment before delegating, so
                // BlurEditorActivity's adjustListener acts on the adjustment chosen here, and only
                // when the touch is released rather than on every step.
                adjustType = selectedAdjustment;
                adjustListener.onStopTrackingTouch(seekBar);
            }
        });
        binding.shapeSeekBar.setOnSeekBarChangeListener(shapeSizeListener);
        binding.shapeStrengthSeekBar.setOnSeekBarChangeListener(shapeStrengthListener);
        binding.blurRadiusSeekBar.setOnSeekBarChangeListener(blurRadiusListener);
        binding.vignetteSeekBar.setOnSeekBarChangeListener(vignetteListener);
    }

    // Opens the panel of category's items; the vintage panel (its bar alone) is the panel's resting state.
    public void openCategory(EditCategory category, int position) {
        StickerAdapter items = new StickerAdapter(this, category, category.ordinal());
        items.listener = new EditorActivityCallback(this);
        binding.itemList.setAdapter(items);
        // At -1 the adjust bar's moves store nothing until selectedAdjustment is set again.
        selectedAdjustment = -1;
        binding.itemList.setVisibility(View.VISIBLE);
        binding.vignetteSeekBar.setVisibility(View.GONE);
        binding.adjustSeekBar.setVisibility(View.GONE);
        binding.shapeControls.setVisibility(View.GONE);
    }

    // Shows the category bar or the open panel; crop shows the crop frame.
    public void updatePanels(boolean showCategories, boolean crop) {
        binding.categoryList.setVisibility(showCategories ? View.VISIBLE : View.GONE);
        binding.detailLayout.setVisibility(showCategories ? View.GONE : View.VISIBLE);
        binding.closeButton.setVisibility(showCategories ? View.GONE : View.VISIBLE);
        binding.applyButton.setEnabled(true);
        binding.cropImageView.d(crop);
    }

    // Closes the open panel, keeping what it changed unless revert.
    public void closeEditor(boolean revert) {
        // getCroppedImage may return null; then, just as with revert, sourceBitmap keeps the last
        // kept result.
        Bitmap edited = revert ? null : binding.cropImageView.getCroppedImage();
        if (edited != null) {
            sourceBitmap = edited;
        }
        // The panel's blur and stickers are dropped now: reverted, or baked into edited
        binding.cropImageView.updateBlur(0, 0);
        binding.shapeStrengthSeekBar.setProgress(0);
        binding.cropImageView.e.stickers.clear();
        binding.cropImageView.e.invalidate();
        // The view is reset to sourceBitmap with a free aspect ratio and no shape layout, so the
        // next category starts from the kept image.
        binding.cropImageView.setImageBitmap(sourceBitmap);
        binding.cropImageView.setFixedAspectRatio(false);
        binding.cropImageView.setShowShapeLayout(false);
        updatePanels(true, false);
        binding.itemList.setVisibility(View.GONE);
        binding.adjustSeekBar.setVisibility(View.GONE);
        binding.shapeControls.setVisibility(View.GONE);
        // Back at the category bar, the vignette bar shows while the item list, adjust bar and
        // shape controls hide; openCategory reverses these.
        binding.vignetteSeekBar.setVisibility(View.VISIBLE);
        binding.categoryIcon.setSelected(false);
        selectedCategory = null;
    }

    // Leaves the editor once confirmed; unconfirmed, it asks first.
    public void exitEditor(boolean confirmed) {
        if (confirmed) {
            // RESULT_CANCELED makes a caller that acts only on RESULT_OK, such as
            // PreviewActivity's launcher, leave its list as it is.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Dialog dialog = new Dialog(this);
        DialogBinding dialogBinding = DialogBinding.inflate(getLayoutInflater());
        ((TextView) dialogBinding.titleView).setText("Leave without saving?");
        ((TextView) dialogBinding.deleteButton).setText("Leave");
        dialog.setContentView(dialogBinding.root);
        // Leave gets a DismissClickListener built with this activity and cancel gets one built
        // with the dialog, so the two buttons differ only through those constructors.
        dialogBinding.deleteButton.setOnClickListener(new DismissClickListener(this));
        dialogBinding.cancelButton.setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onBackPressed() {
        // An open detail panel is closed with revert set to true, which drops its changes;
        // otherwise back goes to the leave dialog instead of finishing.
        if (binding.detailLayout.getVisibility() == View.VISIBLE) {
            closeEditor(true);
        } else {
            exitEditor(false);
        }
    }

    // Writes the edited photo to the media folder and returns it to the caller.
    public void saveEdit() {
        // If getCroppedImage returns null, the kept sourceBitmap is written instead.
        Bitmap edited = binding.cropImageView.getCroppedImage();
        File file = new File(MediaStorage.getInstance().getFolderPath(), "Edit_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            (edited != null ? edited : sourceBitmap).compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            // ProgressHolder is dismissed on both the failure and the success path, so its
            // progress never stays up after saveEdit ends.
            ProgressHolder.dismiss();
            Toast.makeText(this, "Could not save", Toast.LENGTH_SHORT).show();
            return;
        }
        // Added to the media list only when writing threw no IOException.
        MediaStorage.getInstance().addToMedia(file);
        ProgressHolder.dismiss();
        Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
        // The caller receives RESULT_OK with the new file's absolute path in "path";
        // PreviewActivity then reloads from position 0.
        setResult(RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
        finish();
    }
}
