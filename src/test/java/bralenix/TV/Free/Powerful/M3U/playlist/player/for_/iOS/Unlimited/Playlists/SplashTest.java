/*
 * Tests the routes out of SplashActivity. A blocked config leads to BlockActivity. Any other
 * "block" value leads to ConnectionActivity, whose button goes on to MainActivity, or to
 * WebViewActivity when "landing" is "active". A failed config gives a toast and an exit, and with
 * no network an exit dialog ends the process. splashAfterWait serves a config, builds the splash,
 * and advances the looper past its wait.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SplashTest {

    /** The splash launched after the config was served with the given "block" and "landing". */
    private static SplashActivity splashAfterWait(String block, String landing) throws Exception {
        TestApp.start(200, TestApp.config(TestApp.entry().put("block", block).put("landing", landing)
                .put("LandLink", "https://example.com/landing")));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three simulated seconds on the main looper let the splash's delayed routing run without
        // waiting in real time.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return splash;
    }

    @Test
    public void blockActiveOpensTheBlockScreen() throws Exception {
        SplashActivity splash = splashAfterWait("active", "inactive");
        assertTrue(splash.isFinishing());
        BlockActivity block = TestApp.follow(splash, BlockActivity.class);
        // The block layout's first child under the content root is the message TextView.
        TextView message = (TextView) ((ViewGroup) block.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(block.getString(R.string.blocked), message.getText().toString());
    }

    @Test
    public void notBlockedOpensTheConnectionScreenWhichContinuesToMain() throws Exception {
        // Any value other than "active", here "anything", is treated as not blocked.
        SplashActivity splash = splashAfterWait("anything", "inactive");
        assertTrue(splash.isFinishing());
        ConnectionActivity connection = TestApp.follow(splash, ConnectionActivity.class);
        connection.findViewById(R.id.btn_continue).performClick();
        TestApp.follow(connection, MainActivity.class);
    }

    @Test
    public void activeLandingContinuesToTheWebPage() throws Exception {
        ConnectionActivity connection = TestApp.follow(splashAfterWait("inactive", "active"), ConnectionActivity.class);
        connection.findViewById(R.id.btn_continue).performClick();
        WebViewActivity web = TestApp.follow(connection, WebViewActivity.class);
        WebView page = web.findViewById(R.id.webView);
        ShadowWebView shadowPage = shadowOf(page);
        // The first page loaded is the served LandLink.
        assertEquals("https://example.com/landing", shadowPage.getLastLoadedUrl());

        View overlay = web.findViewById(R.id.bg);
        // A new page starting shows both the bg overlay and the lottie view; finishing it hides
        // the overlay.
        shadowPage.getWebViewClient().onPageStarted(page, "https://example.com/next", null);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(View.VISIBLE, web.findViewById(R.id.lottie).getVisibility());
        shadowPage.getWebViewClient().onPageFinished(page, "https://example.com/next");
        assertEquals(View.GONE, overlay.getVisibility());

        // Back steps within the web history while the WebView can go back, and finishes the
        // activity only once it cannot.
        shadowPage.setCanGoBack(true);
        web.onBackPressed();
        assertEquals(1, shadowPage.getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadowPage.setCanGoBack(false);
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void configErrorShowsAToastAndFinishes() throws Exception {
        TestApp.start(500, "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("Error Please try again", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        // After the error toast the splash finishes and starts no other screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void offlineShowsTheExitDialogWhoseButtonEndsTheApp() throws Exception {
        MyApplication application = TestApp.start(200, TestApp.config(TestApp.entry()));
        // Set before the splash is built, so its network check in onCreate already sees no
        // network.
        shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // A SecurityManager turns the dialog's System.exit into an exception the test can catch,
        // so the test JVM keeps running.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // The exception carries the exit status, so the assertion below can check that the
                // status is 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.findViewById(R.id.btn_yes).performClick();
            fail("the app did not end");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restores the previous manager even when the assertion fails.
            System.setSecurityManager(previous);
        }
        assertTrue(splash.isFinishing());
    }
}
