// Stand-in for the consent SDK's provider of the consent information (an l6.b_2, made once).
package com.google.android.gms.internal.ads;

import android.content.Context;

import l6.b_2;

public final class c_2 {
    private b_2 information;

    /** The kind and context are not needed by the stand-in. */
    public c_2(int kind, Context context) {
    }

    public Object a_7() {
        if (information == null) {
            information = new b_2();
        }
        return information;
    }
}
