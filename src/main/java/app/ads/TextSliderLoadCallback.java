package app.ads;

import android.util.Log;

import adloading.LoadCallback;
import adloading.LoadedAd;
import adrequest.AdLoadFailure;
import com.zalrorix.activity.TextQuotesSliderActivity;

/**
 * Mirrors the latest load on the activity's loadedAd: the object on success, null on failure.
 */
public final class TextSliderLoadCallback extends LoadCallback {

    public final TextQuotesSliderActivity activity;

    public TextSliderLoadCallback(TextQuotesSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure loadAdError) {
        String error = loadAdError.message;
        Log.d("secondActivity", error);
        // Null lets later checks treat this as no ad.
        this.activity.loadedAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        this.activity.loadedAd = (LoadedAd) obj;
        Log.d("secondActivity", "onAdFailedToLoad");
    }
}
