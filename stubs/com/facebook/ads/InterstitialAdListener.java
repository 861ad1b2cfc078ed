package com.facebook.ads;

/** Stand-in for the Audience Network ad SDK, which is not rebuilt here: what an interstitial tells its listener. */
public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
