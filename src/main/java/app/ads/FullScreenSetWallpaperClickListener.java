package app.ads;

import android.app.Dialog;
import android.view.View;

import com.zalrorix.activity.FullScreenQuotesActivity;
import fullscreenad.FullscreenAd;

public final class FullScreenSetWallpaperClickListener implements View.OnClickListener {

    public final FullScreenQuotesActivity.DownloadClickListener owner;
    public final Dialog dialog;

    public FullScreenSetWallpaperClickListener(FullScreenQuotesActivity.DownloadClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.owner.getClass();
        Dialog dialog = this.dialog;
        dialog.dismiss();
        FullScreenQuotesActivity context = this.owner.activity;
        // A null result from saving stops here, so neither the ad nor the completion step runs.
        if (FullScreenQuotesActivity.saveQuoteImage(context, context.hostActivity, context.selectedQuote) != null) {
            FullscreenAd ad = context.fullscreenAd;
            if (ad != null) {
                // Completion is left to the reward listener, which receives the same dialog.
                ad.show(context.hostActivity, new FullScreenQuotesActivity.DownloadClickListener.DownloadRewardListener(this.owner, dialog));
            } else {
                // No ad is loaded, so the download completes at once.
                FullScreenQuotesActivity.onDownloadComplete(context);
                dialog.dismiss();
            }
        }
    }
}
