/*
 * Runs the whole app start the way a device would and prints each screen it reaches. The config is
 * served first, then the application is created lazily from the manifest, then the launcher
 * activity is built. The loop waits for each screen to start the next one or finish, builds that
 * next screen, and ends once a screen starts nothing within the wait.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.impl.WorkManagerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import configserver.ConfigServer;

/**
 * The app's start, as Android does it (mvn test -Dtest=AppLauncher): with the config server stand-in
 * serving stubs/config.json, Robolectric creates MyApplication from the manifest, and the launcher
 * activity starts. The app routes itself; each screen it reaches is printed with the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Must happen before getApplication: with LazyApplication ON, the app's onCreate, which
        // fetches the config, runs only at that call.
        ConfigServer.serve(Config.LINK_Json, 200,
                new String(Files.readAllBytes(Paths.get("stubs/config.json")), StandardCharsets.UTF_8));
        Application application = RuntimeEnvironment.getApplication();
        // WorkManager's initializer provider is started by hand, since nothing else creates it
        // here.
        Robolectric.setupContentProvider(WorkManagerInitializer.class);
        Intent next = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        while (next != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("Screen " + screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
            // Cleared so the loop below stops as soon as this screen starts an activity.
            next = null;
            // At most 200 steps of 100 ms on the looper clock (20 s simulated). The 5 ms real
            // sleep lets background work such as the config request make progress between steps.
            for (int waited = 0; waited < 20000 && next == null && !screen.isFinishing(); waited += 100) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(5);
                next = shadowOf(application).getNextStartedActivity();
            }
            // Only the latest toast is printed, for example a config error message.
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /**
     * Depth-first walk collecting the text of visible TextViews in layout order, for example
     * "[Title] [Continue] "; hidden views add nothing, but their children are still visited.
     */
    private static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            texts.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
