/*
 * Starts MainActivity from the splash activity, then finishes the splash. Finishing it removes the
 * splash from the back stack, so going back from MainActivity does not return to it.
 */
package app.ads;

import android.content.Intent;

import com.zalrorix.MainActivity;
import com.zalrorix.activity.SplashActivity;

public final class SplashStartRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashStartRunnable(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
