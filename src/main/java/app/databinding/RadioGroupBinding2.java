/*
 * Exposes the six views of a row with an icon, a label and a radio group of three material radio
 * buttons as final fields, with no bound variables; the protected constructor forwards the
 * component, root and local field count to ViewDataBinding, then stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

@SuppressWarnings({"deprecation"})
public abstract class RadioGroupBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final MaterialRadioButton optionOneRadio;

  @NonNull
  public final MaterialRadioButton optionTwoRadio;

  @NonNull
  public final MaterialRadioButton optionThreeRadio;

  // The three radio button parameters share one type, so only argument order ties each button to
  // its field name.
  protected RadioGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView labelText, RadioGroup optionGroup,
      MaterialRadioButton optionOneRadio, MaterialRadioButton optionTwoRadio,
      MaterialRadioButton optionThreeRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.optionGroup = optionGroup;
    this.optionOneRadio = optionOneRadio;
    this.optionTwoRadio = optionTwoRadio;
    this.optionThreeRadio = optionThreeRadio;
  }
}
