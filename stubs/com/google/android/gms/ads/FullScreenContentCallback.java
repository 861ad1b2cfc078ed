/*
 * The SDK's callback has more methods; only dismissal exists here.
 */
package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK, which is not rebuilt here: what a full-screen ad tells the app. */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}
