/*
 * Typed view holder for layout_premium_member_contacted_reminder_active_2, with three text views,
 * three buttons and a divider, plus a slot for a MemberContactedPremiumState. Callers inflate
 * through the three-argument overload, which adds the default binding component and lets the data
 * binding library build the concrete subclass. The subclass passes the views to this constructor
 * and implements setViewState, which is how screen state enters the binding.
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

import app.actions.MemberContactedPremiumState;

import com.gujaratishaadi.android.R;

public abstract class PremiumMemberContactedReminderActiveBinding extends ViewDataBinding {

    /**
     * The seven views are stored in final fields after the base constructor records the component,
     * root and local field count. The state field is not set here, so it starts as null.
     */
    protected PremiumMemberContactedReminderActiveBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            TextView firstText, TextView secondText, TextView thirdText, Button firstButton,
            Button secondButton, Button thirdButton, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.divider = divider;
    }

    /**
     * This setter is abstract. The concrete subclass decides how a state is stored and applied,
     * and null is allowed by annotation.
     */
    public abstract void setViewState(@Nullable MemberContactedPremiumState viewState);

    @NonNull
    public final TextView firstText;

    /**
     * Protected and nullable: this is where subclasses can keep the last state passed to
     * setViewState. Its value is null until a state is set.
     */
    @Nullable
    protected MemberContactedPremiumState viewState;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final View divider;

    @NonNull
    public static PremiumMemberContactedReminderActiveBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PremiumMemberContactedReminderActiveBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the return type of inflateInternal. The resource id
        // chosen here selects which layout, and which concrete binding, the library uses.
        return ViewDataBinding.<PremiumMemberContactedReminderActiveBinding>inflateInternal(inflater, R.layout.layout_premium_member_contacted_reminder_active_2, root, attachToRoot, component);
    }


}
