// Stand-in for the ads SDK's rewarded interstitial ad under another name:
// rewardedinterstitial.RewardedInterstitialAdHandle.
package fullscreenad;

import rewardedinterstitial.RewardedInterstitialAdHandle;

public final class FullscreenAd extends RewardedInterstitialAdHandle {
}
