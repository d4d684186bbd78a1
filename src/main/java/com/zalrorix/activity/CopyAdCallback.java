/*
 * Hooks for the copy flow's rewarded ad. It reaches the activity and the dialog through the
 * CopyWatchClickListener that created it.
 */
package com.zalrorix.activity;

import android.util.Log;

import androidx.fragment.app.k_2;

public final class CopyAdCallback extends k_2 {
    final CopyWatchClickListener watchListener;

    public CopyAdCallback(CopyWatchClickListener watchClickListener) {
        this.watchListener = watchClickListener;
    }
    @Override
    public final void f() {

        // Called when fullscreen content is dismissed.
        Log.d("secondActivity", "Ad was dismissed.");

        // Asks for a replacement ad because k() has already cleared the one just used, then closes
        // the watch dialog.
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
        // Clearing the field sends a later watch click down the direct-copy branch until
        // rewardedAd is set again.
        watchListener.clickListener.activity.rewardedAd = null;
    }
}
