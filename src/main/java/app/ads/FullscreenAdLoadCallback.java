/*
 * Publishes the result of a fullscreen ad load on the activity. A loaded ad is stored in
 * fullscreenAd and given a FullscreenAdListener. A failure logs the error and sets the field to
 * null.
 */
package app.ads;

import android.util.Log;

import adrequest.AdLoadFailure;
import com.zalrorix.activity.QuotesSliderMainActivity;
import fullscreenad.FullscreenAd;
import fullscreenad.FullscreenLoadCallback;

public final class FullscreenAdLoadCallback extends FullscreenLoadCallback {
    public final QuotesSliderMainActivity activity;

    public FullscreenAdLoadCallback(QuotesSliderMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure loadAdError) {
        Log.d("fullscreen", loadAdError.toString());
        this.activity.fullscreenAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        FullscreenAd ad = (FullscreenAd) obj;
        this.activity.fullscreenAd = ad;
        // The listener keeps this callback as its owner so it can reach the same activity and
        // clear the field later.
        ad.setContentCallback(new FullscreenAdListener(this));
    }
}
