// Stand-in for the consent SDK's component: its field a gives the consent information.
package l6;

import com.google.android.gms.internal.ads.c_2;

public final class n_2 {
    public final c_2 a;

    public n_2(c_2 a) {
        this.a = a;
    }
}
