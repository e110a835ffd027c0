/*
 * Lets the user edit one image file, named by the "path" intent extra, and then save the result as
 * a JPEG. The tools are brightness, contrast, saturation and random-tint sliders, plus a crop
 * step. Slider changes show on the iconNine view, mostly as colour filters. baseBitmap holds a
 * snapshot of that view, taken after a slider is released or reset, and the contrast slider and
 * the post-crop reapply draw from it. The four tool buttons switch which slider row is visible,
 * and one shared one-second click guard covers the tool, crop and save buttons. Cropping runs in a
 * separate activity under request code 203; saving draws the view itself into a bitmap, so what is
 * written is what is on screen, at the view's size.
 */
package com.evlalia.nightmodecameranew.Activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.ControlGridBinding;
import app.listeners.AdHelper;
import utils.AppRateHelper;

import com.bumptech.glide.Glide;
import com.image_cropp.C_ImageView;
import com.image_cropp.C_Image_Activity;
import com.image_cropp.CropImage;
import com.image_cropp.CropImageOptions;
import com.evlalia.nightmodecameranew.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.Random;

public class RVTCH_Edit_Image extends AppCompatActivity {
    public ControlGridBinding binding;
    /**
     * Working image that contrast and the crop result are computed from; it starts as the decoded
     * file scaled to its own size, and most slider releases and resets replace it with a capture
     * of iconNine.
     */
    public Bitmap baseBitmap;

    /**
     * Last brightness slider position, 0..100, where 50 means no change; it is kept so the value
     * can be re-applied after a crop.
     */
    public int Brighteness = 50;
    /**
     * Contrast slider position, 0..10; 5 maps to a factor of 1.0.
     */
    public int Contrastle = 5;
    /**
     * Saturation slider position, 0..250; it is divided by 100, so the starting 125 gives 1.25,
     * while 100 would leave colours unchanged.
     */
    public int Saturationn = 125;
    /**
     * Shared by every debounced button, so a tap on one is ignored if any other debounced button
     * was tapped less than 1000 ms earlier.
     */
    public long lastClickTime = 0;
    /**
     * Static, so the path of the last saved JPEG is held on the class rather than on one activity
     * instance.
     */
    public static String lastSavedPath;
    public Uri imageUri;
    public String imagePath;
    public String saveDirectory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ControlGridBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AdHelper.initScreenSize(this);
        AdHelper.setScaledSize(binding.innerLayout, 1080, 150, true);
        AdHelper.setScaledSize(binding.iconOne, 90, 90, true);
        AdHelper.setScaledSize(binding.iconEleven, 202, 75, true);
        AdHelper.setScaledSize(binding.rowOne, 1080, 149, true);
        AdHelper.setScaledSize(binding.rowTwo, 1080, 149, true);
        AdHelper.setScaledSize(binding.rowThree, 1080, 149, true);
        AdHelper.setScaledSize(binding.rowFive, 1080, 149, true);
        AdHelper.setScaledSize(binding.iconThree, 128, 128, true);
        AdHelper.setScaledSize(binding.iconTwo, 128, 128, true);
        AdHelper.setScaledSize(binding.iconFour, 128, 128, true);
        AdHelper.setScaledSize(binding.iconFive, 128, 128, true);
        AdHelper.setScaledSize(binding.rowFour, 1080, 221, true);
        AdHelper.setScaledSize(binding.iconSix, 159, 171, true);
        AdHelper.setScaledSize(binding.iconSeven, 159, 171, true);
        AdHelper.setScaledSize(binding.iconTwelve, 159, 171, true);
        AdHelper.setScaledSize(binding.iconTen, 159, 171, true);
        AdHelper.setScaledSize(binding.iconEight, 159, 171, true);

        Intent intent = getIntent();
        imagePath = intent.getStringExtra("path");
        // The same path feeds Glide for display and is also decoded directly below; the two loads
        // are independent of each other.
        Glide.with(this).load(intent.getStringExtra("path")).into(binding.iconNine);

        // Builds the public Pictures directory with the app name as a subfolder, by passing the
        // joined name as the directory type; the folder itself is only created when saving.
        saveDirectory = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES
                + File.separator + getResources().getString(R.string.app_name)));

        // Resolved once here so that the crop button can hand the crop activity a URI rather than
        // a path.
        imageUri = getImageUri(imagePath);

        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, new BitmapFactory.Options());
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        // Width and height are the originals, so this keeps the decoded size and gives a
        // full-resolution starting base.
        baseBitmap = Bitmap.createScaledBitmap(bitmap, originalWidth, originalHeight, true);

        binding.iconEight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                lastClickTime = SystemClock.elapsedRealtime();
                Uri uri = imageUri;

                //Start crop activity for passed image.
                CropImageOptions options = new CropImageOptions();
                options.guidelines = C_ImageView.Guidelines.ON;
                options.validate();
                options.validate();
                Intent cropIntent = new Intent();
                cropIntent.setClass(RVTCH_Edit_Image.this, C_Image_Activity.class);
                Bundle bundle = new Bundle();
                // The source URI and the options travel inside a nested bundle under
                // CROP_IMAGE_EXTRA_BUNDLE; 203 must match the request code checked in
                // onActivityResult.
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                startActivityForResult(cropIntent, 203);
            }
        });

        binding.iconOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, which here just finishes the activity.
                onBackPressed();
            }
        });

        binding.iconSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                lastClickTime = SystemClock.elapsedRealtime();
                // Each tool button shows only its own slider row and sets the pressed drawable
                // only on its own icon: iconSix pairs with rowOne, iconSeven with rowTwo,
                // iconTwelve with rowFive and iconTen with rowThree.
                binding.rowOne.setVisibility(View.VISIBLE);
                binding.rowTwo.setVisibility(View.GONE);
                binding.rowFive.setVisibility(View.GONE);
                binding.rowThree.setVisibility(View.GONE);
                binding.iconSix.setImageResource(R.drawable.brightness_pressed);
                binding.iconSeven.setImageResource(R.drawable.contrast_unpressed);
                binding.iconTen.setImageResource(R.drawable.hua_unpressed);
                binding.iconTwelve.setImageResource(R.drawable.saturation_unpressed);
            }
        });

        binding.iconSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                lastClickTime = SystemClock.elapsedRealtime();
                binding.rowOne.setVisibility(View.GONE);
                binding.rowTwo.setVisibility(View.VISIBLE);
                binding.rowFive.setVisibility(View.GONE);
                binding.rowThree.setVisibility(View.GONE);
                binding.iconSix.setImageResource(R.drawable.brightness_unpressed);
                binding.iconSeven.setImageResource(R.drawable.contrast_pressed);
                binding.iconTen.setImageResource(R.drawable.hua_unpressed);
                binding.iconTwelve.setImageResource(R.drawable.saturation_unpressed);
            }
        });

        binding.iconTwelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                lastClickTime = SystemClock.elapsedRealtime();
                binding.rowOne.setVisibility(View.GONE);
                binding.rowTwo.setVisibility(View.GONE);
                binding.rowFive.setVisibility(View.VISIBLE);
                binding.rowThree.setVisibility(View.GONE);
                binding.iconSix.setImageResource(R.drawable.brightness_unpressed);
                binding.iconSeven.setImageResource(R.drawable.contrast_unpressed);
                binding.iconTen.setImageResource(R.drawable.hua_unpressed);
                binding.iconTwelve.setImageResource(R.drawable.saturation_pressed);
            }
        });

        binding.iconTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                lastClickTime = SystemClock.elapsedRealtime();
                binding.rowOne.setVisibility(View.GONE);
                binding.rowTwo.setVisibility(View.GONE);
                binding.rowFive.setVisibility(View.GONE);
                binding.rowThree.setVisibility(View.VISIBLE);
                binding.iconSix.setImageResource(R.drawable.brightness_unpressed);
                binding.iconSeven.setImageResource(R.drawable.contrast_unpressed);
                binding.iconTen.setImageResource(R.drawable.hua_pressed);
                binding.iconTwelve.setImageResource(R.drawable.saturation_unpressed);
            }
        });

        binding.seekOne.setMax(100);
        // The assignment inside the call also sets Brighteness to 100 / 2 = 50, so the field and
        // the slider start in step.
        binding.seekOne.setProgress(Brighteness = (binding.seekOne.getMax() / 2));
        binding.seekOne.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Centres the slider on zero: progress 80 gives +30, which is added to each of
                // red, green and blue, so a channel of 100 becomes 130; progress 0 gives -50, and
                // results are clamped to 0..255.
                int percentage = progress - 50;
                // This replaces whatever filter the view already had, such as a saturation or tint
                // filter.
                binding.iconNine.setColorFilter(createBrightnessFilter(percentage));
                Brighteness = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The view is snapshotted into baseBitmap only on release, so dragging does not
                // capture every intermediate step.
                baseBitmap = AppRateHelper.captureView(binding.iconNine);
            }
        });

        binding.iconTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setProgress fires onProgressChanged when the value actually changes, which
                // resets the offset to 0 before the snapshot is taken.
                binding.seekOne.setProgress(50);
                Brighteness = 50;
                baseBitmap = AppRateHelper.captureView(binding.iconNine);
            }
        });

        binding.seekTwo.setMax(10);
        // Range 0..10, with 5 as the neutral point.
        binding.seekTwo.setProgress(5);
        binding.seekTwo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps 0..10 to 0.5..1.5: progress 8 gives 1.3, so a channel of 100 becomes 130
                // before the 0.7 offset is added.
                float contrast = (progress + 5) / 10.0f;
                float saturation = 0.7f;
                // The contrast is always recomputed from baseBitmap, the last captured state, so
                // it does not build on the previous contrast step. That capture already holds the
                // colour filter shown on iconNine, so the filter is cleared and not applied twice.
                binding.iconNine.setColorFilter(null);
                binding.iconNine.setImageBitmap(adjustContrast(baseBitmap, contrast, saturation));
                Contrastle = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Release takes no snapshot here, so a contrast change reaches baseBitmap only through
            // a later capture, such as the reset button or another slider's release.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.iconThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting 5 redraws baseBitmap at factor 1.0 through the listener, if the position
                // changed, and that result is then snapshotted.
                binding.seekTwo.setProgress(5);
                Contrastle = 5;
                baseBitmap = AppRateHelper.captureView(binding.iconNine);
            }
        });


        // Range 0..250, so the factor derived below spans 0 to 2.5.
        binding.seekFour.setMax(250);
        binding.seekFour.setProgress(125);
        binding.seekFour.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ColorMatrix colorMatrix = new ColorMatrix();
                float saturation = progress / 100f; // Adjust the value to control the saturation level
                // setSaturation(0) gives greyscale, 1 leaves colours as they are, and values above
                // 1 strengthen them; progress 50 gives 0.5, halfway to grey.
                colorMatrix.setSaturation(saturation);
                // This replaces the brightness or tint filter currently on the view.
                binding.iconNine.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                Saturationn = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                baseBitmap = AppRateHelper.captureView(binding.iconNine);
            }
        });
        binding.iconFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting to 125 brings back the starting factor of 1.25, not the identity value
                // 1.0.
                binding.seekFour.setProgress(125);
                baseBitmap = AppRateHelper.captureView(binding.iconNine);
                Saturationn = 125;
            }
        });

        binding.iconFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.seekThree.setProgress(0);
                // Removes every colour filter on the view, including brightness and saturation,
                // not just the tint, before the snapshot.
                binding.iconNine.setColorFilter(null);
                baseBitmap = AppRateHelper.captureView(binding.iconNine);
            }
        });

        // No progress is set, so this slider starts at 0.
        binding.seekThree.setMax(10);
        binding.seekThree.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Random random = new Random();
                // nextInt(255) returns 0..254, so no channel ever reaches 255. A new colour is
                // chosen on every progress change, so the progress value does not control the tint.
                int randomColor = Color.rgb(random.nextInt(255), random.nextInt(255), random.nextInt(255));
                // OVERLAY blends the random colour with the image's own colours rather than
                // painting over them.
                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(randomColor, PorterDuff.Mode.OVERLAY);
                binding.iconNine.setColorFilter(colorFilter);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The tinted view becomes the new base once the slider is released.
                baseBitmap = AppRateHelper.captureView(binding.iconNine);
            }
        });

        binding.iconEleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                lastClickTime = SystemClock.elapsedRealtime();

                // The save folder is created on the first save if it is missing.
                File saveDir = new File(saveDirectory);
                if (!saveDir.exists()) {
                    saveDir.mkdirs();
                }

                // The millisecond timestamp gives a different file name to saves made more than a
                // millisecond apart.
                String imageName = "Night_Image_" + String.valueOf(System.currentTimeMillis()) + ".jpeg";
                String imagePath = saveDir.getAbsolutePath() + "/" + imageName;

                FileOutputStream fos;
                try {
                    fos = new FileOutputStream(new File(imagePath));
                    ImageView imageView = binding.iconNine;
                    // Renders the view, with its current colour filter, at its on-screen width and
                    // height, so the saved image has the view's size rather than the source
                    // file's.
                    Bitmap bitmap = Bitmap.createBitmap(imageView.getWidth(), binding.iconNine.getHeight(), Bitmap.Config.ARGB_8888);
                    imageView.draw(new Canvas(bitmap));
                    // Quality 100 is the highest JPEG setting, and JPEG stores no alpha channel.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    // The path is recorded only after the stream has been flushed and closed
                    // without error.
                    lastSavedPath = imagePath;
                    Intent galleryIntent = new Intent(RVTCH_Edit_Image.this, RVTCH_Gallery.class);
                    // With CLEAR_TOP, activities above an existing gallery instance are removed,
                    // and finish() then takes this editor off the stack.
                    galleryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    galleryIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(galleryIntent);
                    finish();
                } catch (IOException e) {
                    // An IOException from opening, flushing or closing the file lands here and
                    // leaves the editor open.
                    Toast.makeText(RVTCH_Edit_Image.this, "Not saved", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a 4x5 matrix that keeps each channel and adds the same offset to red, green and blue
     * on the 0..255 scale, leaving alpha alone; matrixB ends up holding the same values.
     */
    public static ColorMatrixColorFilter createBrightnessFilter(int brightness) {
        ColorMatrix matrix = new ColorMatrix();
        float[] floats = {1, 0, 0, 0, brightness, 0, 1, 0, 0, brightness, 0, 0, 1, 0, brightness, 0, 0, 0, 1, 0};
        matrix.set(floats);
        ColorMatrix matrixB = new ColorMatrix();
        matrixB.set(matrix);
        return new ColorMatrixColorFilter(matrixB);
    }

    public static Bitmap adjustContrast(Bitmap bitmap, float contrast, float saturation) {
        // The diagonal scales red, green and blue by the contrast factor; the value named
        // saturation sits in the offset column, so it is added to each colour channel, and alpha
        // is kept.
        ColorMatrix colorMatrix = new ColorMatrix(new float[]{contrast, 0, 0, 0, saturation, 0, contrast, 0, 0, saturation, 0, 0, contrast, 0, saturation, 0, 0, 0, 1, 0});

        // Create a new bitmap with adjusted contrast
        Bitmap adjustedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(adjustedBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // Drawing through the paint applies the matrix to every pixel of a new bitmap with the
        // same size and config, so the input bitmap is left as it was.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return adjustedBitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 203 is the request code the crop button uses when it starts the crop activity.
        if (requestCode == 203) {
            C_ImageView.CropResult result = data != null ? (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
            // Only a successful result that carries a crop result is applied to the image.
            if (resultCode == Activity.RESULT_OK && result != null) {
                Uri uri = result.uri;
                // The cropped image becomes the base that the adjustments below are re-applied to.
                baseBitmap = BitmapFactory.decodeFile(uri.getPath());

                // The adjustments are re-applied in the order saturation, then contrast, then
                // brightness. Each setColorFilter replaces the previous one, so only the
                // brightness filter stays on the view, and the saturation is not applied to the
                // cropped image.
                ColorMatrix colorMatrix = new ColorMatrix();
                float saturation = Saturationn / 100f; // Adjust the value to control the saturation level
                colorMatrix.setSaturation(saturation);
                binding.iconNine.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

                // Uses the stored slider position; for example, Contrastle 5 gives 1.0, so the
                // cropped image keeps its colours apart from the 0.7 offset.
                float contrast = (Contrastle + 5) / 10.0f;
                binding.iconNine.setImageBitmap(adjustContrast(baseBitmap, contrast, 0.7f));

                // Brighteness 50 gives an offset of 0.
                int percentage = Brighteness - 50;
                binding.iconNine.setColorFilter(createBrightnessFilter(percentage));
                // The snapshot makes the cropped and adjusted view the base for later slider
                // moves.
                baseBitmap = AppRateHelper.captureView(binding.iconNine);
            } else if (resultCode == 204) {
                Objects.requireNonNull(result);
            }
        }
    }

    /**
     * This looks up the MediaStore content URI whose DATA column matches the absolute path. If
     * there is no row, it returns the file's own URI (from Android 11 the MediaStore does not
     * accept a DATA value on insert). It returns null only when there is no match and the path is
     * empty.
     */
    private Uri getImageUri(String path) {
        Uri uri = null;
        File file = new File(path);
        String absolutePath = file.getAbsolutePath();

        ContentResolver resolver = getContentResolver();
        // Asks only for _ID, for rows whose DATA column equals the absolute path.
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{absolutePath}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
            Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // The content URI is the images collection URI with the row id appended as its last
            // segment.
            uri = Uri.withAppendedPath(baseUri, Integer.toString(id));
        } else {
            if (!absolutePath.isEmpty()) {
                uri = Uri.fromFile(file);
            }
        }
        // The cursor is closed on both branches before the result is returned.
        if (cursor != null) cursor.close();
        return uri;
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling the superclass, so back always leaves this screen.
        finish();
    }
}
