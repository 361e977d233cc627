/*
 * Declares the views of the premium member-contacted layout and two bound variables: a
 * contacted-state model and an is-contacted flag. It also inflates that layout into a binding. The
 * setters are abstract, so a concrete binding stores the values in the protected fields and
 * applies them to the views. inflate goes through inflateWithComponent to
 * ViewDataBinding.inflateInternal with R.layout.layout_premium_member_contacted_2.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedPremiumState;
import com.gujaratishaadi.android.R;

public abstract class PremiumMemberContactedBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  /**
   * Protected so the concrete binding can read it during binding; it holds Java's default null
   * until a setter stores a value.
   */
  protected MemberContactedPremiumState contactedModel;

  /**
   * A boxed Boolean, so it can be null as well as true or false; the setter accepts null.
   */
  protected Boolean isContacted;

  protected PremiumMemberContactedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView headerText, TextView descriptionText,
      Button primaryButton, Button secondaryButton, TextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerText = headerText;
    this.descriptionText = descriptionText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.footerText = footerText;
    this.divider = divider;
  }

  /**
   * Both setters take nullable values, so the implementing binding has to handle a null flag or
   * model.
   */
  public abstract void setIsContacted(@Nullable Boolean isContacted);

  public abstract void setContactedModel(@Nullable MemberContactedPremiumState contactedModel);

  @NonNull
  public static PremiumMemberContactedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, exactly like calling inflateWithComponent with
    // DataBindingUtil.getDefaultComponent().
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static PremiumMemberContactedBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The runtime creates the concrete subclass for this layout and fills every final field from
    // the inflated views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_premium_member_contacted_2, root, attachToRoot, bindingComponent);
  }
}
