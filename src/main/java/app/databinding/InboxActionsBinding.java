/*
 * Holds three button references from an inbox action layout, plus a protected ProfileAcceptedState
 * field for use by subclasses; the constructor stores the buttons exactly as given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.ProfileAcceptedState;

public abstract class InboxActionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final Button btnThird;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass sets it.
   */
  protected ProfileAcceptedState mViewModel;

  protected InboxActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, Button btnSecond, Button btnThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
  }
}
