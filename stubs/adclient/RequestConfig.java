// Stand-in for the ads SDK's ad request under another name: o3.d_2, built from a RequestConfigBuilder.
package adclient;

import o3.d_2;

public class RequestConfig extends d_2 {
    public RequestConfig(RequestConfigBuilder builder) {
        super(builder);
    }
}
