package com.google.android.gms.ads.initialization;

/** Stand-in for the AdMob SDK, which is not rebuilt here: the state of a started SDK. */
public interface InitializationStatus {
}
