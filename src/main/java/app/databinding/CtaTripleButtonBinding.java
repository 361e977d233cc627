/*
 * Abstract holder for three buttons of a call-to-action layout plus a listener field. It has no
 * inflate helpers and no setter, so instances exist only as subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.ProfileAcceptedState;

public abstract class CtaTripleButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  /**
   * Protected and never assigned in this class.
   */
  protected ProfileAcceptedState listener;

  protected CtaTripleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton) {
    // Only stores the three buttons after the base setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }
}
