/*
 * Abstract binding for a premium membership status item. It exposes two ConstraintLayouts, a
 * divider, a crown icon, a MembershipStatusView and seven TextViews as public final fields. The
 * constructor stores the views a subclass hands in, and inflateMembershipStatus creates an
 * instance by inflating the layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.MembershipStatusView;

public abstract class MembershipStatusBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView benefitText;

  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView expiryText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout membershipCard;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MembershipStatusView statusView;

  /**
   * The two ConstraintLayout parameters come first: the first is stored as rootLayout and the
   * second as membershipCard, so swapping the arguments swaps the fields.
   */
  protected MembershipStatusBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout membershipCard, View divider, ImageView crownIcon,
      MembershipStatusView statusView, TextView titleText, TextView expiryText, TextView priceText,
      TextView benefitText, TextView ctaText, TextView badgeText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.membershipCard = membershipCard;
    this.divider = divider;
    this.crownIcon = crownIcon;
    this.statusView = statusView;
    this.titleText = titleText;
    this.expiryText = expiryText;
    this.priceText = priceText;
    this.benefitText = benefitText;
    this.ctaText = ctaText;
    this.badgeText = badgeText;
    this.footerText = footerText;
  }

  @NonNull
  public static MembershipStatusBinding2 inflateMembershipStatus(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflateMembershipStatusWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MembershipStatusBinding2 inflateMembershipStatusWith(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object dataBindingComponent) {
    // Inflates the membership status layout into root, attaching only when attachToRoot is true,
    // and returns its binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_premium_access_future_membership_status_revamp, root, attachToRoot, dataBindingComponent);
  }
}
