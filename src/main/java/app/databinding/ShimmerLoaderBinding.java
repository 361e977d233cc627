/*
 * Abstract holder for the views of a loading placeholder built around a ShimmerFrameLayout: a row
 * container, bar and placeholder views, a spacer, and three ConstraintLayout groups. It has no
 * inflate or bind factory. The concrete subclass passes the views it found to the protected
 * constructor, which stores each one in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rowContainer;

    @NonNull
    public final View placeholderView;

    /**
     * A Group draws nothing; setting its visibility applies to every view it references, so each
     * of the three groups toggles a whole section at once.
     */
    @NonNull
    public final Group headerGroup;

    @NonNull
    public final Group bodyGroup;

    @NonNull
    public final Group footerGroup;

    /**
     * The four bars are plain View instances, so only generic calls such as visibility or size
     * changes are available without a cast.
     */
    @NonNull
    public final View topBar;

    @NonNull
    public final View midBar;

    @NonNull
    public final View lowBar;

    @NonNull
    public final View extraBar;

    /**
     * ShimmerFrameLayout animates a shine over its children; startShimmer and stopShimmer on this
     * field control that animation.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final Space spacer;

    /**
     * Four View bars and a View placeholder share a type, so argument order alone maps each field
     * to its view.
     */
    protected ShimmerLoaderBinding(Object _bindingComponent,
                                   View _root,
                                   int _localFieldCount,
                                   LinearLayout rowContainer,
                                   View placeholderView,
                                   Group headerGroup,
                                   Group bodyGroup,
                                   Group footerGroup,
                                   View topBar,
                                   View midBar,
                                   View lowBar,
                                   View extraBar,
                                   ShimmerFrameLayout shimmerLayout,
                                   Space spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowContainer = rowContainer;
        this.placeholderView = placeholderView;
        this.headerGroup = headerGroup;
        this.bodyGroup = bodyGroup;
        this.footerGroup = footerGroup;
        this.topBar = topBar;
        this.midBar = midBar;
        this.lowBar = lowBar;
        this.extraBar = extraBar;
        this.shimmerLayout = shimmerLayout;
        this.spacer = spacer;
    }
}
