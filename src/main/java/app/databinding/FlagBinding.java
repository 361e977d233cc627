/*
 * Declares a binding with a single Boolean variable, mFlag, whose value concrete subclasses
 * receive through setFlag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlagBinding extends ViewDataBinding {

  protected Boolean mFlag;

  protected FlagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFlag(Boolean Flag);
}
