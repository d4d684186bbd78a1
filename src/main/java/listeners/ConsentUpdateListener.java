package listeners;

import android.util.Log;

import com.zalrorix.MainActivity;

import l6.e_2;

/**
 * Told when the consent information is up to date. No consent form is needed, so it only logs.
 */
public final class ConsentUpdateListener implements e_2 {

    public final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(boolean formNeeded) {
        Log.d("consent", "consent information updated, form needed: " + formNeeded);
    }
}
