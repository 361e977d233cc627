/*
 * Gives typed access to three buttons, three text views and a divider in
 * layout_profile_contacted_vip_profile_view_2, and holds a ProfileModel as view state. Callers
 * inflate through the three-argument form, which passes the default component on to the
 * four-argument form. The data binding library then inflates the layout and constructs the
 * concrete subclass. That subclass supplies the views to this constructor and implements
 * setViewState.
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

import app.actions.ProfileModel;

import com.gujaratishaadi.android.R;

public abstract class ProfileContactedVipProfileViewBinding extends ViewDataBinding {

    protected ProfileContactedVipProfileViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, @NonNull Button firstButton, @NonNull Button secondButton,
            @NonNull Button thirdButton, TextView firstText, TextView secondText,
            TextView thirdText, @NonNull View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.divider = divider;
    }

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;
    /**
     * Starts as null because the constructor leaves it unset. Subclasses can store the value given
     * to setViewState here.
     */
    @Nullable
    protected ProfileModel viewState;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView secondText;

    @NonNull
    public final View divider;
    /**
     * This setter is abstract and nullable. The concrete subclass defines how a ProfileModel, or
     * null, is applied to the views.
     */
    public abstract void setViewState(@Nullable ProfileModel viewState);

    @NonNull
    public static ProfileContactedVipProfileViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileContactedVipProfileViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The _2 layout resource is the one inflated. Its view ids and types must match what the
        // concrete binding casts.
        return ViewDataBinding.<ProfileContactedVipProfileViewBinding>inflateInternal(inflater, R.layout.layout_profile_contacted_vip_profile_view_2, root, attachToRoot, component);
    }


}
