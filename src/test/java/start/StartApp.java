/*
 * Points AppConstants.HOST at a local ImageHostServer, then follows the chain of started
 * activities from the launcher intent. On each screen it advances the main looper 4 seconds and
 * takes the next intent that screen started, stopping when there is none. show builds each
 * activity, runs its pending main-thread work, lays out the decor view at display size and saves a
 * drawing of it. The server is stopped in a finally block, so it shuts down even when a screen
 * throws.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import app.common.AppConstants;
import imagehost.ImageHostServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app from the manifest's launcher activity under Robolectric with the image
 * host stand-in, lets the splash hand over to the home screen and writes a PNG of each screen
 * shown to target/screens/. Run with: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ImageHostServer host = ImageHostServer.start();
        // Set before the first screen is built, so every activity in the chain sees the local
        // server's URL.
        AppConstants.HOST = host.url();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity screen = show(launch);
            while (true) {
                // Advances the paused main looper's clock, so delayed posts up to 4 seconds run,
                // such as a splash handoff timer; a screen that waits longer to start the next one
                // ends the walk there.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
                // Only the newest screen is checked, and only its first started intent is
                // followed.
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next == null) {
                    break;
                }
                screen = show(next);
            }
        } finally {
            host.stop();
        }
    }

    /** Starts the intent's activity and writes target/screens/<ActivityName>.png. */
    private static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work already posted to the main looper, such as the ad-load failures the ad classes
        // report there.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Measured and laid out by hand with EXACTLY specs, so the drawing has the display's full
        // size even where no layout pass has run.
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap shot = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Named by the activity's simple class name, so showing the same activity twice overwrites
        // its PNG.
        File file = new File(dir, type.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
        return activity;
    }
}
