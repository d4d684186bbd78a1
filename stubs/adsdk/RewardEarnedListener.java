// Stand-in for the ads SDK's reward listener: told the reward when a shown ad grants it.
package adsdk;

import com.google.android.gms.internal.ads.sa;

public interface RewardEarnedListener {
    void onRewardEarned(sa item);
}
