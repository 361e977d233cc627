/*
 * Keeps references to two text views, three buttons and a footer text of one layout, plus a
 * view-model slot of type ProfileContactedState. inflate creates the library's subclass for the
 * layout, which fills the view fields through the protected constructor. Setting the view model is
 * left to that subclass through setViewModel.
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

import app.actions.ProfileContactedState;

import com.gujaratishaadi.android.R;

public abstract class ProfileContactedVipBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button tertiaryButton;

    @NonNull
    public final TextView footerText;

    /**
     * Not set by the constructor, so it stays null until a subclass stores a value through
     * setViewModel.
     */
    protected ProfileContactedState viewModel;

    protected ProfileContactedVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, Button primaryButton, Button secondaryButton, Button tertiaryButton, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.footerText = footerText;
    }

    /**
     * Abstract here, so the handling of a null argument depends on the subclass.
     */
    public abstract void setViewModel(ProfileContactedState viewModel);

    @NonNull
    public static ProfileContactedVipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileContactedVipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, Object component) {
        // The cast to this type only holds if the layout resource named here is mapped to one of
        // its subclasses.
        return (ProfileContactedVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_contacted_vip_2, root, attachToRoot, component);
    }
}
