/*
 * Abstract base exposing a layout's two buttons and message text as final fields, plus a
 * NotContactedPremiumState view model held for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedPremiumState;

public abstract class TwoButtonDialogBinding2 extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView messageText;

  /**
   * Protected and never assigned in this class; a subclass must set it before binding uses it.
   */
  protected NotContactedPremiumState viewModel;

  protected TwoButtonDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageText = messageText;
  }
}
