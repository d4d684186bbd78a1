package listeners;

import android.view.View;

import com.zalrorix.MainActivity;

import o3.b_2;

/**
 * Shows the exit dialog's banner once it has loaded.
 */
public final class ExitBannerAdListener extends b_2 {

    public final MainActivity activity;

    public ExitBannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void e() {
        activity.adView.setVisibility(View.VISIBLE);
    }
}
