/*
 * Click handler that calls removeCallbacks(null) on the activity's handler, then dismisses the
 * dialog supplied at construction rather than the activity's dialog field.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.zalrorix.activity.WallpaperClickListener;

public final class TextSliderDismissClickListener implements View.OnClickListener {

    public final WallpaperClickListener owner;
    public final Dialog dialog;

    public TextSliderDismissClickListener(WallpaperClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.owner.activity.handler.removeCallbacks(null);
        this.dialog.dismiss();
    }
}
