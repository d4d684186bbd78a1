/*
 * After the reward in the download flow, writes the activity's bitmap as a JPEG through saveImage
 * and closes the dialog.
 */
package com.zalrorix.activity;

import android.util.Log;

import adsdk.RewardEarnedListener;

import com.google.android.gms.internal.ads.sa;

public final class DownloadRewardListener implements RewardEarnedListener {
     final DownloadWatchClickListener watchListener;

    public DownloadRewardListener(DownloadWatchClickListener watchClickListener) {
        this.watchListener = watchClickListener;
    }

    @Override
    public final void onRewardEarned(sa rewardItem) {

        Log.d("TAG", "The user earned the reward.");
        rewardItem.b();
        rewardItem.c();

        // Relies on DownloadWatchClickListener having already run captureAndSave, which set the
        // activity's bitmap before the ad was shown.
        QuotesSliderMainActivity.saveImage(watchListener.clickListener.activity);
        watchListener.dialog.dismiss();

    }
}
