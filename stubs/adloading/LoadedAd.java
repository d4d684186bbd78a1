// Stand-in for the ads SDK's rewarded ad under another name: rewardedad.RewardedAdHandle.
package adloading;

import rewardedad.RewardedAdHandle;

public final class LoadedAd extends RewardedAdHandle {
}
