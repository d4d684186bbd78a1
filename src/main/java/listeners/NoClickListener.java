package listeners;

import android.view.View;

import com.zalrorix.MainActivity;

/**
 * No button of the exit dialog: closes it and stays in the app.
 */
public final class NoClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public NoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.dialog.dismiss();
    }
}
