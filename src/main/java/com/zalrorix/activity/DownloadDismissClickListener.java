/*
 * Closes the dialog it was given. It acts as the download dialog's cancel button, with no capture
 * or save.
 */
package com.zalrorix.activity;

import android.app.Dialog;
import android.view.View;

public final class DownloadDismissClickListener implements View.OnClickListener {
    final Dialog dialog;

    public DownloadDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
