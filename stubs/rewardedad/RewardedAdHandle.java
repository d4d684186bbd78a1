// Stand-in for the ads SDK's rewarded ad (a loaded one is an adloading.LoadedAd).
package rewardedad;

import android.content.Context;

import adloading.LoadCallback;
import adloading.LoadedAd;
import fullscreen.FullScreenAd;
import o3.d_2;

public class RewardedAdHandle extends FullScreenAd {
    public static void load(Context context, String adUnitId, d_2 request, LoadCallback callback) {
        deliver(callback, new LoadedAd());
    }
}
