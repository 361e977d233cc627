/*
 * Holds typed references to a screen of radio options, buttons, labels, dividers, a switch and a
 * scroll container. Each is set once, through the protected constructor, by a subclass that finds
 * the views and passes them in. The class is abstract and its only constructor is protected, so
 * every instance comes from such a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Twenty-six views in all: eleven MaterialRadioButtons, two RadioGroups, two AppCompatButtons,
 * three ConstraintLayouts, two plain Views, four TextViews, one switch and one scroll view.
 */
public abstract class RadioOptionsBinding5 extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton optionFirst;

  @NonNull
  public final AppCompatButton buttonSecond;

  @NonNull
  public final MaterialRadioButton optionSecond;

  @NonNull
  public final ConstraintLayout containerFirst;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final TextView labelFirst;

  /**
   * A RadioGroup keeps at most one checked RadioButton among its direct children. The layout
   * decides which options sit in this group and which sit in optionGroupSecond.
   */
  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final MaterialRadioButton optionThird;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final MaterialRadioButton optionFourth;

  @NonNull
  public final MaterialRadioButton optionFifth;

  @NonNull
  public final MaterialRadioButton optionSixth;

  @NonNull
  public final MaterialRadioButton optionSeventh;

  @NonNull
  public final MaterialRadioButton optionEighth;

  @NonNull
  public final ConstraintLayout containerSecond;

  @NonNull
  public final MaterialRadioButton optionNinth;

  @NonNull
  public final MaterialRadioButton optionTenth;

  @NonNull
  public final AppCompatButton buttonThird;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final RadioGroup optionGroupSecond;

  /**
   * A SwitchMaterial is not a RadioButton, so neither RadioGroup controls it and its checked state
   * changes on its own.
   */
  @NonNull
  public final SwitchMaterial switchToggle;

  @NonNull
  public final ConstraintLayout containerThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final MaterialRadioButton optionEleventh;

  /**
   * Parameters mix types in no grouped order, and each must be passed in exactly this position.
   * Same-typed neighbours such as optionFourth and optionFifth can be swapped without a compile
   * error, which binds the wrong views.
   */
  protected RadioOptionsBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton optionFirst, AppCompatButton buttonSecond,
      MaterialRadioButton optionSecond, ConstraintLayout containerFirst, View dividerFirst,
      TextView labelFirst, RadioGroup optionGroup, MaterialRadioButton optionThird,
      TextView labelSecond, View dividerSecond, MaterialRadioButton optionFourth,
      MaterialRadioButton optionFifth, MaterialRadioButton optionSixth,
      MaterialRadioButton optionSeventh, MaterialRadioButton optionEighth,
      ConstraintLayout containerSecond, MaterialRadioButton optionNinth,
      MaterialRadioButton optionTenth, AppCompatButton buttonThird, NestedScrollView scrollContainer,
      TextView labelThird, RadioGroup optionGroupSecond, SwitchMaterial switchToggle,
      ConstraintLayout containerThird, TextView labelFourth, MaterialRadioButton optionEleventh) {
    // The count passed here tells the base class how many observable fields to track. The subclass
    // supplies it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is required, because a final field that is not assigned here fails to
    // compile.
    this.optionFirst = optionFirst;
    this.buttonSecond = buttonSecond;
    this.optionSecond = optionSecond;
    this.containerFirst = containerFirst;
    this.dividerFirst = dividerFirst;
    this.labelFirst = labelFirst;
    this.optionGroup = optionGroup;
    this.optionThird = optionThird;
    this.labelSecond = labelSecond;
    this.dividerSecond = dividerSecond;
    this.optionFourth = optionFourth;
    this.optionFifth = optionFifth;
    this.optionSixth = optionSixth;
    this.optionSeventh = optionSeventh;
    this.optionEighth = optionEighth;
    this.containerSecond = containerSecond;
    this.optionNinth = optionNinth;
    this.optionTenth = optionTenth;
    this.buttonThird = buttonThird;
    this.scrollContainer = scrollContainer;
    this.labelThird = labelThird;
    this.optionGroupSecond = optionGroupSecond;
    this.switchToggle = switchToggle;
    this.containerThird = containerThird;
    this.labelFourth = labelFourth;
    this.optionEleventh = optionEleventh;
  }
}
