package storage;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.evlalia.nightmodecameranew.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The one media folder, Pictures/<app name>, that the camera, editors and collage write and every gallery
 * reads; media lists its files, newest first. init runs once a screen has a context.
 */
public class MediaStorage {
    public static MediaStorage instance;
    public final Context context;
    public final String folderPath;
    public final List<String> media = new ArrayList<>();

    public MediaStorage(Context context) {
        // The application context is kept because the static instance outlives any screen.
        this.context = context.getApplicationContext();
        // For example …/Pictures/<app name>, built from the app_name string.
        folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator
                + context.getString(R.string.app_name);
        // The list is filled at once; if the folder does not exist yet, it stays empty.
        loadMedia();
    }

    public static void init(Context context) {
        // Only the first call builds the instance; later contexts are ignored.
        if (instance == null) {
            instance = new MediaStorage(context);
        }
    }

    public static MediaStorage getInstance() {
        // Null until init has run.
        return instance;
    }

    // Creates the folder when it is missing.
    public String getFolderPath() {
        // Runs on every call; an existing folder is left as it is.
        new File(folderPath).mkdirs();
        return folderPath;
    }

    // Reads the folder again: images and videos, newest first.
    public List<String> loadMedia() {
        media.clear();
        File[] files = new File(folderPath).listFiles();
        if (files != null) {
            // Newest first. The sort is stable, so files with equal times keep listFiles order.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                String name = file.getName().toLowerCase();
                // The extension check ignores case, so IMG.JPG counts. Other files and subfolders
                // are skipped.
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                        || name.endsWith(".mp4"))) {
                    media.add(file.getAbsolutePath());
                }
            }
        }
        // Returns the field itself, not a copy, so callers see later changes.
        return media;
    }

    // Puts a new file first and lets the system media store know of it.
    public void addToMedia(File file) {
        // Removed first so that a rewritten file is listed once, at the top.
        media.remove(file.getAbsolutePath());
        media.add(0, file.getAbsolutePath());
        // The scan runs in the background with no callback.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    // The path at index, or null past the end.
    public String getMedia(int index) {
        // A negative index also gives null.
        return index >= 0 && index < media.size() ? media.get(index) : null;
    }
}
