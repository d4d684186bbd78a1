// Stand-in for the ads SDK's native ad: only a headline.
package com.google.android.gms.internal.ads;

import nativead.NativeAdItem;

public final class h40 implements NativeAdItem {
    public final String headline;

    public h40(String headline) {
        this.headline = headline;
    }
}
