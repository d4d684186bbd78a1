package app.ads;

import android.app.Dialog;
import android.view.View;

import com.zalrorix.activity.TextQuotesSliderActivity;

/**
 * Closes the text slider's wallpaper dialog without setting anything. It makes the same handler
 * call as the set button.
 */
public final class TextSliderDismissClickListener implements View.OnClickListener {

    public final TextQuotesSliderActivity.WallpaperDialogClickListener owner;
    public final Dialog dialog;

    public TextSliderDismissClickListener(TextQuotesSliderActivity.WallpaperDialogClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.owner.activity.handler.removeCallbacks(null);
        this.dialog.dismiss();
    }
}
