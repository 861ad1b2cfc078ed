/*
 * Robolectric tests for the ad wiring. Each test starts TestApp with a served config, drives the
 * screens and then counts log lines or inspects the banner container. bannerAfterTap covers the
 * common path: pick a network, open the step list, tap its first row. Each test then checks which
 * network's banner and interstitial appeared.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AdsTest {

    /** Starts the app with the given network, opens the step list, taps its first row: its banner container. */
    private static RelativeLayout bannerAfterTap(String network) throws Exception {
        // "NetworkAds" in the served entry becomes Config.NetworkDefault, which decides the ad
        // network.
        TestApp.start(200, TestApp.config(TestApp.entry().put("NetworkAds", network)));
        StepListActivity list = Robolectric.buildActivity(StepListActivity.class).setup().get();
        // Runs the main-thread tasks queued by setup, such as the banner load, before the row is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Row 0 must already be laid out, or findViewHolderForAdapterPosition returns null.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewById(R.id.relative_adView);
    }

    @Test
    public void admobBannerMovesToEachListAndInterstitialReloadsAfterClosing() throws Exception {
        RelativeLayout first = bannerAfterTap("admob");
        assertEquals(1, TestApp.logged("AdMob", "interstitial shown"));
        // Two loads for one show: the first preloads the ad, and the second follows closing it.
        assertEquals(2, TestApp.logged("AdMob", "interstitial loaded"));

        StepListActivity second = Robolectric.buildActivity(StepListActivity.class).setup().get();
        RelativeLayout container = second.findViewById(R.id.relative_adView);
        // One AdView is shared: when the second list attaches it, it leaves the first container (0
        // children) and sits in the new one (1 child).
        assertEquals(0, first.getChildCount());
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void fanBannerAndInterstitial() throws Exception {
        RelativeLayout container = bannerAfterTap("fan");
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(1, TestApp.logged("AudienceNetwork", "interstitial shown"));
        assertEquals(2, TestApp.logged("AudienceNetwork", "interstitial loaded"));
        // Choosing "fan" must keep AdMob interstitials out entirely.
        assertEquals(0, TestApp.logged("AdMob", "interstitial shown"));
    }

    @Test
    public void mixShowsOneNetworkEachTime() throws Exception {
        RelativeLayout container = bannerAfterTap("mix");
        assertEquals(1, container.getChildCount());
        // In "mix" either network may win, so only the sum is fixed: exactly one interstitial in
        // total.
        assertEquals(1, TestApp.logged("AdMob", "interstitial shown")
                + TestApp.logged("AudienceNetwork", "interstitial shown"));
    }

    @Test
    public void unknownNetworkShowsNoAd() throws Exception {
        // A name that matches no network shows neither a banner nor an interstitial.
        RelativeLayout container = bannerAfterTap("none");
        assertEquals(0, container.getChildCount());
        assertEquals(0, TestApp.logged("AdMob", "interstitial shown")
                + TestApp.logged("AudienceNetwork", "interstitial shown"));
    }

    @Test
    public void appOpenAdShowsEachTimeTheAppComesToTheFront() throws Exception {
        TestApp.start(200, TestApp.config(TestApp.entry()));
        // Starting the app must also have started push, which is seen in OneSignal's log tag.
        assertFalse(ShadowLog.getLogsForTag("OneSignal").isEmpty());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, TestApp.logged("AdMob", "app-open ad shown over MainActivity"));
        // Stopping the only activity brings the started count to 0, so the restart counts as a
        // return to the front and shows a second ad.
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        main.restart().resume();
        assertEquals(2, TestApp.logged("AdMob", "app-open ad shown over MainActivity"));
    }
}
