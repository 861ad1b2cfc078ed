package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/** Stand-in for the AdMob SDK, which is not rebuilt here: a banner is a blank view that shows once added,
 * and every load succeeds, told to the listener on the main thread. */
public class AdView extends View {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight((int) (adSize.heightDp * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** As tall as its ad size. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getSuggestedMinimumHeight(), MeasureSpec.EXACTLY));
    }

    /**
     * Loads with no ad size or ad unit id set and never fails, unlike the SDK, which throws
     * IllegalStateException if either is unset.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d("AdMob", "banner loaded");
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
