// Stand-in for the ads SDK's full-screen ads: the app-open ad, and the base of the rewarded,
// rewarded interstitial and interstitial ads. Every load succeeds; showing one tells its content
// callback it was shown, gives the reward (where a listener is given), then tells it it was
// dismissed. Loads and shows are delivered on the main looper.
package fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.k_2;

import adloading.LoadCallback;
import adsdk.RewardEarnedListener;
import com.google.android.gms.internal.ads.sa;
import o3.d_2;

public class FullScreenAd {
    private k_2 contentCallback;

    /** Loads an app-open ad. */
    public static void load(Context context, String adUnitId, d_2 request, LoadCallback callback) {
        deliver(callback, new FullScreenAd());
    }

    /** Hands the loaded ad to the callback. */
    protected static void deliver(LoadCallback callback, FullScreenAd ad) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    public void setContentCallback(k_2 callback) {
        contentCallback = callback;
    }

    public void show(Activity activity) {
        show(activity, null);
    }

    /** The content callback is read when the ad shows, so it may be set just after this call. */
    public void show(Activity activity, RewardEarnedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (contentCallback != null) {
                contentCallback.k();
            }
            if (listener != null) {
                listener.onRewardEarned(new sa(1, "reward"));
            }
            if (contentCallback != null) {
                contentCallback.f();
            }
        });
    }
}
