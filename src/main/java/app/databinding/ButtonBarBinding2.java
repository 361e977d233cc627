/*
 * Abstract binding base that exposes three buttons as non-null final fields and keeps a
 * ProfileContactedState variable for subclasses. The constructor only stores the views it is
 * given, and the class declares no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.ProfileContactedState;

public abstract class ButtonBarBinding2 extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  protected ProfileContactedState mState;

  protected ButtonBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }
}
