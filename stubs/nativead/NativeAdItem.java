// Stand-in for the ads SDK's native ad type (the ads are com.google.android.gms.internal.ads.h40) and
// its loaded listener.
package nativead;

import com.google.android.gms.internal.ads.h40;

public interface NativeAdItem {
    interface LoadedListener {
        void onAdLoaded(h40 nativeAd);
    }
}
