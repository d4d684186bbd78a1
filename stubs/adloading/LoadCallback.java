// Stand-in for the ads SDK's full-screen load callback (also named fullscreenad.FullscreenLoadCallback):
// told the loaded ad, or the error. Both do nothing until overridden.
package adloading;

import adrequest.AdLoadFailure;

public abstract class LoadCallback {
    public void onAdFailedToLoad(AdLoadFailure error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
