// Stand-in for the ads SDK's full-screen content callback: told what a shown full-screen ad does.
// Every event does nothing until overridden.
package androidx.fragment.app;

public abstract class k_2 {
    /** The ad was clicked. */
    public void e() {
    }

    /** The ad was dismissed. */
    public void f() {
    }

    /** The ad failed to show. */
    public void g() {
    }

    /** The ad recorded an impression. */
    public void j() {
    }

    /** The ad was shown. */
    public void k() {
    }
}
