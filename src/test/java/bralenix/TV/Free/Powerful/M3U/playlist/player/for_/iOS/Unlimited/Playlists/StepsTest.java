/*
 * Drives the step screens through the app's own navigation. Each test starts the app with a 200
 * answer from the config server and clicks through the connection and main screens to the step
 * list, turning every started intent into the next activity. One test opens all five rows in order
 * and checks titles, images, texts and a running count of AdMob interstitials. The other drops the
 * network and checks that a tap and a back press start nothing but show a dialog.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StepsTest {

    /**
     * Row i must open STEPS[i], so this order follows the adapter's rows; each class must extend
     * StepActivity, or asSubclass throws ClassCastException at the follow call.
     */
    private static final Class<?>[] STEPS = {step1.class, step2.class, step3.class, step4.class, step5.class};

    /** The step list as the app reaches it: connection screen, then main screen, then its button. */
    private static StepListActivity stepList() throws Exception {
        // Must run before any activity is built, since start() creates MyApplication and waits for
        // its config fetch to end.
        TestApp.start(200, TestApp.config(TestApp.entry()));
        ConnectionActivity connection = Robolectric.buildActivity(ConnectionActivity.class).setup().get();
        connection.findViewById(R.id.btn_continue).performClick();
        MainActivity main = TestApp.follow(connection, MainActivity.class);
        main.findViewById(R.id.btn_steps).performClick();
        return TestApp.follow(main, StepListActivity.class);
    }

    private static View row(StepListActivity list, int position) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.scrollToPosition(position);
        // Idling runs the layout the scroll asked for; without it the holder of a row off screen
        // is null and itemView throws NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void eachRowOpensItsStepAndShowsAnInterstitial() throws Exception {
        StepListActivity list = stepList();
        String[] titles = list.getResources().getStringArray(R.array.text_previews);
        String[] texts = list.getResources().getStringArray(R.array.step_texts);
        assertEquals(5, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        for (int i = 0; i < STEPS.length; i++) {
            View row = row(list, i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.txt_preview)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.img_preview)).getDrawable());
            row.performClick();
            StepActivity step = TestApp.follow(list, STEPS[i].asSubclass(StepActivity.class));
            assertEquals(titles[i], ((TextView) step.findViewById(R.id.step_title)).getText().toString());
            assertEquals(texts[i], ((TextView) step.findViewById(R.id.step_text)).getText().toString());
            // The count runs on over the loop: opening row 0 makes it 1 and row 4 makes it 5, so
            // each opening must show exactly one interstitial.
            assertEquals(i + 1, TestApp.logged("AdMob", "interstitial shown"));
        }
        list.onBackPressed();
        TestApp.follow(list, MainActivity.class);
    }

    @Test
    public void offlineTapAndBackShowTheExitDialog() throws Exception {
        StepListActivity list = stepList();
        shadowOf((ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        row(list, 2).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Even offline, the tap still shows one interstitial.
        assertEquals(1, TestApp.logged("AdMob", "interstitial shown"));

        // Dismissing first means the check below passes only if the back press shows a new dialog,
        // not the one left from the tap.
        ShadowDialog.getLatestDialog().dismiss();
        list.onBackPressed();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
