package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Stand-in for the AdMob SDK, which is not rebuilt here: every load succeeds, told on the main thread;
 * show() shows nothing real, and the ad is closed at once. */
public class InterstitialAd {

    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                Log.d("AdMob", "interstitial loaded");
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes at once even when nothing is loaded, unlike the SDK, which then shows nothing.
     */
    public void show() {
        loaded = false;
        Log.d("AdMob", "interstitial shown");
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
