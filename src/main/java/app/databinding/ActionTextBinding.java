/*
 * Abstract data-binding holder for a layout with one button and two text views, plus a protected
 * NotContactedPremiumState view model that subclasses set. The constructor passes the root and
 * local field count to ViewDataBinding, then stores each view once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedPremiumState;

public abstract class ActionTextBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  protected NotContactedPremiumState viewModel;

  protected ActionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView titleText, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }
}
