package com.zalrorix.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.ads.DialogDismissListener;
import app.ads.FullScreenSetWallpaperClickListener;

import com.zalrorix.R;

import utils.AppUtils;

public final class DownloadClickListener implements View.OnClickListener {
    private final FullScreenQuotesActivity activity;

    public DownloadClickListener(FullScreenQuotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FullScreenQuotesActivity act = this.activity;
        // When the rewarded prompt applies, saving waits on the dialog buttons rather than
        // happening here.
        if (AppUtils.shouldShowRewardedDialog(act.context)) {
            Dialog dialog = new Dialog(act.context);
            // Feature 1 is FEATURE_NO_TITLE, which must be requested before setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.layout_rewadedintersitial_dialog);
            // Full width (-1), height wrapping content (-2).
            dialog.getWindow().setLayout(-1, -2);
            dialog.show();
            Button acceptButton = dialog.findViewById(R.id.acceptButton);
            Button declineButton = dialog.findViewById(R.id.declineButton);
            acceptButton.setOnClickListener(new FullScreenSetWallpaperClickListener(this ,dialog));
            declineButton.setOnClickListener(new DialogDismissListener(dialog));
        } else if (FullScreenQuotesActivity.saveImage(act, act.context, act.quoteImage) != null) {
            FullScreenQuotesActivity.onImageSaved(act);
        } else {
            Toast.makeText(act.context, "Problem in Saving the Image.", Toast.LENGTH_SHORT).show();
        }
    }
}
