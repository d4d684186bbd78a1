/*
 * Load callback that logs failures under "secondActivity" and casts each loaded result to LoadedAd
 * before storing it in rewardedAd.
 */
package app.ads;

import android.util.Log;

import adloading.LoadCallback;
import adloading.LoadedAd;
import adrequest.AdLoadFailure;
import com.zalrorix.activity.QuotesSliderMainActivity;

/**
 * Mirrors the latest load on the activity's rewardedAd: the object on success, null on failure.
 */
public final class TextSliderLoadCallback extends LoadCallback {

    public final QuotesSliderMainActivity activity;

    public TextSliderLoadCallback(QuotesSliderMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure loadAdError) {
        String error = loadAdError.message;
        Log.d("secondActivity", error);
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The cast runs before the assignment. A result of another type therefore throws and
        // leaves the earlier rewardedAd in place, with no log line.
        this.activity.rewardedAd = (LoadedAd) obj;
        Log.d("secondActivity", "onAdFailedToLoad");
    }
}
