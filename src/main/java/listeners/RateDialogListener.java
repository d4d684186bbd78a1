package listeners;

import android.content.DialogInterface;
import android.util.Log;

import com.zalrorix.MainActivity;

import u6.f_2;

/**
 * Told which button of the rate dialog was pressed; it only logs it.
 */
public final class RateDialogListener implements f_2 {

    public final MainActivity activity;

    public RateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int which) {
        String button = which == DialogInterface.BUTTON_POSITIVE ? "rate"
                : which == DialogInterface.BUTTON_NEUTRAL ? "later" : "no";
        Log.d("RateDialogListener", "rate dialog button: " + button);
    }
}
