package vocal.remover.karaoke.instrumental.app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import vocal.remover.karaoke.instrumental.app.activities.DashboardActivity;

/**
 * Starts the app (not a test of the suite): Robolectric is its host here. It launches DashboardActivity,
 * the launcher activity, against the separation server at the "server.url" setting and saves what the
 * dashboard shows to target/dashboard.png. Run it as README.md says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardLauncher {

    @Test
    public void launch() throws Exception {
        try (ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup()) {
            // Idling runs the posted work of startup, such as fragment transactions, before the
            // screen is drawn.
            shadowOf(Looper.getMainLooper()).idle();
            View screen = controller.get().getWindow().getDecorView();
            // With native graphics mode the canvas renders real pixels, sized to the decor view.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and opening it fails if target does
            // not exist.
            try (FileOutputStream out = new FileOutputStream("target/dashboard.png")) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("DashboardActivity started against " + System.getProperty("server.url", "http://localhost:8080/")
                    + "; its screen is in target/dashboard.png");
        }
    }
}
