/*
 * Walks the app's screens under Robolectric. Each activity is built and set up from the current
 * intent, and its main looper is drained. Its decor view is then drawn into a bitmap and saved as
 * a PNG, and the intent it started becomes the next one. The walk stops when a screen starts
 * nothing.
 */
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

// The start command (README "Start"): launches the app through its launcher intent, follows the screens it
// opens by itself, and writes each as target/screens/<Activity>.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher entry decides the first screen, and if there is no launcher
        // intent, no screens are written.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Drains the queued main-thread tasks so that posted or delayed work, such as starting
            // the next screen, runs before the capture.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, type.getSimpleName() + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println(type.getName());
            // Only this screen's next started intent is taken, and null ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
