/*
 * Base binding for a loading placeholder layout with a shimmer frame, a content linear layout,
 * three constraint groups, four plain views, a top divider and a bottom space. It declares no
 * variables or setters. A subclass hands the found views to the protected constructor, which sets
 * up ViewDataBinding first and stores each view in its final field for direct access.
 */
package app.databinding;

import android.view.View;

public abstract class ShimmerLoadingBinding3 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutContent;
    @androidx.annotation.NonNull
    public final android.view.View viewDividerTop;
    /**
     * A ConstraintLayout Group changes the visibility of all its member views at once; the members
     * are listed in the layout.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupOne;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupTwo;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupThree;
    @androidx.annotation.NonNull
    public final android.view.View viewOne;
    @androidx.annotation.NonNull
    public final android.view.View viewTwo;
    @androidx.annotation.NonNull
    public final android.view.View viewThree;
    @androidx.annotation.NonNull
    public final android.view.View viewFour;
    @androidx.annotation.NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout layoutShimmer;
    @androidx.annotation.NonNull
    public final android.widget.Space spaceBottom;

    /**
     * Eleven views are passed by position; five share the plain View type and three are Groups, so
     * the order must match the caller's.
     */
    protected ShimmerLoadingBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutContent, android.view.View viewDividerTop, androidx.constraintlayout.widget.Group groupOne
        , androidx.constraintlayout.widget.Group groupTwo, androidx.constraintlayout.widget.Group groupThree, android.view.View viewOne
        , android.view.View viewTwo, android.view.View viewThree, android.view.View viewFour
        , com.facebook.shimmer.ShimmerFrameLayout layoutShimmer, android.widget.Space spaceBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.viewDividerTop = viewDividerTop;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.layoutShimmer = layoutShimmer;
        this.spaceBottom = spaceBottom;
    }

}
