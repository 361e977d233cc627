/*
 * Holds typed references to a guideline, three dividers and three shimmer containers of a loading
 * layout that has no data variables. The constructor stores the views in the order given. The
 * dividers are plain View parameters and the shimmer containers share one type, so a swap among
 * them would still compile.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoadingBinding2 extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final View topDivider;

    @NonNull
    public final ShimmerFrameLayout shimmerFirst;

    @NonNull
    public final ShimmerFrameLayout shimmerSecond;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final ShimmerFrameLayout shimmerThird;

    protected ShimmerLoadingBinding2(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, View topDivider,
            ShimmerFrameLayout shimmerFirst, ShimmerFrameLayout shimmerSecond, View bottomDivider, View middleDivider, 
            ShimmerFrameLayout shimmerThird) {
        // The parent receives the component, the root and the local field count before the fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.topDivider = topDivider;
        this.shimmerFirst = shimmerFirst;
        this.shimmerSecond = shimmerSecond;
        this.bottomDivider = bottomDivider;
        this.middleDivider = middleDivider;
        this.shimmerThird = shimmerThird;
    }
}
