// Stand-in for the ads SDK's ad request under another name: o3.d_2 and its builder.
package adsdk;

import o3.d_2;

public class AdRequestInfo extends d_2 {
    public AdRequestInfo(Builder builder) {
        super(builder);
    }

    public static class Builder extends d_2.a_2 {
    }
}
