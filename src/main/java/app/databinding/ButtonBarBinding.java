/*
 * Exposes three button references from a layout and a ProfileContactedState model slot; a subclass
 * fills both through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.ProfileContactedState;

public abstract class ButtonBarBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  /**
   * Nothing in this class assigns it; it is protected so that a subclass can keep the model it
   * binds to the buttons.
   */
  protected ProfileContactedState viewModel;

  protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, Button tertiaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
  }
}
