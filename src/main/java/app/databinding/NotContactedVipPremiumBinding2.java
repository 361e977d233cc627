/*
 * Holds references to six views of a not-contacted premium layout: two buttons, three text views
 * and a divider. No bindable variables are declared. inflate supplies the default binding
 * component and delegates to inflateInternal, which inflates
 * R.layout.layout_cta_revamp_not_contacted_vip_premium_profile_view_2_redesign through the base
 * class. The concrete subclass it returns has set the final fields through the protected
 * constructor.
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

public abstract class NotContactedVipPremiumBinding2 extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View divider;

  /**
   * The two Buttons come first and the three TextViews follow. Same-typed arguments passed out of
   * order compile but bind the wrong views.
   */
  protected NotContactedVipPremiumBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, Button primaryButton, Button secondaryButton, TextView titleText,
      TextView subtitleText, TextView messageText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.divider = divider;
  }

  @NonNull
  public static NotContactedVipPremiumBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent. When it is false, parent only
    // supplies layout parameters.
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotContactedVipPremiumBinding2 inflateInternal(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<NotContactedVipPremiumBinding2>inflateInternal(inflater, R.layout.layout_cta_revamp_not_contacted_vip_premium_profile_view_2_redesign, parent, attachToParent, component);
  }
}
