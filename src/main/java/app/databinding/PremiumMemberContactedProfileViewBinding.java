/*
 * Abstract binding for R.layout.layout_premium_member_contacted_profile_view_2 that has five text
 * views, two buttons and a divider as non-null fields. It also holds two layout variables: a
 * contacted flag and a MemberContactedPremiumState. Subclasses must implement the two setters,
 * which are this type's public entry points for those variables. inflate builds instances through
 * inflateInternal.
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

public abstract class PremiumMemberContactedProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewDivider;

  /**
   * This is a boxed value, so it starts as null, and setContacted may also pass null.
   */
  protected Boolean mContacted;

  protected MemberContactedPremiumState mProfileState;

  /**
   * Parameter order differs from field order: age, status, subtitle, the two buttons, title, then
   * divider.
   */
  protected PremiumMemberContactedProfileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ageText, TextView statusText, TextView subtitleText,
      Button primaryButton, Button secondaryButton, TextView titleText, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageText = ageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.viewDivider = viewDivider;
  }

  public abstract void setContacted(Boolean contacted);

  public abstract void setProfileState(MemberContactedPremiumState profileState);

  @NonNull
  public static PremiumMemberContactedProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload. The binding component passed is whatever
    // DataBindingUtil.getDefaultComponent() returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumMemberContactedProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Deprecated; casts the library's binding for this layout id to this type.
    return (PremiumMemberContactedProfileViewBinding)inflateInternal(inflater, R.layout.layout_premium_member_contacted_profile_view_2, root, attachToRoot, bindingComponent);
  }
}
