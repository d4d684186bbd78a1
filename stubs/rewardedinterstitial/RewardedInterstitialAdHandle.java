// Stand-in for the ads SDK's rewarded interstitial ad (a loaded one is a fullscreenad.FullscreenAd).
package rewardedinterstitial;

import android.content.Context;

import adloading.LoadCallback;
import fullscreen.FullScreenAd;
import fullscreenad.FullscreenAd;
import o3.d_2;

public class RewardedInterstitialAdHandle extends FullScreenAd {
    public static void load(Context context, String adUnitId, d_2 request, LoadCallback callback) {
        deliver(callback, new FullscreenAd());
    }
}
