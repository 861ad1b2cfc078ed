/*
 * Shows a preloaded app-open ad each time the count of started activities rises from zero, then
 * loads the next ad only after that one is dismissed. The constructor registers the lifecycle
 * callbacks and starts the first load. fetchAd stores the loaded ad in appOpenAd, and
 * onActivityStarted takes it, clears it and shows it. Only the started and stopped callbacks do
 * any work.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an AdMob app-open ad (Config.ADMOB_OPEN) over the activity in front each time the app comes
 * to the foreground, then loads the next one.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private final Application myApplication;
    /**
     * Null until a load completes, and null again from the moment an ad is shown until the reload
     * after dismissal; a return to the front during that gap shows nothing.
     */
    private AppOpenAd appOpenAd;
    /** Started and not yet stopped activities: the app comes to the foreground when this leaves 0. */
    private int startedActivities;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    private void fetchAd() {
        AppOpenAd.load(myApplication, Config.ADMOB_OPEN, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the old count. The first start goes from 0 to 1 and may show an
        // ad. Moving between screens starts the new activity before the old one stops (1 to 2,
        // then back to 1), so no ad appears inside the app.
        if (startedActivities++ == 0 && appOpenAd != null) {
            AppOpenAd shown = appOpenAd;
            // Cleared before show, so the same ad object is never shown twice.
            appOpenAd = null;
            shown.show(activity, new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    fetchAd();
                }
            });
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // After the last activity stops, the count is back to 0, so the next start counts as
        // coming to the front.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
