/*
 * Binds a membership-status item built around a custom MembershipStatusView, five text views, a
 * divider and a constraint container, with no layout variables. The static inflate pair creates
 * it. The three-argument form supplies DataBindingUtil's default component and forwards to the
 * deprecated four-argument form, which inflates the fixed layout resource through
 * ViewDataBinding.inflateInternal and returns it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.MembershipStatusView;

public abstract class PremiumFutureMembershipStatusBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView footerText;

    /**
     * Because the field is typed as MembershipStatusView, callers can use that view's own methods
     * without casting.
     */
    @NonNull
    public final MembershipStatusView membershipStatus;

    @NonNull
    public final TextView titleText;

    /**
     * The five TextView arguments are bound by position (title, description, action, count,
     * footer), so swapping two still compiles but misroutes the text.
     */
    protected PremiumFutureMembershipStatusBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout container, MembershipStatusView membershipStatus,
            TextView titleText, TextView descriptionText, TextView actionText, TextView countText,
            TextView footerText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.membershipStatus = membershipStatus;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.countText = countText;
        this.footerText = footerText;
        this.divider = divider;
    }

    @NonNull
    public static PremiumFutureMembershipStatusBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bindingComponent is passed through unchanged, and the three-argument overload is the path
     * that fills it with the default component.
     */
    @NonNull
    @Deprecated
    public static PremiumFutureMembershipStatusBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_premium_access_future_membership_status, root, attachToRoot, bindingComponent);
    }
}
