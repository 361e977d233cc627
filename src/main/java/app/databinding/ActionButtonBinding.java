/*
 * Gives subclasses final, typed references to a layout's Button and TextView, each set once by the
 * constructor after ViewDataBinding receives the binding component, root and local field count. It
 * also keeps a MemberHiddenState value in a protected field for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberHiddenState;

public abstract class ActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView label;

  protected MemberHiddenState hiddenState;

  protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.label = label;
  }
}
