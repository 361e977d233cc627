/*
 * Exposes three text views, three buttons and a divider of layout_profile_accepted_vip_premium_2.
 * It also holds a ProfileAcceptedState that concrete bindings apply through the abstract
 * setViewModel. The static inflate overloads build the binding; the three-argument one supplies
 * the default binding component before inflateInternal inflates the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.ProfileAcceptedState;

public abstract class ProfileAcceptedVipBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final View dividerView;

    @NonNull
    public final Button tertiaryButton;

    /**
     * Nothing in this class assigns it.
     */
    protected ProfileAcceptedState viewModel;

    /**
     * Parameter order differs from field order. The three TextViews and the three Buttons share
     * types, so a reordered argument list still compiles but binds a field to another field's
     * view.
     */
    protected ProfileAcceptedVipBindingBase(Object bindingComponent, View root, int localFieldCount,
                                            TextView titleText, TextView subtitleText,
                                            TextView descriptionText, Button primaryButton,
                                            Button secondaryButton, Button tertiaryButton,
                                            View dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.dividerView = dividerView;
    }

    /**
     * Behaviour, including on null, is left to the subclass.
     */
    public abstract void setViewModel(ProfileAcceptedState viewModel);

    @NonNull
    public static ProfileAcceptedVipBindingBase inflate(@NonNull LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent
    ) {
        // Forwards with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileAcceptedVipBindingBase inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object component
    ) {
        // Throws a ClassCastException if the binding created for this layout does not extend this
        // class. attachToParent decides whether the root is added to parent.
        return (ProfileAcceptedVipBindingBase) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.layout_profile_accepted_vip_premium_2,
                parent,
                attachToParent,
                component
        );
    }

}
