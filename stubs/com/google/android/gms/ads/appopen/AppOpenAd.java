package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Stand-in for the AdMob SDK, which is not rebuilt here: an app-open ad. Every load succeeds, told on
 * the main thread; show() shows nothing real, and the ad is dismissed at once. */
public class AppOpenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public abstract static class AppOpenAdLoadCallback {

        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }
    }

    /**
     * Ignores the ad unit id, request and orientation, and never reports a failure, unlike the
     * SDK.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            final AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAppOpenAdLoaded(new AppOpenAd());
            }
        });
    }

    public void show(Activity activity, FullScreenContentCallback callback) {
        Log.d("AdMob", "app-open ad shown over " + activity.getClass().getSimpleName());
        callback.onAdDismissedFullScreenContent();
    }
}
