/*
 * Holds final references to a button and two text views of one layout, each set once in the
 * constructor, plus a MemberCancelledState callback field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberCancelledState;

public abstract class ButtonTextBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Protected and with no setter here, so only subclasses or code in the same package can assign
   * it; it stays null until one does.
   */
  protected MemberCancelledState callback;

  protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
