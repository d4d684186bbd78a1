/*
 * When run, posts a SplashStartRunnable delayed by 4000 ms, so the splash moves on four seconds
 * later.
 */
package app.ads;

import android.os.Handler;

import com.zalrorix.activity.SplashActivity;

public final class SplashDelayRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashDelayRunnable(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The no-argument Handler binds to the calling thread's Looper, so run must execute on a
        // looper thread.
        new Handler().postDelayed(new SplashStartRunnable(this.activity), 4000L);
    }
}
