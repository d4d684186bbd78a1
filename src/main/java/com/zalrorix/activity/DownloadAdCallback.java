/*
 * Hooks for the download flow's rewarded ad, mirroring CopyAdCallback but reached through a
 * DownloadWatchClickListener.
 */
package com.zalrorix.activity;

import android.util.Log;

import androidx.fragment.app.k_2;

public final class DownloadAdCallback extends k_2 {
    final DownloadWatchClickListener watchListener;

    public DownloadAdCallback(DownloadWatchClickListener watchClickListener) {
        this.watchListener = watchClickListener;
    }
    @Override
    public final void f() {

        // Called when fullscreen content is dismissed.
        Log.d("secondActivity", "Ad was dismissed.");

        // Asks for a replacement ad because k() has cleared the used one, then closes the download
        // dialog.
        watchListener.clickListener.activity .loadRewardedAd();
        watchListener.dialog.dismiss();
    }

    @Override
    public final void g() {

        Log.d("secondActivity", "Ad failed to show.");

    }
    @Override
    public final void k() {
        Log.d("secondActivity", "Ad was shown");
        // After this, a watch click saves without an ad until rewardedAd is set again.
        watchListener.clickListener.activity.rewardedAd = null;
    }
}
