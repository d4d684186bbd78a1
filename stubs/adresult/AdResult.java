// Stand-in for the ads SDK's interstitial ad under another name: interstitialad.InterstitialAdHandle.
package adresult;

import interstitialad.InterstitialAdHandle;

public final class AdResult extends InterstitialAdHandle {
}
