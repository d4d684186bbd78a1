/*
 * Load callback for the activity's rewardedAd field. It logs failures under "secondActivity" and
 * casts each successful result to LoadedAd.
 */
package app.ads;

import android.util.Log;

import adloading.LoadCallback;
import adloading.LoadedAd;
import adrequest.AdLoadFailure;
import com.zalrorix.activity.QuotesSliderMainActivity;

/**
 * Keeps the activity's rewardedAd matching the latest result: the loaded object on success, null on
 * failure.
 */
public final class QuotesSliderLoadCallback extends LoadCallback {

    public final QuotesSliderMainActivity activity;

    public QuotesSliderLoadCallback(QuotesSliderMainActivity activity) {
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
        // If the result is not a LoadedAd, the cast throws before the assignment, so rewardedAd
        // keeps its previous value and nothing is logged.
        this.activity.rewardedAd = (LoadedAd) obj;
        Log.d("secondActivity", "onAdFailedToLoad");
    }
}
