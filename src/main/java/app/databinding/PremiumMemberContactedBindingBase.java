/*
 * Exposes the button and two text views of layout_premium_member_contacted and holds a
 * MemberContactedPremiumState for subclasses to bind. setViewModel is abstract, so each concrete
 * binding decides how the state reaches the views. The static inflate overloads create such a
 * binding; the short one fills in the default binding component.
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

import app.actions.MemberContactedPremiumState;

public abstract class PremiumMemberContactedBindingBase extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Nothing in this class assigns it.
     */
    protected MemberContactedPremiumState viewModel;

    protected PremiumMemberContactedBindingBase(Object bindingComponent, View root, int localFieldCount,
                                                Button actionButton, TextView titleText, TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Implemented by the concrete binding; this class defines no behaviour for it, including for
     * null.
     */
    public abstract void setViewModel(MemberContactedPremiumState viewModel);

    @NonNull
    public static PremiumMemberContactedBindingBase inflate(@NonNull LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent
    ) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PremiumMemberContactedBindingBase inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object component
    ) {
        // Throws a ClassCastException if the binding built for the layout does not extend this
        // class. With a null parent the attach flag has no effect.
        return (PremiumMemberContactedBindingBase) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.layout_premium_member_contacted,
                parent,
                attachToParent,
                component
        );
    }

}
