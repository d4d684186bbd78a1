// Stand-in for the ads SDK's load error (also named adsdk.AdLoadError and adrequest.AdLoadFailure).
// The stand-in loads never fail, so none is made.
package o3;

public class h_2 {
    public String message;

    @Override
    public String toString() {
        return message;
    }
}
