package com.facebook.ads;

/** Stand-in for the Audience Network ad SDK, which is not rebuilt here: why an ad failed; loads here never fail. */
public class AdError {
}
