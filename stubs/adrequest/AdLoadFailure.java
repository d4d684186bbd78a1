// Stand-in for the ads SDK's load error under a third name: o3.h_2.
package adrequest;

import adsdk.AdLoadError;

public class AdLoadFailure extends AdLoadError {
}
