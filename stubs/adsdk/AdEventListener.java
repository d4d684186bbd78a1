// Stand-in for the ads SDK's ad listener under another name: o3.b_2's c() and e() are onLoadFailed()
// and onLoaded().
package adsdk;

import o3.b_2;
import o3.h_2;

public abstract class AdEventListener extends b_2 {
    public void onLoadFailed(AdLoadError error) {
    }

    public void onLoaded() {
    }

    @Override
    public void c(h_2 error) {
        onLoadFailed((AdLoadError) error);
    }

    @Override
    public void e() {
        onLoaded();
    }
}
