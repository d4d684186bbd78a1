// Stand-in for the ads SDK's ad request under another name: o3.d_2 and its builder.
package request;

import o3.d_2;

public class AdLoadRequest extends d_2 {
    public AdLoadRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends d_2.a_2 {
    }
}
