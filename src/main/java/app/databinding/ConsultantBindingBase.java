/*
 * Abstract binding for a reminder layout with three text views, three buttons and a divider, fed
 * by one MemberContactedState variable. Callers inflate it with a parent, pass state through
 * setReminderInfo, which subclasses implement, and read the public views. The three-argument
 * inflate only adds the default binding component before delegating.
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

import app.actions.MemberContactedState;

public abstract class ConsultantBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final View divider;

  /**
   * Protected so subclass binding code can read it; it is null until assigned, so each use must
   * allow for null.
   */
  protected MemberContactedState reminderInfo;

  protected ConsultantBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView dateText, Button primaryButton,
      Button secondaryButton, Button tertiaryButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.divider = divider;
  }

  /**
   * Declared abstract, so every concrete binding of this layout must implement it; this base class
   * never stores the value itself.
   */
  public abstract void setReminderInfo(MemberContactedState reminderInfo);

  @NonNull
  public static ConsultantBindingBase inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsultantBindingBase inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // With a null parent the attach flag has no effect and the root's layout_ attributes are
    // dropped.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_contacted_vip_reminder_inactive_2, parent, attachToParent, component);
  }
}
