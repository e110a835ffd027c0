// Working replacement for the image-cropper library the app calls; written here from its callers.
package com.image_cropp;

import android.net.Uri;

// Holds the cropper's option and result types; the crop screen itself is C_Image_Activity.
public final class C_ImageView {

    private C_ImageView() {
    }

    public enum Guidelines {
        OFF, ON
    }

    public static class CropResult {
        public final Uri uri;
        public final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }
    }
}
