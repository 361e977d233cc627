/*
 * Abstract holder for an action button and a message text view, plus a protected NotContactedState
 * variable for subclasses. It has no inflate helper, so the mapped views must come in through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;

public abstract class ContactActionBinding2 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatTextView messageText;

  protected NotContactedState actions;

  protected ContactActionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.messageText = messageText;
  }
}
