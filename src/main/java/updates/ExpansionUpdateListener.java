/*
 * Passes each frame's animated value to the layout's setExpansion; the animator must yield Float
 * values, since the cast fails on any other type.
 */
package updates;

import android.animation.ValueAnimator;

import com.zalrorix.animator.ExpandableLayout;

/**
 * Moves the layout's expansion along with each animation frame.
 */
public final class ExpansionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandableLayout layout;

    public ExpansionUpdateListener(ExpandableLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        layout.setExpansion((float) animation.getAnimatedValue());
    }
}
