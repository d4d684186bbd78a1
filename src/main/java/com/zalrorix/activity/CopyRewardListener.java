/*
 * Runs when the viewer earns the reward in the copy flow. It copies the quote and author to the
 * clipboard, shows a toast and closes the watch dialog, reaching each of these through the
 * CopyWatchClickListener to CopyClickListener to activity chain.
 */
package com.zalrorix.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import adsdk.RewardEarnedListener;

import com.google.android.gms.internal.ads.sa;

public final class CopyRewardListener implements RewardEarnedListener {
    final CopyWatchClickListener watchListener;

    public CopyRewardListener(CopyWatchClickListener watchClickListener) {
        this.watchListener = watchClickListener;
    }

    @Override
    public final void onRewardEarned(sa rewardItem) {

        Log.d("TAG", "The user earned the reward.");
        rewardItem.b();
        rewardItem.c();

        ClipboardManager clipboard  = (ClipboardManager) watchListener.clickListener.activity.getSystemService(Context.CLIPBOARD_SERVICE) ;

        // The text is the same as on the other copy paths: the quote followed by author, which
        // starts with a newline.
        ClipData clip = ClipData.newPlainText("Copy", watchListener.clickListener.activity.quote+watchListener.clickListener.activity.author);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(watchListener.clickListener.activity, "Quotes Copied to clipboard", Toast.LENGTH_LONG).show();

        watchListener.dialog.dismiss();

    }
}
