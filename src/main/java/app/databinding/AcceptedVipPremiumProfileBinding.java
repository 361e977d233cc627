/*
 * Abstract data-binding class for a profile view with three text views, three buttons and a
 * divider, plus one bindable ProfileAcceptedState variable. Callers get an instance through the
 * static inflate methods, which inflate the layout and return the binding that the data-binding
 * runtime builds for it. Views are reached through the public final fields, and a concrete
 * subclass supplies how setState feeds the state into them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.ProfileAcceptedState;

public abstract class AcceptedVipPremiumProfileBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final android.widget.Button primaryButton;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.Button secondaryButton;

    /**
     * Abstract setter for the layout variable; the protected state field below is where a concrete
     * subclass can keep the value.
     */
    public abstract void setState(ProfileAcceptedState value);
    @NonNull
    public final android.widget.Button tertiaryButton;

    /**
     * Stays null until setState stores a value; no getter is declared here.
     */
    protected ProfileAcceptedState state;

    /**
     * The parameter order (title, subtitle, message, three buttons, divider) differs from the
     * field declaration order, and several parameters share a type, so passing views in the wrong
     * order still compiles but wires fields to the wrong views.
     */
    protected AcceptedVipPremiumProfileBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView messageText, android.widget.Button primaryButton, android.widget.Button secondaryButton, android.widget.Button tertiaryButton, android.view.View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.primaryButton = primaryButton;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    @NonNull
    public static AcceptedVipPremiumProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the process-wide default binding component
        // from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcceptedVipPremiumProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters for the inflated view, and attachToRoot decides
        // whether that view is also added to root, as with LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_accepted_vip_premium_profile_view_2, root, attachToRoot, component);
    }
}
