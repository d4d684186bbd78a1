/*
 * Content callback attached to each ad loaded by QuotesSliderFullscreenLoadCallback. Each override
 * logs under "secondActivity". f and g also set the activity's fullscreenAd to null, so later
 * set-wallpaper or download clicks fall through to their direct, no-ad branch.
 */
package app.ads;

import android.util.Log;

import androidx.fragment.app.k_2;

public final class QuotesSliderAdListener extends k_2 {

    /**
     * Reached only for its activity field, which f and g write.
     */
    public final QuotesSliderFullscreenLoadCallback owner;

    public QuotesSliderAdListener(QuotesSliderFullscreenLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void e() {
        Log.d("secondActivity", "Ad was clicked.");
    }

    @Override
    public final void f() {
        Log.d("secondActivity", "Ad dismissed fullscreen content.");
        this.owner.activity.fullscreenAd = null;
    }

    @Override
    public final void g() {
        Log.e("secondActivity", "Ad failed to show fullscreen content.");
        this.owner.activity.fullscreenAd = null;
    }

    @Override
    public final void j() {
        Log.d("secondActivity", "Ad recorded an impression.");
    }

    @Override
    public final void k() {
        Log.d("secondActivity", "Ad showed fullscreen content.");
    }
}
