/*
 * Handles the copy button. When storage-write permission is granted and a connection is present,
 * it opens a dialog whose watch button leads to a rewarded ad before copying. When offline, it
 * copies the quote straight to the clipboard. The watch button gets a CopyWatchClickListener,
 * which keeps this listener to reach the activity's quote, author and ad. The cancel button gets a
 * CopyDismissClickListener that only closes the dialog.
 */
package com.zalrorix.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.zalrorix.R;

import androidx.core.content.ContextCompat;

import network.NetworkUtils;

public final class CopyClickListener implements View.OnClickListener {
    final QuotesSliderMainActivity activity;

    public CopyClickListener(QuotesSliderMainActivity quotesSliderActivity) {
        this.activity = quotesSliderActivity;
    }
    @Override
    public final void onClick(View view) {

        // Every path needs WRITE_EXTERNAL_STORAGE, even the plain clipboard copy. Without it, the
        // click only asks for the permission.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            if ( NetworkUtils.isConnected( activity)) {

                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_watchads_dialog);
                dialog.show();
                Button buttonWatch = dialog.findViewById(R.id.btn_watch);
                Button buttonCancle = dialog.findViewById(R.id.btn_cancle);
                TextView dailogText = dialog.findViewById(R.id.dailog_text);
                dailogText.setText(R.string.copy_request);

                CopyWatchClickListener watchClickListener=new CopyWatchClickListener(this,dialog);
                // Button press to show Rewarded Ad
                buttonWatch .setOnClickListener(watchClickListener);
                // Button press to close the dialog
                buttonCancle.setOnClickListener(new CopyDismissClickListener(dialog));
            }
            else {
                // Offline there is no ad to show, so the text is copied at once. Because author
                // begins with a newline, the clip holds the quote and then the author on its own
                // line.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copy", activity.quote + activity.author);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, "Quotes Copied to clipboard",Toast.LENGTH_LONG).show();
            }

        }else {
            // The click ends here with request code 1, and nothing is copied on this tap.
            ActivityCompat.requestPermissions(activity,new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

}
