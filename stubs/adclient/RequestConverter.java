// Stand-in for the ads SDK's request converter: the stand-in loader takes the request as it is.
package adclient;

import android.content.Context;

import o3.d_2;

public final class RequestConverter {
    public static d_2 convert(Context context, d_2 request) {
        return request;
    }
}
