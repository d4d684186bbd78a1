// Stand-in for the ads SDK's interstitial ad (a loaded one is an adresult.AdResult).
package interstitialad;

import android.content.Context;

import adloading.LoadCallback;
import adresult.AdResult;
import fullscreen.FullScreenAd;
import o3.d_2;

public class InterstitialAdHandle extends FullScreenAd {
    public static void load(Context context, String adUnitId, d_2 request, LoadCallback callback) {
        deliver(callback, new AdResult());
    }
}
