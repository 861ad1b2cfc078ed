/*
 * Both setters do nothing in this stub, unlike the SDK's.
 */
package com.facebook.ads;

/** Stand-in for the Audience Network ad SDK, which is not rebuilt here: its settings, which change nothing here. */
public class AdSettings {

    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE
    }

    public static void setTestMode(boolean testMode) {
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }
}
