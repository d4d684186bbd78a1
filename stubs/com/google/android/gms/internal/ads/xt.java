// Stand-in for the ads SDK's native ad options; the stand-in's ads use none of them.
package com.google.android.gms.internal.ads;

public final class xt {
    public xt(int version, boolean returnUrlsForImages, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed) {
    }
}
