/*
 * Exposes the views of the contact-not-available state layout as final fields and inflates
 * layout_contact_not_available_state into a binding of this type. Subclasses supply the views
 * through the protected constructor. Callers use the static inflate overloads; the short one fills
 * in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ContactNotAvailableBinding extends ViewDataBinding {

    @NonNull
    public final View dividerTop;

    /**
     * A ConstraintLayout Group: changing its visibility changes every view it references at once.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * Parameter order differs from field order. dividerTop and dividerBottom share a type, as do
     * titleText and messageText, so swapping either pair still compiles but binds the wrong view.
     */
    protected ContactNotAvailableBinding(Object bindingComponent, View root, int localFieldCount,
                                         AppCompatButton actionButton, Group group,
                                         ConstraintLayout rootLayout, View dividerTop,
                                         View dividerBottom, TextView titleText, TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.group = group;
        this.rootLayout = rootLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static ContactNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent
    ) {
        // Forwards with DataBindingUtil's default component, so this is the overload callers
        // normally use.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactNotAvailableBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object component
    ) {
        // The cast throws a ClassCastException if the binding created for this layout does not
        // extend this type. attachToParent decides whether the root is added to parent.
        return (ContactNotAvailableBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.layout_contact_not_available_state,
                parent,
                attachToParent,
                component
        );
    }

}
