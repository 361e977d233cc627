/*
 * Abstract binding exposing one radio button and its ConstraintLayout container as final fields
 * that a subclass constructor fills.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Parameters are stored in the order given: button first, then layout.
   */
  protected RadioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.layout = layout;
  }

}
