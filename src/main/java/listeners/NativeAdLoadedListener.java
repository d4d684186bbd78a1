package listeners;

import android.view.View;

import com.google.android.gms.internal.ads.h40;
import com.zalrorix.MainActivity;

import nativead.NativeAdItem;

/**
 * Puts the exit dialog's native ad into its template view and shows it.
 */
public final class NativeAdLoadedListener implements NativeAdItem.LoadedListener {

    public final MainActivity activity;

    public NativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(h40 nativeAd) {
        activity.adTemplateView.setNativeAd(nativeAd);
        activity.adTemplateView.setVisibility(View.VISIBLE);
    }
}
