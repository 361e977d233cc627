/*
 * Abstract holder for a layout with a positive and a negative button; a subclass passes in the
 * found views, which are stored in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * The argument order is positive then negative, the reverse of the field declarations, so
   * callers must pass positiveButton first.
   */
  protected DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Button negativeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }
}
