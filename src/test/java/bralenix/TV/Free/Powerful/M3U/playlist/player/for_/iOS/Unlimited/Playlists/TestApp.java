/*
 * Helpers that start the app against the local config server and step between activities as
 * Android would. start() fixes the server's answer and waits for MyApplication's fetch to set
 * JsonDone, so it must come before any activity is built. follow() turns the last started intent
 * into the next live activity, and logged() counts the log lines the ad SDK classes write.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;

/**
 * The app's start under Robolectric for the tests, whose classes are @LazyApplication: MyApplication is
 * created from the manifest when start() asks for it, with the config server stand-in answering.
 */
class TestApp {

    /** The "Iklan" entry of stubs/config.json, to change per test. */
    static JSONObject entry() throws Exception {
        // The path is relative to the working directory, so tests must run from the folder holding
        // stubs/config.json.
        String config = new String(Files.readAllBytes(Paths.get("stubs/config.json")), StandardCharsets.UTF_8);
        return new JSONObject(config).getJSONArray("Iklan").getJSONObject(0);
    }

    static String config(JSONObject... entries) throws Exception {
        return new JSONObject().put("Iklan", new JSONArray(Arrays.asList(entries))).toString();
    }

    /** Creates MyApplication with the server answering status and body, and waits for the fetch to end. */
    static MyApplication start(int status, String body) throws Exception {
        ConfigServer.serve(Config.LINK_Json, status, body);
        // JsonDone is static; zeroing it makes the wait below end only when this fetch sets it
        // again.
        MyApplication.JsonDone = 0;
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        waitFor(() -> MyApplication.JsonDone != 0);
        // Runs work posted to the main thread before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return application;
    }

    /** Runs the main looper, letting other threads work, until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            // Robolectric's main looper only advances when idled, while the sleep lets background
            // threads run; 1000 rounds of 10 ms give the limit.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** How many times the tag logged exactly this message. */
    static int logged(String tag, String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            count += item.msg.equals(message) ? 1 : 0;
        }
        return count;
    }

    /** The activity that from started last, created and shown as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Takes the intent off the queue, so each start is followed once; if nothing was started
        // it is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The intent carries its extras into the new activity.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
