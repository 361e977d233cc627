/*
 * Holds five views of a bottom bar (an overlay view, its constraint container, an action button,
 * an icon and a title) as final fields filled once by a subclass constructor. No binding logic
 * lives here; the component, root view and observed-field count go to ViewDataBinding before the
 * fields are set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InHoursBottomBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final View overlayView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView titleView;


    protected InHoursBottomBinding(
        final Object bindingComponent,
        final View root,
        final int localFieldCount,
        final View overlayView,
        final ConstraintLayout containerLayout,
        final AppCompatButton actionButton,
        final AppCompatImageView iconView,
        final TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.overlayView = overlayView;
        this.containerLayout = containerLayout;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
