/*
 * Declares the view fields of a layout with accept and decline buttons, four text views and a
 * divider, plus the static inflate entry points that create a binding for it. The three-argument
 * inflate supplies the default binding component and falls through to the deprecated overload,
 * which inflates the layout by its id.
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

public abstract class CtaRevampProfileAcceptedVipBinding extends ViewDataBinding {

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final View divider;

  protected CtaRevampProfileAcceptedVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acceptButton, Button declineButton, TextView titleText,
      TextView subtitleText, TextView nameText, TextView ageText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.ageText = ageText;
    this.divider = divider;
  }

  @NonNull
  public static CtaRevampProfileAcceptedVipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless one was set globally, so
    // callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaRevampProfileAcceptedVipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return inflateInternal(inflater, R.layout.layout_cta_revamp_profile_accepted_vip_2, root, attachToRoot, component);
  }
}
