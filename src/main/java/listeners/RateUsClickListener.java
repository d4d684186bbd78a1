package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalrorix.MainActivity;

/**
 * Rate us button of the exit dialog: opens this app's store page.
 */
public final class RateUsClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RateUsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
