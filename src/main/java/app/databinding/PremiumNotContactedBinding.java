/*
 * Holds five views of the premium not-contacted layout, plus a NotContactedPremiumState variable.
 * Callers pass state through setActions, and the concrete subclass decides how it reaches the
 * views. inflate supplies the default binding component and delegates to inflateInternal, which
 * inflates R.layout.layout_premium_not_contacted_2_redesign through the base class.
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

import app.actions.NotContactedPremiumState;

import com.gujaratishaadi.android.R;

public abstract class PremiumNotContactedBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView messageText;

  /**
   * Protected so the concrete subclass can read the latest state when it binds.
   */
  protected NotContactedPremiumState actions;

  /**
   * Text views and buttons are assigned by position. A subclass that swaps two arguments of the
   * same type still compiles.
   */
  protected PremiumNotContactedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, Button primaryButton, Button secondaryButton,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageText = messageText;
  }

  /**
   * Abstract here. The subclass is responsible for storing the value and updating the views.
   */
  public abstract void setActions(NotContactedPremiumState actions);

  @NonNull
  public static PremiumNotContactedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent. When it is false, parent only
    // supplies layout parameters.
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumNotContactedBinding inflateInternal(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<PremiumNotContactedBinding>inflateInternal(inflater, R.layout.layout_premium_not_contacted_2_redesign, parent, attachToParent, component);
  }
}
