/*
 * Holds final references to seventeen views of a filter options screen. These are a save button,
 * six LinearLayout containers for sort, location, age, height, religion and income, six radio
 * buttons, a sort spinner, label and helper texts, and a divider. The abstract class has no
 * factory methods and no variables. A subclass resolves the views and passes them to the protected
 * constructor once, and the fields never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FilterOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final LinearLayout ageContainer;

  @NonNull
  public final LinearLayout heightContainer;

  @NonNull
  public final LinearLayout religionContainer;

  @NonNull
  public final LinearLayout incomeContainer;

  /**
   * The six radio buttons are independent fields in a fixed order; nothing in this class links
   * their checked states.
   */
  @NonNull
  public final RadioButton optionOneRadio;

  @NonNull
  public final RadioButton optionTwoRadio;

  @NonNull
  public final RadioButton optionThreeRadio;

  @NonNull
  public final RadioButton optionFourRadio;

  @NonNull
  public final RadioButton optionFiveRadio;

  @NonNull
  public final RadioButton optionSixRadio;

  @NonNull
  public final Spinner sortSpinner;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final View dividerView;

  /**
   * Every argument is assigned in declaration order. The six LinearLayouts, six RadioButtons and
   * two TextViews share types, so an argument passed in the wrong position still compiles but
   * fills the wrong field.
   */
  protected FilterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, LinearLayout sortContainer, LinearLayout locationContainer,
      LinearLayout ageContainer, LinearLayout heightContainer, LinearLayout religionContainer,
      LinearLayout incomeContainer, RadioButton optionOneRadio, RadioButton optionTwoRadio,
      RadioButton optionThreeRadio, RadioButton optionFourRadio, RadioButton optionFiveRadio,
      RadioButton optionSixRadio, Spinner sortSpinner, TextView labelText, TextView helperText,
      View dividerView) {
    // The base class gets the component, root and observable field count before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.sortContainer = sortContainer;
    this.locationContainer = locationContainer;
    this.ageContainer = ageContainer;
    this.heightContainer = heightContainer;
    this.religionContainer = religionContainer;
    this.incomeContainer = incomeContainer;
    this.optionOneRadio = optionOneRadio;
    this.optionTwoRadio = optionTwoRadio;
    this.optionThreeRadio = optionThreeRadio;
    this.optionFourRadio = optionFourRadio;
    this.optionFiveRadio = optionFiveRadio;
    this.optionSixRadio = optionSixRadio;
    this.sortSpinner = sortSpinner;
    this.labelText = labelText;
    this.helperText = helperText;
    this.dividerView = dividerView;
  }
}
