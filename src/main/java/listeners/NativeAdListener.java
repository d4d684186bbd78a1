package listeners;

import android.view.View;

import com.zalrorix.MainActivity;

import o3.b_2;
import o3.h_2;

/**
 * Ad listener of the exit dialog's native ad: when it fails to load, the template view is hidden.
 */
public final class NativeAdListener extends b_2 {

    public final MainActivity activity;

    public NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(h_2 error) {
        activity.adTemplateView.setVisibility(View.GONE);
    }
}
