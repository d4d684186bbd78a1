// Stand-in for the ads SDK's ad request builder under another name: o3.d_2.a_2.
package adclient;

import o3.d_2;

public class RequestConfigBuilder extends d_2.a_2 {
}
