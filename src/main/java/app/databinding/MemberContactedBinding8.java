/*
 * Holds typed references to the views of a profile-view layout: title, subtitle, caption, footer,
 * two buttons, a content layout and a divider. It inflates layout_member_contacted_profile_view_2.
 * Its single variable is a MemberContactedState view model, held in mViewModel and set through the
 * abstract setViewModel, so a concrete subclass decides how that state maps to views. The shorter
 * inflate fills in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedState;

import com.gujaratishaadi.android.R;

public abstract class MemberContactedBinding8 extends ViewDataBinding {

    @NonNull

    public final Button primaryButton;

    @NonNull

    public final Button secondaryButton;

    @NonNull

    public final TextView footerText;

    @NonNull

    public final View dividerView;

    /**
     * The current view model for the subclass's bindings. It has no initializer here, so it is
     * null unless assigned.
     */
    protected MemberContactedState mViewModel;

    @NonNull

    public final TextView captionText;

    @NonNull

    public final TextView titleText;

    @NonNull

    public final TextView subtitleText;

    @NonNull

    public final ConstraintLayout contentLayout;

    /**
     * The eight views are taken in parameter order and stored once as final fields.
     */
    protected MemberContactedBinding8(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView captionText, Button primaryButton, Button secondaryButton, ConstraintLayout contentLayout, TextView footerText, View dividerView) {

        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.captionText = captionText;

        this.primaryButton = primaryButton;

        this.secondaryButton = secondaryButton;

        this.contentLayout = contentLayout;

        this.footerText = footerText;

        this.dividerView = dividerView;

    }

    @NonNull
    public static MemberContactedBinding8 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {

        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    @Deprecated
    public static MemberContactedBinding8 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {

        // Casts the inflated layout's binding to this type. attachToParent decides whether the
        // root is added to parent.
        return ViewDataBinding.<MemberContactedBinding8>inflateInternal(layoutInflater, R.layout.layout_member_contacted_profile_view_2, parent, attachToParent, bindingComponent);

    }

    public abstract void setViewModel(MemberContactedState viewModel);

}
