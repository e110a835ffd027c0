// Working replacement for the image-cropper library the app calls; written here from its callers.
package com.image_cropp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

// Crop screen. Input: a Bundle extra "CROP_IMAGE_EXTRA_BUNDLE" holding the source Uri
// ("CROP_IMAGE_EXTRA_SOURCE") and CropImageOptions ("CROP_IMAGE_EXTRA_OPTIONS"). Done writes the
// framed region as a JPEG in the cache folder and returns RESULT_OK with a CropImage.ActivityResult
// (its uri) under "CROP_IMAGE_EXTRA_RESULT"; an unreadable source or a failed write returns 204
// with the error in the same extra.
public class C_Image_Activity extends Activity {
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    public CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Bitmap bitmap;
        CropImageOptions options;
        try {
            bundle.setClassLoader(CropImageOptions.class.getClassLoader());
            Uri source = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
            options = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) throw new IllegalArgumentException("Cannot decode " + source);
        } catch (Exception e) {
            finishWith(CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, null, e);
            return;
        }
        cropImageView = new CropImageView(this);
        cropImageView.setImageBitmap(bitmap);
        cropImageView.d(true);
        cropImageView.f.guidelines = options != null && options.guidelines == C_ImageView.Guidelines.ON;
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> crop());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(done, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(layout);
    }

    private void crop() {
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropImageView.getCroppedImage().compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception e) {
            finishWith(CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, null, e);
            return;
        }
        finishWith(RESULT_OK, Uri.fromFile(file), null);
    }

    private void finishWith(int resultCode, Uri uri, Exception error) {
        setResult(resultCode, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", new CropImage.ActivityResult(uri, error)));
        finish();
    }
}
