// Stand-in for the ads SDK's entry point: initialising needs no work, and the listener hears that it
// is done on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import t3.b_2;

public final class MobileAds {
    public static void a(Context context, b_2 listener) {
        new Handler(Looper.getMainLooper()).post(listener::a);
    }
}
