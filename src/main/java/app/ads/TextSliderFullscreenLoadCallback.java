/*
 * Mirrors each fullscreen ad load on the activity's fullscreenAd. Success stores the cast ad and
 * attaches a TextSliderAdListener. Failure logs the error via toString and stores null.
 */
package app.ads;

import android.util.Log;

import adrequest.AdLoadFailure;
import com.zalrorix.activity.QuotesSliderMainActivity;
import fullscreenad.FullscreenAd;
import fullscreenad.FullscreenLoadCallback;

public final class TextSliderFullscreenLoadCallback extends FullscreenLoadCallback {

    public final QuotesSliderMainActivity activity;

    public TextSliderFullscreenLoadCallback(QuotesSliderMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure loadAdError) {
        Log.d("secondActivity", loadAdError.toString());
        this.activity.fullscreenAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        FullscreenAd ad = (FullscreenAd) obj;
        this.activity.fullscreenAd = ad;
        // The listener receives this callback as its owner so it can clear the same activity field
        // afterwards.
        ad.setContentCallback(new TextSliderAdListener(this));
    }
}
