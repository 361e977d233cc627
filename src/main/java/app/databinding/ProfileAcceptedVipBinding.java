/*
 * Holds seven views of the accepted-profile layout: four text views, two buttons and a divider,
 * plus a ProfileAcceptedState variable set through setActions. The concrete subclass implements
 * setActions and decides how the state reaches the views. inflate supplies the default binding
 * component and delegates to inflateInternal, which inflates
 * R.layout.layout_profile_accepted_vip_2 through the base class.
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

import app.actions.ProfileAcceptedState;

import com.gujaratishaadi.android.R;

public abstract class ProfileAcceptedVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View divider;

  /**
   * Protected so the concrete subclass can read the current state while binding.
   */
  protected ProfileAcceptedState actions;

  /**
   * Fields are assigned by position. The four TextViews are split around the buttons, so keep this
   * exact order when calling from a subclass.
   */
  protected ProfileAcceptedVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView statusText, Button primaryButton,
      Button secondaryButton, TextView messageText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageText = messageText;
    this.divider = divider;
  }

  public abstract void setActions(ProfileAcceptedState actions);

  @NonNull
  public static ProfileAcceptedVipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent. When it is false, parent only
    // supplies layout parameters.
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileAcceptedVipBinding inflateInternal(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ProfileAcceptedVipBinding>inflateInternal(inflater, R.layout.layout_profile_accepted_vip_2, parent, attachToParent, component);
  }
}
