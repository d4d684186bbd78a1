/*
 * Acts as a FrameLayout that shows a fraction, expansion 0 to 1, of its measured size along one
 * axis. animateExpansion runs a ValueAnimator from the current fraction to 0 or 1, feeding an
 * ExpansionUpdateListener. An AnimationStateListener sets state when the animation starts and
 * applies the final fraction when it ends uncancelled. setExpansion derives state from the value
 * and its direction, toggles visibility and requests layout. onMeasure then shrinks the measured
 * width or height and offsets children by the parallax share of the hidden part. Saved state keeps
 * only fully open or fully closed.
 */
package com.zalrorix.animator;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zalrorix.R;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import updates.ExpansionUpdateListener;

/**
 * A {@link FrameLayout} that expands or collapses its children.<br>
 * <br>
 * Call {@link #setExpanded(boolean)} to animate the expansion and
 * {@link #isExpanded()} to query the current state.
 */

public final class ExpandableLayout extends FrameLayout {

    /**
     * Animation length in milliseconds; 3000 unless the styleable attribute at index 1 overrides
     * it.
     */
    public int duration;
    /**
     * Shown fraction of the measured size: 0 is fully collapsed and 1 is fully open.
     */
    public float expansion;
    /**
     * 0 clips width; any other value clips height. When attributes are read, the default is 1.
     */
    public int orientation;
    /**
     * Share of the hidden length that children are translated by, clamped to 0..1 when read from
     * attributes.
     */
    public float parallax;
    // 0 collapsed, 1 collapsing, 2 expanding, 3 expanded
    public int state;
    /**
     * Holds the animation in flight; it is cancelled and replaced on each new animateExpansion
     * call.
     */
    public ValueAnimator animator;
    public final FastOutSlowInInterpolator interpolator;

    /**
     * Clamps to 0..1; -0.5 becomes 0, 1.7 becomes 1, and NaN fails the 0 < test and becomes 0.
     */
    private final void setParallax(float parallax) {
        if (!(0.0F < parallax)) {
            parallax = 0.0F;
        }
        this.parallax = 1.0F > parallax ? parallax : 1.0F;
    }

    /**
     * Expanding (2) already counts as expanded, so asking to expand mid-expansion does nothing,
     * while expanding during a collapse (1) proceeds.
     */
    public final boolean isExpanded() {
        return this.state == 2 || this.state == 3;
    }

    public final void animateExpansion(boolean expand) {
        if (expand == this.isExpanded()) {
            return;
        }

        // Cancelling makes the old listener mark itself cancelled, so its end callback cannot
        // overwrite the state of the new run.
        if (this.animator != null) {
            Animator running = (Animator) this.animator;
            running.cancel();
            this.animator = null;
        }

        // Starting at the current fraction lets a reversal continue smoothly, e.g. from 0.4 up to
        // 1 rather than restarting at 0.
        this.animator = ValueAnimator.ofFloat(new float[]{this.expansion, (float) (expand ? 1 : 0)});
        Animator current = (Animator) this.animator;
        if (current != null) {
            ((ValueAnimator) current).setInterpolator((TimeInterpolator) this.interpolator);
        }

        current = (Animator) this.animator;
        if (current != null) {
            ((ValueAnimator) current).setDuration((long) this.duration);
        }

        current = (Animator) this.animator;
        if (current != null) {
            ((ValueAnimator) current).addUpdateListener((AnimatorUpdateListener) (new ExpansionUpdateListener(this)));
        }

        current = (Animator) this.animator;
        if (current != null) {
            // The int 1 or 0 serves both as the direction flag and, cast to float, as the final
            // expansion.
            current.addListener((AnimatorListener) (new ExpandableLayout.AnimationStateListener(expand ? 1 : 0)));
        }

        current = (Animator) this.animator;
        if (current != null) {
            current.start();
        }
    }

    public final void setExpansion(float expansion) {
        if (this.expansion == expansion) {
            return;
        }

        // Equal values returned early above, so delta is never 0 here.
        float delta = expansion - this.expansion;
        int visibility;

        // Endpoints win over direction: 0.3 to 0.5 gives expanding (2), 0.5 to 0.2 gives
        // collapsing (1), and any move to exactly 0 gives collapsed (0).
        if (expansion == 0.0F) {
            this.state = 0;
        } else if (expansion == 1.0F) {
            this.state = 3;
        } else if (delta < 0.0F) {
            this.state = 1;
        } else if (delta > 0.0F) {
            this.state = 2;
        }

        if (this.state == 0) {
            // Only a fully collapsed layout is removed from layout.
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }

        this.setVisibility(visibility);
        this.expansion = expansion;
        // The new fraction takes effect only through onMeasure, so a layout pass is required.
        this.requestLayout();
    }

    public final void setExpanded(boolean expand) {
        this.animateExpansion(expand);
    }

    public final int getState() {
        return this.state;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The cancel flag stops the end callback from applying the target, so expansion stays at
        // the last updated value.
        if (this.animator != null) {
            Animator running = (Animator) this.animator;
            running.cancel();
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Expects the Bundle built by onSaveInstanceState; state becomes expanded only when the
        // stored fraction is exactly 1.
        Bundle bundle = (Bundle) parcelable;
        this.expansion = bundle.getFloat("expansion");
        this.state = this.expansion == 1.0F ? 3 : 0;
        super.onRestoreInstanceState((Parcelable) bundle.getParcelable("super_state"));
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        // Partial fractions are rounded to an endpoint by direction and written back to the field,
        // e.g. expanding at 0.6 is saved as 1.
        this.expansion = this.isExpanded() ? 1.0F : 0.0F;
        bundle.putFloat("expansion", this.expansion);
        bundle.putParcelable("super_state", superState);
        return (Parcelable) bundle;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured at full size first; the clip is applied to that result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        int size = this.orientation == 0 ? width : height;
        // GONE only when both the fraction and the full size are 0; a collapsed layout with
        // nonzero size stays VISIBLE here.
        this.setVisibility(this.expansion != 0.0F || size != 0 ? View.VISIBLE : View.GONE);
        float scaled = (float) size * this.expansion;
        if (Float.isNaN(scaled)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Example with vertical orientation and height 200: at expansion 0.25, dimension is 50 and
        // shift is 150. With parallax 1, children move up by 150 and the measured height becomes
        // 50.
        int dimension = Math.round(scaled);
        int shift = size - dimension;
        float parallax = this.parallax;
        if (0.0F < parallax) {
            float shiftDisplacement = (float) shift * this.parallax;
            int i = 0;
            int childCount = this.getChildCount();

            while (i < childCount) {
                View child = this.getChildAt(i);
                // Horizontal shifts move children right by the displacement; vertical ones move
                // them up.
                if (orientation == 0) {
                    child.setTranslationX(shiftDisplacement);
                } else {
                    child.setTranslationY(-shiftDisplacement);
                }
                i++;
            }
        }
        if (orientation == 0) {
            width -= shift;
        } else {
            height -= shift;
        }
        this.setMeasuredDimension(width, height);
    }

    /**
     * Without attrs the fields keep Java defaults: expansion 0, orientation 0 (horizontal),
     * parallax 0, and state collapsed.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.duration = 3000;
        this.interpolator = new FastOutSlowInInterpolator();
        if (attrs != null ) {
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
            // Indices 1, 2, 0 and 3 of the ExpandableLayout styleable give duration, initial
            // expanded flag, orientation and parallax.
            this.duration = typedArray.getInt(1, 3000);
            this.expansion = typedArray.getBoolean(2, false) ? 1.0F : 0.0F;
            this.orientation = typedArray.getInt(0, 1);
            this.parallax = typedArray.getFloat(3, 1.0F);
            typedArray.recycle();
            this.state = this.expansion != 0.0F ? 3 : 0;
            this.setParallax(this.parallax);
        }

    }

    /**
     * One instance belongs to each animation run and carries that run's target, 0 or 1.
     */
    public final class AnimationStateListener implements AnimatorListener {

        public boolean cancelled;
        public final int targetState;

        public AnimationStateListener(int targetState) {
            this.targetState = targetState;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // Android calls onAnimationEnd after a cancel too, so this flag is what keeps a
            // cancelled run from finishing its work.
            this.cancelled = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!this.cancelled) {
                int target = this.targetState;
                boolean collapsing = target == 0;
                int newState;
                if (collapsing) {
                    newState = 0;
                } else {
                    newState = 3;
                }

                // State is set directly because setExpansion returns early when the last update
                // already reached the target, which would leave state at 1 or 2.
                ExpandableLayout.this.state = newState;
                ExpandableLayout.this.setExpansion((float) this.targetState);
            }

        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // Setting state at start makes isExpanded reflect the new direction before the first
            // frame.
            ExpandableLayout.this.state = this.targetState == 0 ? 1 : 2;
        }
    }
}
