/*
 * Holds direct references to a card's divider, its constraint layout container and two text views.
 * A subclass passes these into the protected constructor, which keeps them in final fields. The
 * class has no inflate method of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardContentBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected CardContentBinding(Object bindingComponent, View root, int localFieldCount,
            View divider, ConstraintLayout container, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
