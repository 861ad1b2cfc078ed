package com.onesignal;

import android.content.Context;
import android.util.Log;

/** Stand-in for the OneSignal push SDK, which is not rebuilt here: starting it only logs that it started. */
public class OneSignal {

    public enum LOG_LEVEL {
        NONE, VERBOSE
    }

    public enum OSInFocusDisplayOption {
        Notification
    }

    /**
     * Log levels are ignored here.
     */
    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * Dropped here, unlike the SDK, which applies the option.
         */
        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        public void init() {
            Log.i("OneSignal", "started for " + context.getPackageName());
        }
    }
}
