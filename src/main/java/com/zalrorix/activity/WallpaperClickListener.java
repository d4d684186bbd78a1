/*
 * Handles the set-background button. When connected, it builds the accept and decline dialog,
 * stores it in activity.dialog and wires both buttons to listeners that receive this object. When
 * offline, it only shows a toast. Keeping the dialog on the activity lets onDestroy dismiss it if
 * it is still showing.
 */
package com.zalrorix.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import app.ads.QuotesSliderDismissClickListener;
import app.ads.QuotesSliderSetWallpaperClickListener;

import com.zalrorix.R;

import network.NetworkUtils;

public final class WallpaperClickListener implements View.OnClickListener {
    public final QuotesSliderMainActivity activity;

    public WallpaperClickListener(QuotesSliderMainActivity quotesSliderActivity) {
        this.activity = quotesSliderActivity;
    }

    @Override
    public final void onClick(View view) {

        if( NetworkUtils.isConnected(activity)) {
            // Each click replaces activity.dialog with a new dialog, so only the latest one is
            // tracked for onDestroy.
            activity.dialog = new Dialog(activity);
            activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activity.dialog.setContentView(R.layout.layout_rewadedintersitial_dialog);
            activity.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.dialog.show();
            Button buttonAccept = activity.dialog.findViewById(R.id.acceptButton);
            Button buttonDecline = activity.dialog.findViewById(R.id.declineButton);
            // Both button listeners receive this object and reach the activity and its dialog
            // through it.
            buttonAccept.setOnClickListener(new QuotesSliderSetWallpaperClickListener(this));
            buttonDecline.setOnClickListener(new QuotesSliderDismissClickListener(this));

        }
        else {
            Toast.makeText(activity, "please Check your Internet connection and try again", Toast.LENGTH_LONG).show();
        }



    }
}
