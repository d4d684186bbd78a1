package listeners;

import android.view.View;

import com.zalrorix.MainActivity;

/**
 * Yes button of the exit dialog: closes the dialog and leaves the app.
 */
public final class YesClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public YesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.dialog.dismiss();
        activity.finish();
    }
}
