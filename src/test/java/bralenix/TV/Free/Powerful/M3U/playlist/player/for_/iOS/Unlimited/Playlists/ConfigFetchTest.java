/*
 * Tests how MyApplication reads the remote config into Config and records the outcome in
 * MyApplication.JsonDone. The tests show 1 for a parsed config, 2 for a failed one and 0 when no
 * fetch ran. Each case starts the app through TestApp with a chosen status and body. The last test
 * checks EncM's package-name comparison.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists.Sdk.EncM;
import configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ConfigFetchTest {

    /**
     * noRequestWhenSwitchedOffOrOffline turns the switch off; this puts it back even if that test
     * fails partway, so later tests still fetch.
     */
    @After
    public void switchFetchBackOn() {
        Config.ON_OFF_JSON = "1";
    }

    @Test
    public void lastEntryWinsAndEmptyIdListKeepsEarlierId() throws Exception {
        // With two entries the second one wins. Its two-item "interid" list yields one of those
        // ids, and its empty "bannerid" list keeps the first entry's banner id.
        JSONObject second = TestApp.entry().put("NetworkAds", "fan").put("block", "active")
                .put("interid", new JSONArray().put("inter-a").put("inter-b")).put("bannerid", new JSONArray());
        TestApp.start(200, TestApp.config(TestApp.entry(), second));

        assertEquals(1, MyApplication.JsonDone);
        assertEquals("fan", Config.NetworkDefault);
        assertEquals("active", Config.Block);
        assertTrue(Arrays.asList("inter-a", "inter-b").contains(Config.ADMOB_INTER));
        assertEquals("admob-banner-1", Config.ADMOB_BANNER);
        assertEquals("tv", Config.ADMOB_HPK5);
    }

    @Test
    public void missingKeyIsAnErrorAndKeepsWhatWasReadBeforeIt() throws Exception {
        // Preset values, so the test can tell which fields the failed parse reached.
        Config.Block = "earlier";
        Config.LandLink = "earlier";
        JSONObject entry = TestApp.entry().put("rateUS", "later");
        // With "block" missing, parsing fails after "rateUS" was read and before "block" and
        // "LandLink" were.
        entry.remove("block");
        TestApp.start(200, TestApp.config(entry));

        assertEquals(2, MyApplication.JsonDone);
        assertEquals("later", Config.RateDialog);
        assertEquals("earlier", Config.Block);
        assertEquals("earlier", Config.LandLink);
    }

    @Test
    public void serverErrorIsAnError() throws Exception {
        // HTTP 500 with an empty body counts as a failure (JsonDone 2).
        TestApp.start(500, "");
        assertEquals(2, MyApplication.JsonDone);
    }

    @Test
    public void noRequestWhenSwitchedOffOrOffline() throws Exception {
        ConfigServer.serve(Config.LINK_Json, 200, TestApp.config(TestApp.entry()));
        int requests = ConfigServer.requests();
        MyApplication.JsonDone = 0;
        // Off only while getApplication lazily creates the app, so that first onCreate skips the
        // fetch.
        Config.ON_OFF_JSON = "0";
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        Config.ON_OFF_JSON = "1";
        // With no active network, the second onCreate also sends nothing even though the switch is
        // back on.
        shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        application.onCreate();
        // Real time for any background request to reach the server before the count is compared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, MyApplication.JsonDone);
        assertEquals(requests, ConfigServer.requests());
    }

    @Test
    public void packageCheckPassesOnlyTheApplicationId() {
        EncM check = new EncM();
        check.cT("bralenix.TV.Free.Powerful.M3U.playlist.player.for.iOS.Unlimited.Playlists");
        assertTrue(check.iMPN());
        // The comparison is exact, so a name differing only in one segment's spelling fails.
        check.cT("bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists");
        assertFalse(check.iMPN());
    }
}
