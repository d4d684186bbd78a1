// Stand-in for the consent SDK's consent information: an update always finds that no consent form
// is needed, and tells the listener so on the main looper.
package l6;

import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    /** The update requester; the stand-in needs no separate object for it. */
    public b_2 a() {
        return this;
    }

    /** Asks for a consent update. */
    public void m(e_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(false));
    }
}
