/*
 * Declares the public views of a layout with a caption, a title, two text blocks and two buttons
 * inside a container, plus a MemberContactedState variable field; a concrete subclass supplies the
 * views and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedState;

public abstract class CtaButtonsBinding5 extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView blueTickMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView blueTickDesc;

  /**
   * No setter is declared here, so only a subclass writes this field.
   */
  protected MemberContactedState buttonState;

  protected CtaButtonsBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caption, TextView title, TextView blueTickDesc, Button leftButton, Button rightButton,
      ConstraintLayout container, TextView blueTickMessage) {
    // The parameter order differs from the field order (title and blueTickDesc come before the
    // buttons), so subclasses must pass views by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.title = title;
    this.blueTickDesc = blueTickDesc;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.container = container;
    this.blueTickMessage = blueTickMessage;
  }
}
