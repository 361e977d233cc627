/*
 * Abstract data-binding base that keeps final references to the views of an app-bar screen: the
 * app bar and toolbar, a scrolling content area, a bottom area with an actions row, a progress
 * bar, an error text, an overlay, and two nested bindings for included layouts. A concrete
 * subclass supplies all of them through the protected constructor, which first hands the binding
 * component, root and local field count to ViewDataBinding and then stores each reference. Nothing
 * here sets data on the views.
 */
package app.payments.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarContentBinding extends ViewDataBinding {


    @NonNull
    public final AppBarLayout appBar;

    /**
     * Holds a binding for an included layout rather than a view; the views inside that include are
     * reached through this object's own fields.
     */
    @NonNull
    public final PriceSummaryBinding toolbarInclude;
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Also a nested binding for an included layout, like toolbarInclude, so its inner views are
     * not fields of this class.
     */
    @NonNull
    public final MatchGuaranteeBinding bankSection;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final FrameLayout overlayLayout;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields a subclass tracks; the
     * super call must run first, and each view argument is then stored as given, without any null
     * check.
     */
    protected AppBarContentBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppBarLayout appBar, PriceSummaryBinding toolbarInclude,
                                   ConstraintLayout contentLayout, TextView titleText,
                                   ImageView closeIcon, TextView subtitleText, ConstraintLayout bottomLayout, MatchGuaranteeBinding bankSection, LinearLayout actionsLayout,
                                   ProgressBar progressBar, NestedScrollView scrollView, Toolbar toolbar, TextView errorText, FrameLayout overlayLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.toolbarInclude = toolbarInclude;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.subtitleText = subtitleText;
        this.bottomLayout = bottomLayout;
        this.bankSection = bankSection;
        this.actionsLayout = actionsLayout;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.errorText = errorText;
        this.overlayLayout = overlayLayout;

    }
}
