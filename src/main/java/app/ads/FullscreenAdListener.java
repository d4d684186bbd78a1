/*
 * Content callback attached to each ad loaded by FullscreenAdLoadCallback. Every override logs
 * under the "fullscreen" tag. f and g also null the activity's fullscreenAd, so the next click on
 * a listener that checks that field takes the no-ad path.
 */
package app.ads;

import android.util.Log;

import androidx.fragment.app.k_2;

public final class FullscreenAdListener extends k_2 {
    /**
     * Path back to the activity whose fullscreenAd these callbacks clear.
     */
    public final FullscreenAdLoadCallback owner;

    public FullscreenAdListener(FullscreenAdLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void e() {
        Log.d("fullscreen", "Ad was clicked.");
    }

    @Override
    public final void f() {
        Log.d("fullscreen", "Ad dismissed fullscreen content.");
        this.owner.activity.fullscreenAd = null;
    }

    @Override
    public final void g() {
        Log.e("fullscreen", "Ad failed to show fullscreen content.");
        this.owner.activity.fullscreenAd = null;
    }

    @Override
    public final void j() {
        Log.d("fullscreen", "Ad recorded an impression.");
    }

    @Override
    public final void k() {
        Log.d("fullscreen", "Ad showed fullscreen content.");
    }
}
