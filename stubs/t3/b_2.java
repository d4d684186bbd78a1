// Stand-in for the ads SDK's initialisation listener (also named adsinit.InitCompleteListener and
// adevents.AdEventListener): told when MobileAds has initialised.
package t3;

public interface b_2 {
    /** Initialisation is complete. */
    void a();
}
