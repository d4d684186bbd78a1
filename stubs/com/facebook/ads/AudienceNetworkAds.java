// Stand-in for Audience Network's entry point: initialising needs no work.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
