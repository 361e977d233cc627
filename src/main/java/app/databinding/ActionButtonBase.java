/*
 * Abstract data-binding base for a layout with one button and two text views. The constructor
 * stores the three view references a subclass supplies, and a protected NotContactedState model
 * field is held for subclasses to bind from.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;

public abstract class ActionButtonBase extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected NotContactedState mViewModel;

  protected ActionButtonBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
