/*
 * Abstract binding that exposes a radio group and four radio buttons as final, non-null fields
 * filled by a subclass constructor; it has no inflate helpers or bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding3 extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  /**
   * The views are assigned exactly as given, so a subclass must pass them in the order group,
   * first, second, third, fourth.
   */
  protected RadioGroupBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RadioButton radioButton1, RadioButton radioButton2,
      RadioButton radioButton3, RadioButton radioButton4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
  }

}
