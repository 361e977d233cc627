/*
 * Abstract binding base for a layout rooted at a MotionLayout, holding six Buttons, four TextViews
 * and an anchor View, each kept in a public final field set once by the constructor. Callers get
 * an instance through inflate. That call forwards to inflateInternal with a fixed layout resource,
 * which inflates it and returns the binding registered for that layout, cast to this type. The
 * three-argument form fills in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class IgnoredProfileCtaBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final Button callButton;

  @NonNull
  public final Button whatsappButton;

  @NonNull
  public final Button writeButton;

  @NonNull
  public final Button upgradeButton;

  @NonNull
  public final MotionLayout motionRoot;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final View anchorView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view is stored
   * as passed, and the subclass decides which mapped view goes into which parameter.
   */
  protected IgnoredProfileCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, Button declineButton, Button callButton, Button whatsappButton,
      Button writeButton, Button upgradeButton, MotionLayout motionRoot, TextView titleText,
      TextView subtitleText, TextView priceText, TextView discountText, View anchorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.callButton = callButton;
    this.whatsappButton = whatsappButton;
    this.writeButton = writeButton;
    this.upgradeButton = upgradeButton;
    this.motionRoot = motionRoot;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.anchorView = anchorView;
  }

  @NonNull
  public static IgnoredProfileCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IgnoredProfileCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root. With false, root only supplies
    // layout parameters, and root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_member_ignored_premium_profile_view_2, root, attachToRoot, component);
  }
}
