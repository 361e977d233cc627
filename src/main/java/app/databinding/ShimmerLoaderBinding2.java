/*
 * Holds references to the views of a loading placeholder layout: three ShimmerFrameLayout blocks,
 * two plain placeholder views, a background view and a center Guideline. No variables are bound;
 * subclasses pass every view to the protected constructor, and callers use the public fields to
 * start, stop or hide the effect.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoaderBinding2 extends ViewDataBinding {
    /**
     * A Guideline is a ConstraintLayout helper that is not drawn; it serves only as an anchor for
     * the constraints of other views.
     */
    @NonNull
    public final Guideline centerGuideline;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final ShimmerFrameLayout shimmerFirst;

    @NonNull
    public final ShimmerFrameLayout shimmerSecond;

    @NonNull
    public final View placeholderOne;

    @NonNull
    public final View placeholderTwo;

    @NonNull
    public final ShimmerFrameLayout shimmerThird;

    /**
     * Three ShimmerFrameLayout and three View arguments share types, so their order must match the
     * fields; a swap still compiles.
     */
    protected ShimmerLoaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline centerGuideline, View backgroundView, ShimmerFrameLayout shimmerFirst,
            ShimmerFrameLayout shimmerSecond, View placeholderOne, View placeholderTwo,
            ShimmerFrameLayout shimmerThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerGuideline = centerGuideline;
        this.backgroundView = backgroundView;
        this.shimmerFirst = shimmerFirst;
        this.shimmerSecond = shimmerSecond;
        this.placeholderOne = placeholderOne;
        this.placeholderTwo = placeholderTwo;
        this.shimmerThird = shimmerThird;
    }
}
