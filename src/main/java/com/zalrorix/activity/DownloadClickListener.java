/*
 * Handles a download tap in QuotesSliderMainActivity. With write-storage permission and a network
 * connection, it shows a title-less dialog whose watch button is handled by
 * DownloadWatchClickListener and whose cancel button is handled by DownloadDismissClickListener.
 * With permission but no connection, it saves the image straight away. Without permission, it only
 * asks for it.
 */
package com.zalrorix.activity;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.zalrorix.R;

import androidx.core.content.ContextCompat;

import java.io.File;

import network.NetworkUtils;

public final class DownloadClickListener implements View.OnClickListener {
    final QuotesSliderMainActivity activity;

    public DownloadClickListener(QuotesSliderMainActivity quotesSliderActivity) {
        this.activity = quotesSliderActivity;
    }
    @Override
    public final void onClick(View view) {

        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            if ( NetworkUtils.isConnected( activity)) {

                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_watchads_dialog);
                dialog.show();
                Button buttonWatch = dialog.findViewById(R.id.btn_watch);
                Button buttonCancle = dialog.findViewById(R.id.btn_cancle);
                TextView dailogText = dialog.findViewById(R.id.dailog_text);
                dailogText.setText(R.string.download_request);


                // The watch listener gets this listener and the dialog, so it can reach the
                // activity and close the dialog itself.
                DownloadWatchClickListener watchClickListener=new DownloadWatchClickListener(this,dialog);
                // Button press to show Rewarded Ad
                buttonWatch.setOnClickListener(watchClickListener);
                // Button press to close the dialog
                buttonCancle.setOnClickListener(new DownloadDismissClickListener(dialog));

            }
            else {
                 // With no connection, the dialog is skipped and relativeLayout is captured to a
                 // file straight away; a null result means the capture failed.
                 File imageFile=    QuotesSliderMainActivity.captureAndSave(activity, activity, activity.relativeLayout);
                if (imageFile != null) {
                    QuotesSliderMainActivity.saveImage(activity);

                } else {
                    Toast.makeText(activity, "Problem in Saving the Image." ,Toast.LENGTH_SHORT).show();
                }

            }

        }else {
            // Request code 1 identifies this request in the activity's permission result; this tap
            // does nothing more.
            ActivityCompat.requestPermissions(activity,new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }


}
