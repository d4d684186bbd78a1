/*
 * LoadCallback whose failure path logs the AdLoadFailure message at info level under
 * "secondActivity". Its success path casts the result to AdResult before logging a fixed line.
 */
package app.ads;

import android.util.Log;

import adloading.LoadCallback;
import adrequest.AdLoadFailure;
import adresult.AdResult;
import com.zalrorix.activity.QuotesSliderMainActivity;
import com.google.android.gms.ads.AdView;

/**
 * Only logs the interstitial outcome. Neither callback changes the activity or the banner view.
 */
public final class TextSliderInterstitialLoadCallback extends LoadCallback {

    public final QuotesSliderMainActivity activity;

    public TextSliderInterstitialLoadCallback(QuotesSliderMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure loadAdError) {
        // Uses the message field, whereas the fullscreen load callbacks log the full failure
        // object with toString.
        String error = loadAdError.message;
        Log.i("secondActivity", error);
        AdView adView = this.activity.adView;
        this.activity.getClass();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // A result that is not an AdResult makes this cast throw ClassCastException, so the info
        // log that follows never runs.
        AdResult result = (AdResult) obj;
        AdView adView = this.activity.adView;
        this.activity.getClass();
        Log.i("secondActivity", "onAdLoaded");
    }
}
