/*
 * Holds the views of a loading placeholder: three card views, a guideline, one shimmer container
 * and many plain View blocks standing for card parts, inside a stack container. A subclass passes
 * all nineteen views to the constructor, which initialises ViewDataBinding and then stores each
 * one in a final field. The class adds no binding logic and does not override setVariable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The stack's loading cards (three cards over a shimmer of the card's parts). In no file: written from its
 * binding, ShimmerStackBinding, whose constructor gives the views in this order.
 */
public abstract class ShimmerCardsBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView1;
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final CardView cardView3;
    @NonNull
    public final Guideline guideline14;
    /**
     * Typed as plain View, so only View methods apply without a cast; the same holds for every
     * shimmerView field below except shimmerViewContainer.
     */
    @NonNull
    public final View shimmerViewAccept;
    @NonNull
    public final View shimmerViewAcceptText;
    @NonNull
    public final View shimmerViewBadge;
    @NonNull
    public final View shimmerViewBorder;
    @NonNull
    public final View shimmerViewCard;
    /**
     * The only ShimmerFrameLayout here, so starting or stopping the shimmer effect goes through
     * this view.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final View shimmerViewContent1;
    @NonNull
    public final View shimmerViewContent2;
    @NonNull
    public final View shimmerViewContent3;
    @NonNull
    public final View shimmerViewDecline;
    @NonNull
    public final View shimmerViewDeclineText;
    @NonNull
    public final View shimmerViewPic;
    @NonNull
    public final View shimmerViewSheild;
    @NonNull
    public final View shimmerViewTime;
    @NonNull
    public final ConstraintLayout stackItemContainer;

    /**
     * Nineteen views follow the three leading arguments, in field order. Thirteen of them are
     * typed View, and three are CardView, so swapping two arguments of the same type compiles
     * silently but wires the wrong view.
     */
    protected ShimmerCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView1, CardView cardView2, CardView cardView3, Guideline guideline14,
            View shimmerViewAccept, View shimmerViewAcceptText, View shimmerViewBadge, View shimmerViewBorder,
            View shimmerViewCard, ShimmerFrameLayout shimmerViewContainer, View shimmerViewContent1,
            View shimmerViewContent2, View shimmerViewContent3, View shimmerViewDecline, View shimmerViewDeclineText,
            View shimmerViewPic, View shimmerViewSheild, View shimmerViewTime, ConstraintLayout stackItemContainer) {
        // Java requires this call to run first; it gives ViewDataBinding the component, root and
        // local field count before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.guideline14 = guideline14;
        this.shimmerViewAccept = shimmerViewAccept;
        this.shimmerViewAcceptText = shimmerViewAcceptText;
        this.shimmerViewBadge = shimmerViewBadge;
        this.shimmerViewBorder = shimmerViewBorder;
        this.shimmerViewCard = shimmerViewCard;
        this.shimmerViewContainer = shimmerViewContainer;
        this.shimmerViewContent1 = shimmerViewContent1;
        this.shimmerViewContent2 = shimmerViewContent2;
        this.shimmerViewContent3 = shimmerViewContent3;
        this.shimmerViewDecline = shimmerViewDecline;
        this.shimmerViewDeclineText = shimmerViewDeclineText;
        this.shimmerViewPic = shimmerViewPic;
        this.shimmerViewSheild = shimmerViewSheild;
        this.shimmerViewTime = shimmerViewTime;
        this.stackItemContainer = stackItemContainer;
    }
}
