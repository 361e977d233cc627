/*
 * Abstract base for a binding over a layout with a top and a bottom ConstraintLayout, a
 * FrameLayout content area, six text views and a divider. It only holds final references to these
 * views, set once by a subclass constructor, and declares no bindable variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView primaryView;
    @NonNull
    public final TextView secondaryView;
    @NonNull
    public final TextView tertiaryView;
    @NonNull
    public final TextView quaternaryView;
    @NonNull
    public final View divider;

    /**
     * Calls the ViewDataBinding constructor first, then stores each view in the order given; the
     * argument order must match the subclass call, because six parameters share the TextView type
     * and a swap among them would still compile.
     */
    protected ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout topLayout, ConstraintLayout bottomLayout, FrameLayout contentFrame, TextView titleView, TextView subtitleView, TextView primaryView, TextView secondaryView, TextView tertiaryView, TextView quaternaryView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.contentFrame = contentFrame;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
        this.divider = divider;
    }
}
