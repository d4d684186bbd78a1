// Stand-in for the ads SDK's native ad loader and its builder (also named adsdk.NativeAdLoader and
// NativeAdLoader.Builder). A load hands each ad to the loaded listener, then tells the ad listener, on
// the main looper. The SDK's remote loader service and builder delegate are the loader and builder.
package o3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.h40;
import com.google.android.gms.internal.ads.xt;

import nativead.NativeAdItem;

public class c_2 {
    public final Context context;
    public final c_2 service = this;
    private final NativeAdItem.LoadedListener loadedListener;
    private final b_2 adListener;

    protected c_2(a_2 builder) {
        context = builder.context;
        loadedListener = builder.loadedListener;
        adListener = builder.adListener;
    }

    /** Loads one ad. */
    public void a(d_2 request) {
        load(1);
    }

    public void loadAds(d_2 request, int count) throws RemoteException {
        load(count);
    }

    private void load(int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < count; i++) {
                if (loadedListener != null) {
                    loadedListener.onAdLoaded(new h40("Test native ad"));
                }
                if (adListener != null) {
                    adListener.e();
                }
            }
        });
    }

    public static class a_2 {
        public final a_2 b = this;
        final Context context;
        NativeAdItem.LoadedListener loadedListener;
        b_2 adListener;

        public a_2(Context context, String adUnitId) {
            this.context = context;
        }

        public a_2 b(NativeAdItem.LoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public a_2 c(b_2 listener) {
            adListener = listener;
            return this;
        }

        /** Sets the native ad options; the stand-in's ads have none to apply. */
        public void C1(xt options) throws RemoteException {
        }

        public c_2 a() {
            return new c_2(this);
        }
    }
}
