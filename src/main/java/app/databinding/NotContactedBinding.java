/*
 * Abstract binding for the not-contacted listing row. It holds six view references, one
 * NotContactedState variable, and static factories that inflate the layout and cast the resulting
 * binding. The concrete subclass implements setMatch(), which receives the state the row presents.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;

import com.gujaratishaadi.android.R;

/**
 * Data Binding implementation for {@code layout_not_contacted_super_connect_matches_listings.xml}
 */
public abstract class NotContactedBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    /**
     * Holds the state for the subclass's binding pass; nothing in this base class reads it.
     */
    protected NotContactedState matchItem;

    /**
     * Views arrive in this order: primary button, check box, secondary button, then title,
     * subtitle and footer text.
     */
    protected NotContactedBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull Button primaryButton,
            @NonNull CheckBox checkBox,
            @NonNull Button secondaryButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView footerText
    ) {
        super(
                _bindingComponent,
                _root,
                _localFieldCount
        );

        this.primaryButton = primaryButton;
        this.checkBox = checkBox;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Inflates the listing layout with the component from DataBindingUtil.getDefaultComponent(). Inflation itself
     * happens in the deprecated overload below.
     */
    @NonNull
    public static NotContactedBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Uses the default component that DataBindingUtil holds at call time.
        return inflateWithComponent(
                inflater,
                parent,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    @Deprecated
    public static NotContactedBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object _bindingComponent
    ) {
        // inflateInternal returns the binding created for this layout. The cast fails with
        // ClassCastException if that binding does not extend NotContactedBinding.
        return (NotContactedBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.layout_not_contacted_super_connect_matches_listings,
                parent,
                attachToParent,
                _bindingComponent
        );
    }

    /**
     * The subclass decides how the state reaches the views and how a null state is handled.
     */
    public abstract void setMatch(NotContactedState state);
}
