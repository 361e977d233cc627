/*
 * Abstract binding over
 * R.layout.layout_cta_revamp_member_accepted_vip_whatsapp_cta_premium_profile_view that keeps
 * three plain buttons, a ConstraintLayout container and four text views as non-null final fields.
 * A subclass passes the views into the constructor. inflate obtains an instance through
 * inflateInternal, using the default or a given binding component.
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

import com.gujaratishaadi.android.R;

public abstract class CtaRevampMemberAcceptedVipWhatsappBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order is the buttons first, then the container, then the title, subtitle, detail and
   * footer text. The order of the field assignments here has no effect.
   */
  protected CtaRevampMemberAcceptedVipWhatsappBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton,
      ConstraintLayout container, TextView titleText, TextView subtitleText, TextView detailText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.detailText = detailText;
    this.firstButton = firstButton;
    this.footerText = footerText;
    this.secondButton = secondButton;
    this.subtitleText = subtitleText;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
  }

  @NonNull
  public static CtaRevampMemberAcceptedVipWhatsappBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaRevampMemberAcceptedVipWhatsappBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // Deprecated overload. The returned object is the binding the library registers for this
    // layout, cast to this type, so a mismatch between layout and class throws ClassCastException.
    return (CtaRevampMemberAcceptedVipWhatsappBinding)inflateInternal(inflater, R.layout.layout_cta_revamp_member_accepted_vip_whatsapp_cta_premium_profile_view, root, attachToRoot, bindingComponent);
  }
}
