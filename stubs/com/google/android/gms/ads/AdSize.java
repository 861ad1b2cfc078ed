package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK, which is not rebuilt here: a banner's size in dp. */
public class AdSize {

    public static final AdSize BANNER = new AdSize(50);

    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
