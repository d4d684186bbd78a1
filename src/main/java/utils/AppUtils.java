package utils;

import android.content.Context;

import network.NetworkUtils;

public final class AppUtils {
    /**
     * The rewarded dialog is offered only when online, where an ad can be loaded.
     */
    public static boolean shouldShowRewardedDialog(Context context) {
        return NetworkUtils.isConnected(context);
    }
}
