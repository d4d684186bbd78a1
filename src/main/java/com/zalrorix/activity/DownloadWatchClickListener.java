package com.zalrorix.activity;

import android.app.Dialog;
import android.view.View;

import java.io.File;

import rewardedad.RewardedAdHandle;

/**
 * Captures the view before anything else, so activity.bitmap is set before either the reward path
 * or the direct path calls saveImage.
 */
public final class DownloadWatchClickListener implements View.OnClickListener {
    final DownloadClickListener clickListener;

    final Dialog dialog;


    public DownloadWatchClickListener(DownloadClickListener clickListener, Dialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {


        File  imageFile = QuotesSliderMainActivity.captureAndSave(clickListener. activity, clickListener. activity,clickListener. activity.relativeLayout);

        // If the capture returns null because the directory couldn't be created or the file
        // couldn't be written, nothing more happens and the dialog stays open.
        if( imageFile!=null){
            RewardedAdHandle rewardedAd = clickListener.activity.rewardedAd;
            if (rewardedAd != null) {
                rewardedAd.show(clickListener.activity, new DownloadRewardListener(this));
                clickListener.activity.rewardedAd.setContentCallback(new   DownloadAdCallback(this));
            } else {
                QuotesSliderMainActivity.saveImage(clickListener.activity);
                dialog.dismiss();
            }
        }
    }
}
