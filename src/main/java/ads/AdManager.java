package ads;

import android.content.Context;

import adloading.LoadCallback;
import adsdk.AdRequestInfo;
import com.zalrorix.R;
import fullscreen.FullScreenAd;

/**
 * Loads the app-open ad at start and keeps it in fullScreenAd until it is shown (see AdShowCallback).
 */
public final class AdManager {

    public FullScreenAd fullScreenAd;

    public AdManager(Context context) {
        FullScreenAd.load(context, context.getString(R.string.app_open_id),
                new AdRequestInfo(new AdRequestInfo.Builder()), new LoadCallback() {
                    @Override
                    public void onAdLoaded(Object ad) {
                        fullScreenAd = (FullScreenAd) ad;
                    }
                });
    }
}
