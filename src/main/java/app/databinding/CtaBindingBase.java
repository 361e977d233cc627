/*
 * Abstract binding exposing an action button and title and value text views, with a protected
 * MemberContactedState field but no setter or inflate method declared here. Instances exist only
 * through subclasses, which pass the views in through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedState;

public abstract class CtaBindingBase extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  protected MemberContactedState reminderInfo;

  protected CtaBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
