/*
 * Both builder methods ignore their argument in this stub, unlike the SDK's.
 */
package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK, which is not rebuilt here: an ad request. */
public class AdRequest {

    public static class Builder {

        public Builder addKeyword(String keyword) {
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
