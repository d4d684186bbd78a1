// Stand-in for the ads SDK's ad listener (also named adsdk.AdEventListener): told whether a banner or
// native ad loaded. Both events do nothing until overridden.
package o3;

public abstract class b_2 {
    /** The ad failed to load. */
    public void c(h_2 error) {
    }

    /** The ad loaded. */
    public void e() {
    }
}
