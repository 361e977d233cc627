/*
 * Holds a button and two text views of a contact state layout. It also keeps slots for a
 * NotContactedPremiumState and an enabled flag, which subclasses bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedPremiumState;

public abstract class ContactBindingBase extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Nothing in this class assigns it; it is left to subclasses.
     */
    protected NotContactedPremiumState viewModel;

    /**
     * Boxed Boolean, so it can be null as well as true or false until a subclass sets it.
     */
    protected Boolean isEnabled;

    protected ContactBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 Button actionButton, TextView titleText, TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
