/*
 * Handles the watch button of the copy dialog. If the activity holds a rewarded ad, it shows the
 * ad and leaves the copy to CopyRewardListener once the reward is earned. Otherwise it copies at
 * once and closes the dialog. It keeps the originating CopyClickListener and the dialog so the
 * reward and ad callbacks can reach the activity and close the dialog later.
 */
package com.zalrorix.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import rewardedad.RewardedAdHandle;

public final class CopyWatchClickListener implements View.OnClickListener {
    final CopyClickListener clickListener;

    final Dialog dialog;


    public CopyWatchClickListener(CopyClickListener clickListener, Dialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {

        {
            RewardedAdHandle rewardedAd = clickListener.activity.rewardedAd;
            if (rewardedAd != null) {
                rewardedAd.show(clickListener.activity, new CopyRewardListener(this));
                // CopyAdCallback asks for a new ad and closes the dialog in f(), and clears
                // rewardedAd in k().
                clickListener.activity.rewardedAd.setContentCallback(new   CopyAdCallback(this));
            } else {
                ClipboardManager clipboard = (ClipboardManager) clickListener.activity.getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData clip = ClipData.newPlainText("Copy", clickListener.activity.quote + clickListener.activity.author);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(clickListener.activity, "Quotes Copied to clipboard", Toast.LENGTH_LONG).show();

                dialog.dismiss();
            }
        }
    }
}
