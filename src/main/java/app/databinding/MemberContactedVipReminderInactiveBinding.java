/*
 * Declares the views of a reminder card: title, name and message texts, primary, secondary and
 * close buttons and one divider, plus a single MemberContactedState variable. Callers inflate
 * through the static methods and hand state in through setItem, which a concrete subclass
 * implements.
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

import app.actions.MemberContactedState;

import com.gujaratishaadi.android.R;

public abstract class MemberContactedVipReminderInactiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final View divider;

  /**
   * Available to the implementing subclass when binding; null until a value is stored in it.
   */
  protected MemberContactedState item;

  protected MemberContactedVipReminderInactiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView nameText, TextView messageText,
      Button primaryButton, Button secondaryButton, Button closeButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameText = nameText;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.closeButton = closeButton;
    this.divider = divider;
  }

  /**
   * Declared here and implemented by the concrete binding for this layout.
   */
  public abstract void setItem(MemberContactedState item);

  @NonNull
  public static MemberContactedVipReminderInactiveBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberContactedVipReminderInactiveBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot true and a non-null root the view is added to root; otherwise root, if
    // given, only supplies layout params.
    return (MemberContactedVipReminderInactiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_contacted_vip_reminder_inactive_profile_view_dr_2, root, attachToRoot, component);
  }
}
