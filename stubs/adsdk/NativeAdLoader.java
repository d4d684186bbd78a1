// Stand-in for the ads SDK's native ad loader and builder under other names: o3.c_2 and o3.c_2.a_2.
package adsdk;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.xt;

import nativead.NativeAdItem;
import o3.b_2;
import o3.c_2;

public class NativeAdLoader extends c_2 {
    NativeAdLoader(Builder builder) {
        super(builder);
    }

    public static class Builder extends c_2.a_2 {
        public final Builder delegate = this;

        public Builder(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public Builder forNativeAd(NativeAdItem.LoadedListener listener) {
            b(listener);
            return this;
        }

        public Builder withAdListener(b_2 listener) {
            c(listener);
            return this;
        }

        /**
         * C1 ignores the options here; the SDK's builder applies them to the ads it loads.
         */
        public void setNativeOptions(xt options) throws RemoteException {
            C1(options);
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
