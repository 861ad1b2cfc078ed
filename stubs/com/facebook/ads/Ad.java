package com.facebook.ads;

/** Stand-in for the Audience Network ad SDK, which is not rebuilt here: any ad. */
public interface Ad {
}
