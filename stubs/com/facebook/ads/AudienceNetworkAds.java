/*
 * Here initialize() finishes at once, unlike the SDK's asynchronous start.
 */
package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network ad SDK, which is not rebuilt here: starting the SDK. */
public class AudienceNetworkAds {

    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
