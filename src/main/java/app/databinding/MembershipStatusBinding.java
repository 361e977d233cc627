/*
 * Declares the abstract binding for a membership status item layout. It holds the layout's views
 * as public final fields, including an included IconTextBinding and a custom status view. It also
 * keeps nullable bindable state values that concrete subclasses update through the abstract
 * setters. The static inflate methods inflate the item layout and return the binding the data
 * binding library creates for it, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType;
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType;
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.MembershipStatusView;

/**
 * Base binding for the premium access membership status item layout.
 */
public abstract class MembershipStatusBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton upgradeButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The included layout is exposed as its own binding rather than as a view, so its views are
     * reached through this field.
     */
    @NonNull
    public final IconTextBinding membershipInclude;

    @NonNull
    public final MembershipStatusView statusView;

    @NonNull
    public final View divider;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View bottomDivider;

    @Bindable
    protected Boolean mPaid;

    @Bindable
    protected Boolean mActive;

    @Bindable
    protected Boolean mExpired;

    @Bindable
    protected Boolean mRenewable;

    @Bindable
    protected MembershipType mMembershipType;

    @Bindable
    protected UserType mUserType;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
     * the subclass tracks. The rest of the constructor only stores the views it is given.
     */
    protected MembershipStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton upgradeButton
            , ConstraintLayout contentLayout
            , IconTextBinding membershipInclude
            , MembershipStatusView statusView
            , View divider
            , ProgressBar progressBar
            , LinearLayout detailsLayout
            , AppCompatImageView iconView
            , AppCompatTextView titleText
            , TextView subtitleText
            , TextView descriptionText
            , TextView actionText
            ,TextView priceText,
            TextView badgeText,
            TextView footerText,View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upgradeButton = upgradeButton;
        this.contentLayout = contentLayout;
        this.membershipInclude = membershipInclude;
        this.statusView = statusView;
        this.divider = divider;
        this.progressBar = progressBar;
        this.detailsLayout = detailsLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.priceText = priceText;
        this.badgeText = badgeText;
        this.footerText = footerText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Each setter takes null, matching the nullable fields above.
     */
    public abstract void setPaid(@Nullable Boolean isPaid);

    public abstract void setActive(@Nullable Boolean isActive);

    public abstract void setExpired(@Nullable Boolean isExpired);

    public abstract void setRenewable(@Nullable Boolean isRenewable);

    public abstract void setUserType(@Nullable UserType userType);

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater       LayoutInflater to inflate the layout
     * @param root           ViewGroup parent
     * @param attachToParent whether the inflated layout is attached to the parent
     * @return MembershipStatusBinding instance
     */
    @NonNull
    public static MembershipStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Delegates using DataBindingUtil's default component, which is null unless the app has
        // set one.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MembershipStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the item layout into root and attaches it only when
        // attachToParent is true. The result is cast to this type, so the layout must be bound to
        // a subclass of it. This overload is marked deprecated.
        return (MembershipStatusBinding) ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.layout_item_premium_access_membership_status, root, attachToParent, component);
    }
}
