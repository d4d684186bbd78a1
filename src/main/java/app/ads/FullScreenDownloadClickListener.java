/*
 * Handles a download click from a dialog. It closes the dialog, then calls captureAndSave on the
 * activity's relativeLayout. Only when that call returns non-null does it continue: it shows the
 * activity's loaded fullscreen ad with a DownloadRewardListener, or, with no ad, calls saveImage
 * directly. Whether an ad is shown depends on the shared fullscreenAd field, which the load
 * callbacks set and the ad listeners clear.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.zalrorix.activity.QuotesSliderMainActivity;
import fullscreenad.FullscreenAd;

public final class FullScreenDownloadClickListener implements View.OnClickListener {

    public final QuotesSliderMainActivity.DownloadClickListener owner;
    public final Dialog dialog;

    public FullScreenDownloadClickListener(QuotesSliderMainActivity.DownloadClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
        QuotesSliderMainActivity context = this.owner.activity;
        // A null result from captureAndSave ends the click here, so neither the ad nor the direct
        // save runs.
        if (QuotesSliderMainActivity.captureAndSave(context, context, context.relativeLayout) != null) {
            FullscreenAd ad = context.fullscreenAd;
            if (ad != null) {
                ad.show(context, new QuotesSliderMainActivity.DownloadClickListener.DownloadRewardListener(this.owner, dialog));
            } else {
                QuotesSliderMainActivity.saveImage(context);
                dialog.dismiss();
            }
        }
    }
}
