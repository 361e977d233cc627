/*
 * Measures its children normally, then cuts the height (vertical) or width (horizontal) to the
 * expansion fraction, so a fraction between 0 and 1 shows only part of the content. The expand,
 * collapse and toggle calls all go through setExpanded, which either jumps to 0 or 1 or starts a
 * ValueAnimator. On each frame, that animator calls setExpansion with the animated value and the
 * target. setExpansion is the one place that updates state, fraction and visibility, notifies the
 * listener and requests a layout, and that layout re-runs onMeasure with the new fraction. Only
 * one animator is kept, and each new one starts from the current fraction.
 */
package com.zalvara.android.utils.handlers.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * Layout that shows its content fully (expanded) or not at all (collapsed), optionally animating
 * its height (or width, horizontally) between the two. Listeners hear the expanded fraction and
 * the state on every step.
 */
public class ExpandableLayout extends FrameLayout {

    /**
     * EXPANDING and COLLAPSING hold only while the latest value set differs from its target; a
     * value equal to its target gives COLLAPSED for 0 and EXPANDED otherwise.
     */
    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    public interface Orientation {
        int HORIZONTAL = 0;
        int VERTICAL = 1;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private int duration = 300;
    private int orientation = Orientation.VERTICAL;
    private float expansion = 0f;
    private int state = State.COLLAPSED;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int size = orientation == Orientation.HORIZONTAL ? width : height;
        // Example: a measured height of 200 at expansion 0.25 gives 50 pixels shown; at 0 the
        // layout measures to nothing along that axis.
        int shown = Math.round(size * expansion);
        if (orientation == Orientation.HORIZONTAL) {
            setMeasuredDimension(shown, height);
        } else {
            setMeasuredDimension(width, shown);
        }
    }

    public boolean isExpanded() {
        // A layout still animating toward 1 already counts as expanded, so toggle during an expand
        // animation starts a collapse.
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void toggle() {
        setExpanded(!isExpanded(), true);
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        // Asking for the state already held or already being animated toward does nothing, so
        // repeated expand calls don't restart the animation.
        if (expand == isExpanded()) {
            return;
        }
        float target = expand ? 1f : 0f;
        if (animate) {
            animateTo(target);
        } else {
            setExpansion(target);
        }
    }

    private void animateTo(final float target) {
        // The running animation is cancelled so two animators don't both set the fraction; the new
        // one starts from the current fraction, so a reversal mid-way continues from where it
        // stood, still over the full duration.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue(), target));
        animator.start();
    }

    private void setExpansion(float value) {
        setExpansion(value, value);
    }

    private void setExpansion(float value, float target) {
        // A jump without animation passes the value as its own target, so it lands straight in
        // COLLAPSED or EXPANDED.
        if (value == target) {
            state = target == 0f ? State.COLLAPSED : State.EXPANDED;
        } else {
            state = target > value ? State.EXPANDING : State.COLLAPSING;
        }
        expansion = value;
        // GONE only when fully collapsed, so a collapsing layout stays visible while it shrinks.
        setVisibility(state == State.COLLAPSED ? GONE : VISIBLE);
        if (listener != null) {
            listener.onExpansionUpdate(value, state);
        }
        requestLayout();
    }

    public int getState() {
        return state;
    }

    public float getExpansion() {
        return expansion;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Read when the next animation starts; an animator already running keeps the duration it was
     * given.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        // Re-measures so the cut moves to the new axis at once.
        this.orientation = orientation;
        requestLayout();
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }
}
