/*
 * Gives typed access to the views of a profile layout with three texts, three buttons and a
 * divider, plus one bound variable. The profile variable is a MemberContactedState. Its setter is
 * abstract, so only a subclass decides how a new value reaches the views. Instances come from the
 * static inflate methods: the short form adds DataBindingUtil's default component, and the long
 * form inflates the layout by id through ViewDataBinding.inflateInternal.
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

public abstract class MemberContactedVipReminderInactiveProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final View divider;

  /**
   * Protected holder for the profile variable. It starts as null, and only a subclass can fill it,
   * because setProfile is abstract here.
   */
  protected MemberContactedState mProfile;

  protected MemberContactedVipReminderInactiveProfileViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView titleText, TextView subtitleText,
      TextView messageText, Button primaryButton, Button secondaryButton, Button tertiaryButton,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.divider = divider;
  }

  /**
   * Declared for callers to pass in the state the layout shows. What is bound, and when, depends
   * entirely on the subclass implementation.
   */
  public abstract void setProfile(MemberContactedState profile);

  @NonNull
  public static MemberContactedVipReminderInactiveProfileViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberContactedVipReminderInactiveProfileViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The layout id names the XML whose views fill the fields above. Passing bindingComponent
    // through lets a caller override the default component on this one inflation.
    return ViewDataBinding.<MemberContactedVipReminderInactiveProfileViewBinding>inflateInternal(inflater, R.layout.layout_member_contacted_vip_reminder_inactive_profile_view_2, root, attachToRoot, bindingComponent);
  }
}
