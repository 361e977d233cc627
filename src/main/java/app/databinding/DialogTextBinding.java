/*
 * Abstract base for a dialog-style binding with title, message, confirm button and footer text;
 * the subclass supplies the views and they are stored as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedState;

public abstract class DialogTextBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView footerView;

  /**
   * Variable slots for the bound MemberContactedState and an enabled flag; both start null and no
   * setter is declared here.
   */
  protected MemberContactedState actionItem;

  protected Boolean isEnabled;

  protected DialogTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView messageView, Button confirmButton, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.messageView = messageView;
    this.confirmButton = confirmButton;
    this.footerView = footerView;
  }
}
