// Stand-in for the ads SDK's logger: writes to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ya0 {
    /** Logs a warning. */
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    /** Logs an error. */
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
