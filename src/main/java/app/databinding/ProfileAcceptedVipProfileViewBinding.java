/*
 * Typed view holder for layout_profile_accepted_vip_profile_view_2, with three text views, two
 * buttons, a status text and a divider, plus a slot for a ProfileAcceptedState. The three-argument
 * inflate adds the default binding component, and the four-argument form has the data binding
 * library inflate the layout and create the concrete subclass. That subclass fills the views
 * through this constructor and implements setViewState.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.ProfileAcceptedState;

import com.gujaratishaadi.android.R;

public abstract class ProfileAcceptedVipProfileViewBinding extends ViewDataBinding {

    /**
     * The views are stored once in final fields. The constructor does not set viewState, which
     * stays null until setViewState is called.
     */
    protected ProfileAcceptedVipProfileViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText,
            Button firstButton, Button secondButton, TextView statusText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.statusText = statusText;
        this.divider = divider;
    }

    /**
     * This setter is abstract and accepts null. How the state reaches the text views and buttons
     * is defined by the concrete subclass.
     */
    public abstract void setViewState(@Nullable ProfileAcceptedState viewState);

    @NonNull
    public final TextView firstText;

    /**
     * Subclasses can keep the current ProfileAcceptedState here. It is protected, so callers
     * change it only through setViewState.
     */
    @Nullable
    protected ProfileAcceptedState viewState;

    @NonNull
    public final Button firstButton;
    @NonNull
    public final TextView secondText;

    @NonNull
    public final Button secondButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View divider;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public static ProfileAcceptedVipProfileViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileAcceptedVipProfileViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Supplying the explicit type argument makes inflateInternal return this binding type
        // without a cast at the call site.
        return ViewDataBinding.<ProfileAcceptedVipProfileViewBinding>inflateInternal(inflater, R.layout.layout_profile_accepted_vip_profile_view_2, root, attachToRoot, component);
    }


}
