/*
 * Abstract base holding typed, public references to a promo layout's views, including an
 * IncludedBinding for a nested layout. A subclass resolves the views and passes them to this
 * constructor. The constructor forwards the component, root and local field count to
 * ViewDataBinding and stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PromoContentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final IncludedBinding includedBinding;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The parameter order matches the field order, so a subclass must pass the views in exactly
     * this sequence.
     */
    protected PromoContentBinding(Object dataBindingComponent,
                                              View root,
                                              int localFieldCount,
                                              AppCompatButton actionButton,
                                              IncludedBinding includedBinding,
                                              FrameLayout containerLayout,
                                              TextView titleText,
                                              TextView subtitleText,
                                              ConstraintLayout rootLayout) {

        // The super call must come first in Java. localFieldCount tells ViewDataBinding how many
        // observable fields to track.
        super(dataBindingComponent, root, localFieldCount);
        // The fields are final and public: callers read the views directly, and they cannot be
        // reassigned after construction.
        this.actionButton = actionButton;
        // Holds the binding of the included layout, not a plain View, so its own views are reached
        // through it.
        this.includedBinding = includedBinding;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }
}
