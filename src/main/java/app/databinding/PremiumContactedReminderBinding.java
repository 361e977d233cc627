/*
 * Holds the title, subtitle and description texts, three buttons and a plain view for a reminder
 * layout shown after a premium member is contacted, plus a presenter variable. Either inflate
 * overload builds the layout resource; the three-argument one passes the default binding component
 * to the four-argument one. The presenter is set through the abstract setPresenter, so the
 * concrete subclass decides how it reaches the views.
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

import app.actions.MemberContactedPremiumState;

import com.gujaratishaadi.android.R;

public abstract class PremiumContactedReminderBinding extends ViewDataBinding {

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button neutralButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View view3;

  /**
   * Null until setPresenter is called, so any binding expression that reads it must tolerate null.
   */
  protected MemberContactedPremiumState mPresenter;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * The texts come before the buttons in the parameter list while the fields list the buttons
   * first; because each value is assigned by name, a subclass only has to follow this parameter
   * order.
   */
  protected PremiumContactedReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subtitle, TextView title, TextView description,
      Button negativeButton, Button neutralButton, Button positiveButton, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.positiveButton = positiveButton;
    this.subtitle = subtitle;
    this.view3 = view3;
    this.title = title;
    this.description = description;
  }

  @NonNull
  public static PremiumContactedReminderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumContactedReminderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PremiumContactedReminderBinding>inflateInternal(inflater, R.layout.layout_premium_member_contacted_reminder_active_profile_view_2, root, attachToRoot, component);
  }

  /**
   * Abstract, so the concrete subclass both stores the presenter in mPresenter and schedules the
   * rebind that applies it.
   */
  public abstract void setPresenter(MemberContactedPremiumState presenter);
}
