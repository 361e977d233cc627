/*
 * Holds seven views of the contacted free-access layout: two text views, three buttons, a message
 * text view and a divider, plus a ProfileContactedState variable set through setActions. The
 * concrete subclass implements setActions and decides how the state reaches the views. inflate
 * supplies the default binding component and delegates to inflateInternal, which inflates
 * R.layout.layout_profile_contacted_free_access_profile_view_2 through the base class.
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

import app.actions.ProfileContactedState;

import com.gujaratishaadi.android.R;

public abstract class ProfileContactedFreeAccessBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View divider;

  /**
   * Protected so the concrete subclass can read the current state when it binds.
   */
  protected ProfileContactedState actions;

  /**
   * Fields are assigned by position. The three Buttons are adjacent, so a swap among them compiles
   * but wires the wrong button.
   */
  protected ProfileContactedFreeAccessBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, Button primaryButton,
      Button secondaryButton, Button tertiaryButton, TextView messageText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.messageText = messageText;
    this.divider = divider;
  }

  public abstract void setActions(ProfileContactedState actions);

  @NonNull
  public static ProfileContactedFreeAccessBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent. When it is false, parent only
    // supplies layout parameters.
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileContactedFreeAccessBinding2 inflateInternal(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ProfileContactedFreeAccessBinding2>inflateInternal(inflater, R.layout.layout_profile_contacted_free_access_profile_view_2, parent, attachToParent, component);
  }
}
