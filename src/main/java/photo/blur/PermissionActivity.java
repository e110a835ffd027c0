/*
 * Permission checks for the camera, audio and storage set, reported to subclasses through two
 * abstract callbacks. hasPermissions checks permissions on demand. onRequestPermissionsResult
 * handles replies to request code 1000 and calls onPermissionsGranted or onPermissionsDenied.
 * Above SDK P, WRITE_EXTERNAL_STORAGE is counted as granted without being checked.
 */
package photo.blur;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.preview.ui.LanguageStore;

public abstract class PermissionActivity extends LanguageStore {

    /**
     * Result of the last permission reply. It is never reset, so a reply that lists no permissions
     * keeps the previous value.
     */
    public boolean granted;

    public static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public PermissionActivity() {
    }

    public boolean hasPermissions(String[] permissions) {
        // Starts false, so an empty array returns false; the loop stops at the first permission
        // that is not granted.
        boolean allGranted = false;
        for (String permission : permissions) {
            allGranted = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
                    : permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) || ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;

            if (!allGranted) {
                break;
            }
        }
        return allGranted;
    }

    // 인증 성공
    public abstract void onPermissionsGranted();

    // 인증 거부
    public abstract void onPermissionsDenied();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Replies with any other request code are ignored here.
        if (requestCode == 1000) {
            for (int i = 0; i < permissions.length; i++) {
                granted = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? grantResults[i] == PackageManager.PERMISSION_GRANTED
                        : permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) || grantResults[i] == PackageManager.PERMISSION_GRANTED;

                if (!granted) {
                    break;
                }
            }

            if (granted) {
                onPermissionsGranted();
            } else {
                onPermissionsDenied();
            }
        }
    }
}
