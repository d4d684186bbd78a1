/*
 * Closes the dialog it was given. It serves as the copy dialog's cancel button and copies nothing.
 */
package com.zalrorix.activity;

import android.app.Dialog;
import android.view.View;

public final class CopyDismissClickListener implements View.OnClickListener {
    final Dialog dialog;

    public CopyDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
