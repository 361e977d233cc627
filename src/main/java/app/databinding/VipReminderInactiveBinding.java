/*
 * Gives typed access to three text views, three buttons and a divider of a premium reminder
 * layout, and holds a MemberContactedPremiumState model. setViewModel is abstract, so a concrete
 * subclass decides how the model is kept in viewModel2 and applied to the views. inflate delegates
 * to inflateWithComponent with the default component, which inflates the layout resource and
 * returns the binding for it.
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

public abstract class VipReminderInactiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final View divider;

  /**
   * Protected so that the subclass's setViewModel can keep the model its bindings read; it is null
   * until the subclass assigns it.
   */
  protected MemberContactedPremiumState viewModel2;

  protected VipReminderInactiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView bodyText, Button primaryButton,
      Button secondaryButton, Button tertiaryButton, View divider) {
    // The view arguments are stored in parameter order, so a subclass must pass them in that
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.divider = divider;
  }

  /**
   * A concrete subclass implements this; the binding returned by inflate is the object on which
   * callers set the model.
   */
  public abstract void setViewModel(MemberContactedPremiumState viewModel);

  @NonNull
  public static VipReminderInactiveBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipReminderInactiveBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the premium reminder layout resource; the type argument only fixes the static
    // return type.
    return ViewDataBinding.<VipReminderInactiveBinding>inflateInternal(inflater, R.layout.layout_premium_member_contacted_vip_reminder_inactive_2, root, attachToRoot, component);
  }
}
