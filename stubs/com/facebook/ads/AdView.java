/*
 * Ignores the placement id and never calls onError or onAdClicked, unlike the SDK.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/** Stand-in for the Audience Network ad SDK, which is not rebuilt here: a banner is a blank view that shows once
 * added, and every load succeeds, told to the listener on the main thread. */
public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setBackgroundColor(Color.GRAY);
        setMinimumHeight((int) (adSize.heightDp * getResources().getDisplayMetrics().density));
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    /** As tall as its ad size. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getSuggestedMinimumHeight(), MeasureSpec.EXACTLY));
    }

    public void loadAd(final AdViewLoadConfig config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // This log line is the stub's own, not the SDK's.
                Log.d("AudienceNetwork", "banner loaded");
                if (config.listener != null) {
                    config.listener.onAdLoaded(AdView.this);
                }
            }
        });
    }

    /** A load's settings, built by chained calls. */
    public static class AdViewLoadConfig {

        AdListener listener;

        public AdViewLoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
