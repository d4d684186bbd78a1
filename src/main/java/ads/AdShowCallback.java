package ads;

import androidx.fragment.app.k_2;

/**
 * Content callback of the app-open ad: once the ad is closed or fails to show, the manager forgets it
 * and next runs.
 */
public final class AdShowCallback extends k_2 {

    final AdManager adManager;
    final Runnable next;

    public AdShowCallback(AdManager adManager, Runnable next) {
        this.adManager = adManager;
        this.next = next;
    }

    @Override
    public final void f() {
        done();
    }

    @Override
    public final void g() {
        done();
    }

    private void done() {
        adManager.fullScreenAd = null;
        next.run();
    }
}
