// Stand-in for the ads SDK's ad request and its builder (also named adsdk.AdRequestInfo,
// request.AdLoadRequest and adclient.RequestConfig): a stand-in load needs nothing from it.
package o3;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
        /** Devices that are to get test ads. */
        public final List<String> testDeviceIds = new ArrayList<>();
    }
}
