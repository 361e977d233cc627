/*
 * Binds a layout of three texts, three buttons and a divider, with one variable: actionHandler of
 * type MemberContactedState. The subclass implements setActionHandler to store that handler in the
 * protected field, which is null before the call. The short inflate overload adds the default
 * component and delegates to the deprecated one. That overload calls inflateInternal with
 * layout_member_contacted_remind_free_access_profile_view_2.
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

public abstract class LayoutMemberContactedRemindFreeAccessProfileViewBinding extends ViewDataBinding {
  /**
   * This is the only variable here; protected so the subclass setter can write it, and null until
   * setActionHandler is called.
   */
  protected MemberContactedState actionHandler;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  /**
   * Held as a plain View, so only generic View calls apply to it.
   */
  @NonNull
  public final View divider;

  protected LayoutMemberContactedRemindFreeAccessProfileViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText,
      Button firstButton, Button secondButton, Button thirdButton, View divider) {
    // The superclass must be initialized before the final fields are assigned. Each of the seven
    // views is stored exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.divider = divider;
  }

  public abstract void setActionHandler(MemberContactedState actionHandler);

  @NonNull
  public static LayoutMemberContactedRemindFreeAccessProfileViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The default component keeps the deprecated overload as the single path into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMemberContactedRemindFreeAccessProfileViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot go unchanged to LayoutInflater, so a null root with attachToRoot false
    // returns a detached view.
    return ViewDataBinding.<LayoutMemberContactedRemindFreeAccessProfileViewBinding>inflateInternal(inflater, R.layout.layout_member_contacted_remind_free_access_profile_view_2, root, attachToRoot, component);
  }
}
