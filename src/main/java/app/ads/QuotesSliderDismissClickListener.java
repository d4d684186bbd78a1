/*
 * Click handler reached through a WallpaperClickListener. It calls removeCallbacks(null) on the
 * activity's handler, then dismisses the dialog stored on the activity, not a dialog of its own.
 */
package app.ads;

import android.view.View;

import com.zalrorix.activity.QuotesSliderMainActivity;
import com.zalrorix.activity.WallpaperClickListener;

public final class QuotesSliderDismissClickListener implements View.OnClickListener {

    public final WallpaperClickListener owner;

    public QuotesSliderDismissClickListener(WallpaperClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WallpaperClickListener listener = this.owner;
        QuotesSliderMainActivity activity = listener.activity;
        activity.handler.removeCallbacks(null);
        activity.dialog.dismiss();
    }
}
