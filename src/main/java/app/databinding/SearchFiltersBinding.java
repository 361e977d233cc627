/*
 * Holds typed references to every view of a large search filter form: check boxes, text inputs,
 * two range sliders, two switches, two radio buttons in a group, many rows and text views, a
 * motion layout and an embedded search bar binding. A subclass finds these views and hands all of
 * them to the single protected constructor, which stores each in the final field of the same name,
 * in the same order. Callers read and change the widgets directly through these fields, since this
 * class keeps no values or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.seekbar.MultiSlider;

/**
 * One hundred twenty-one view fields, grouped by the roles in their names: three check boxes, four
 * containers, six labels, three inputs, five values, three hints, ten statuses, twenty-four rows,
 * thirteen headers, fourteen captions, fifteen footers and five dividers, plus single widgets.
 */
public abstract class SearchFiltersBinding extends ViewDataBinding {
  /**
   * applyButton and resetButton are the form's only buttons; this one is typed as a plain Button.
   */
  @NonNull
  public final Button applyButton;

  /**
   * One of two RelativeLayouts, the other being sortOptionsLayout. It is a stored view and not
   * necessarily the binding's root, which is the View passed as _root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CheckBox checkFirst;

  @NonNull
  public final CheckBox checkSecond;

  @NonNull
  public final CheckBox checkThird;

  @NonNull
  public final ConstraintLayout containerFirst;

  @NonNull
  public final ConstraintLayout containerSecond;

  @NonNull
  public final ConstraintLayout containerThird;

  @NonNull
  public final ConstraintLayout containerFourth;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final TextView labelFifth;

  @NonNull
  public final TextView labelSixth;

  /**
   * inputFirst sits between the labels and the values, while inputSecond and inputThird come after
   * valueFifth. The constructor slots follow the same scattered order, so a new input goes by its
   * position in that list, not by its kind.
   */
  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final TextView valueFirst;

  @NonNull
  public final TextView valueSecond;

  @NonNull
  public final TextView valueThird;

  @NonNull
  public final TextView valueFourth;

  @NonNull
  public final TextView valueFifth;

  @NonNull
  public final EditText inputSecond;

  @NonNull
  public final EditText inputThird;

  @NonNull
  public final TextView hintFirst;

  @NonNull
  public final TextView hintSecond;

  @NonNull
  public final TextView hintThird;

  /**
   * Ten status TextViews follow the three hints. Like every TextView group here, they are told
   * apart only by their ordinal names.
   */
  @NonNull
  public final TextView statusFirst;

  @NonNull
  public final TextView statusSecond;

  @NonNull
  public final TextView statusThird;

  @NonNull
  public final TextView statusFourth;

  @NonNull
  public final TextView statusFifth;

  @NonNull
  public final TextView statusSixth;

  @NonNull
  public final TextView statusSeventh;

  @NonNull
  public final TextView statusEighth;

  @NonNull
  public final TextView statusNinth;

  @NonNull
  public final TextView statusTenth;

  /**
   * The only ImageView in the form.
   */
  @NonNull
  public final ImageView arrowIcon;

  /**
   * First of twenty-four LinearLayout rows. They all share one type, and each is matched to its
   * constructor slot purely by position.
   */
  @NonNull
  public final LinearLayout rowFirst;

  @NonNull
  public final LinearLayout rowSecond;

  @NonNull
  public final LinearLayout rowThird;

  @NonNull
  public final LinearLayout rowFourth;

  @NonNull
  public final LinearLayout rowFifth;

  @NonNull
  public final LinearLayout rowSixth;

  @NonNull
  public final LinearLayout rowSeventh;

  @NonNull
  public final LinearLayout rowEighth;

  @NonNull
  public final LinearLayout rowNinth;

  @NonNull
  public final LinearLayout rowTenth;

  @NonNull
  public final LinearLayout rowEleventh;

  @NonNull
  public final LinearLayout rowTwelfth;

  @NonNull
  public final LinearLayout rowThirteenth;

  @NonNull
  public final LinearLayout rowFourteenth;

  @NonNull
  public final LinearLayout rowFifteenth;

  @NonNull
  public final LinearLayout rowSixteenth;

  @NonNull
  public final LinearLayout rowSeventeenth;

  @NonNull
  public final LinearLayout rowEighteenth;

  @NonNull
  public final LinearLayout rowNineteenth;

  @NonNull
  public final LinearLayout rowTwentieth;

  @NonNull
  public final LinearLayout rowTwentyFirst;

  @NonNull
  public final LinearLayout rowTwentySecond;

  @NonNull
  public final LinearLayout rowTwentyThird;

  @NonNull
  public final LinearLayout rowTwentyFourth;

  /**
   * RangeSelectorView resolves from this package, since no import names it, while the two sliders
   * below use an imported library type.
   */
  @NonNull
  public final RangeSelectorView rangeSelector;

  /**
   * A MotionLayout runs animated transitions between the constraint sets in its scene. This field
   * only gives access to it, for example to call transitionToEnd.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  /**
   * Keeps radioFirst and radioSecond mutually exclusive only if both are its direct children in
   * the layout.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout sortOptionsLayout;

  /**
   * ageRangeSlider and heightRangeSlider share one slider type, so only their names tell them
   * apart. A swapped pair of arguments in the constructor would still compile.
   */
  @NonNull
  public final MultiSlider ageRangeSlider;

  @NonNull
  public final MultiSlider heightRangeSlider;

  /**
   * Two SwitchCompat toggles. Their state is read from the widgets through these fields, since
   * nothing here stores it.
   */
  @NonNull
  public final SwitchCompat switchFirst;

  @NonNull
  public final SwitchCompat switchSecond;

  /**
   * A ScrollView accepts a single direct child, so the scrolling part of the form must sit inside
   * one container beneath it.
   */
  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Typed as a nested BaseSearchBarBinding rather than as a View, so the search bar's parts are
   * reached through that object's own members.
   */
  @NonNull
  public final BaseSearchBarBinding optionPicker;

  /**
   * Thirteen headers, fourteen captions and fifteen footers are all TextViews, so they differ only
   * by name and by their fixed slot in the constructor.
   */
  @NonNull
  public final TextView headerFirst;

  @NonNull
  public final TextView headerSecond;

  @NonNull
  public final TextView headerThird;

  @NonNull
  public final TextView headerFourth;

  @NonNull
  public final TextView headerFifth;

  @NonNull
  public final TextView headerSixth;

  @NonNull
  public final TextView headerSeventh;

  @NonNull
  public final TextView headerEighth;

  @NonNull
  public final TextView headerNinth;

  @NonNull
  public final TextView headerTenth;

  @NonNull
  public final TextView headerEleventh;

  @NonNull
  public final TextView headerTwelfth;

  @NonNull
  public final TextView headerThirteenth;

  /**
   * Fourteen captions follow the headers, in the same order as their constructor parameters.
   */
  @NonNull
  public final TextView captionFirst;

  @NonNull
  public final TextView captionSecond;

  @NonNull
  public final TextView captionThird;

  @NonNull
  public final TextView captionFourth;

  @NonNull
  public final TextView captionFifth;

  @NonNull
  public final TextView captionSixth;

  @NonNull
  public final TextView captionSeventh;

  @NonNull
  public final TextView captionEighth;

  @NonNull
  public final TextView captionNinth;

  @NonNull
  public final TextView captionTenth;

  @NonNull
  public final TextView captionEleventh;

  @NonNull
  public final TextView captionTwelfth;

  @NonNull
  public final TextView captionThirteenth;

  @NonNull
  public final TextView captionFourteenth;

  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final TextView footerFirst;

  @NonNull
  public final TextView footerSecond;

  @NonNull
  public final TextView footerThird;

  @NonNull
  public final TextView footerFourth;

  @NonNull
  public final TextView footerFifth;

  @NonNull
  public final TextView footerSixth;

  @NonNull
  public final TextView footerSeventh;

  @NonNull
  public final TextView footerEighth;

  @NonNull
  public final TextView footerNinth;

  @NonNull
  public final TextView footerTenth;

  @NonNull
  public final TextView footerEleventh;

  @NonNull
  public final TextView footerTwelfth;

  @NonNull
  public final TextView footerThirteenth;

  @NonNull
  public final TextView footerFourteenth;

  @NonNull
  public final TextView footerFifteenth;

  /**
   * Five dividers are typed as plain View, so they offer only generic view calls such as changing
   * visibility.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final View dividerFourth;

  @NonNull
  public final View dividerFifth;

  /**
   * Arguments must match this list exactly. Long runs of same-typed parameters, such as TextView
   * and LinearLayout, mean a shifted or swapped argument compiles and binds the wrong view. Adding
   * a view means adding a field, a parameter at the matching spot and an assignment below, and
   * updating the subclass call.
   */
  protected SearchFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, RelativeLayout rootLayout, CheckBox checkFirst, CheckBox checkSecond,
      CheckBox checkThird, ConstraintLayout containerFirst, ConstraintLayout containerSecond,
      ConstraintLayout containerThird, ConstraintLayout containerFourth, TextView labelFirst,
      TextView labelSecond, TextView labelThird, TextView labelFourth, TextView labelFifth,
      TextView labelSixth, EditText inputFirst, TextView valueFirst, TextView valueSecond,
      TextView valueThird, TextView valueFourth, TextView valueFifth, EditText inputSecond,
      EditText inputThird, TextView hintFirst, TextView hintSecond, TextView hintThird,
      TextView statusFirst, TextView statusSecond, TextView statusThird, TextView statusFourth,
      TextView statusFifth, TextView statusSixth, TextView statusSeventh, TextView statusEighth,
      TextView statusNinth, TextView statusTenth, ImageView arrowIcon, LinearLayout rowFirst,
      LinearLayout rowSecond, LinearLayout rowThird, LinearLayout rowFourth, LinearLayout rowFifth,
      LinearLayout rowSixth, LinearLayout rowSeventh, LinearLayout rowEighth, LinearLayout rowNinth,
      LinearLayout rowTenth, LinearLayout rowEleventh, LinearLayout rowTwelfth,
      LinearLayout rowThirteenth, LinearLayout rowFourteenth, LinearLayout rowFifteenth,
      LinearLayout rowSixteenth, LinearLayout rowSeventeenth, LinearLayout rowEighteenth,
      LinearLayout rowNineteenth, LinearLayout rowTwentieth, LinearLayout rowTwentyFirst,
      LinearLayout rowTwentySecond, LinearLayout rowTwentyThird, LinearLayout rowTwentyFourth,
      RangeSelectorView rangeSelector, MotionLayout motionLayout, RadioButton radioFirst,
      RadioButton radioSecond, RadioGroup radioGroup, RelativeLayout sortOptionsLayout,
      MultiSlider ageRangeSlider, MultiSlider heightRangeSlider, SwitchCompat switchFirst,
      SwitchCompat switchSecond, ScrollView scrollContainer, BaseSearchBarBinding optionPicker,
      TextView headerFirst, TextView headerSecond, TextView headerThird, TextView headerFourth,
      TextView headerFifth, TextView headerSixth, TextView headerSeventh, TextView headerEighth,
      TextView headerNinth, TextView headerTenth, TextView headerEleventh, TextView headerTwelfth,
      TextView headerThirteenth, TextView captionFirst, TextView captionSecond, TextView captionThird,
      TextView captionFourth, TextView captionFifth, TextView captionSixth, TextView captionSeventh,
      TextView captionEighth, TextView captionNinth, TextView captionTenth, TextView captionEleventh,
      TextView captionTwelfth, TextView captionThirteenth, TextView captionFourteenth,
      AppCompatButton resetButton, TextView footerFirst, TextView footerSecond, TextView footerThird,
      TextView footerFourth, TextView footerFifth, TextView footerSixth, TextView footerSeventh,
      TextView footerEighth, TextView footerNinth, TextView footerTenth, TextView footerEleventh,
      TextView footerTwelfth, TextView footerThirteenth, TextView footerFourteenth,
      TextView footerFifteenth, View dividerFirst, View dividerSecond, View dividerThird,
      View dividerFourth, View dividerFifth) {
    // _localFieldCount is forwarded unchanged. The subclass knows how many observable fields the
    // layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter order one for one, which makes a gap easy to spot. A final
    // field left unassigned here would not compile.
    this.applyButton = applyButton;
    this.rootLayout = rootLayout;
    this.checkFirst = checkFirst;
    this.checkSecond = checkSecond;
    this.checkThird = checkThird;
    this.containerFirst = containerFirst;
    this.containerSecond = containerSecond;
    this.containerThird = containerThird;
    this.containerFourth = containerFourth;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.inputFirst = inputFirst;
    this.valueFirst = valueFirst;
    this.valueSecond = valueSecond;
    this.valueThird = valueThird;
    this.valueFourth = valueFourth;
    this.valueFifth = valueFifth;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
    this.hintFirst = hintFirst;
    this.hintSecond = hintSecond;
    this.hintThird = hintThird;
    this.statusFirst = statusFirst;
    this.statusSecond = statusSecond;
    this.statusThird = statusThird;
    this.statusFourth = statusFourth;
    this.statusFifth = statusFifth;
    this.statusSixth = statusSixth;
    this.statusSeventh = statusSeventh;
    this.statusEighth = statusEighth;
    this.statusNinth = statusNinth;
    this.statusTenth = statusTenth;
    this.arrowIcon = arrowIcon;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.rowFourth = rowFourth;
    this.rowFifth = rowFifth;
    this.rowSixth = rowSixth;
    this.rowSeventh = rowSeventh;
    this.rowEighth = rowEighth;
    this.rowNinth = rowNinth;
    this.rowTenth = rowTenth;
    this.rowEleventh = rowEleventh;
    this.rowTwelfth = rowTwelfth;
    this.rowThirteenth = rowThirteenth;
    this.rowFourteenth = rowFourteenth;
    this.rowFifteenth = rowFifteenth;
    this.rowSixteenth = rowSixteenth;
    this.rowSeventeenth = rowSeventeenth;
    this.rowEighteenth = rowEighteenth;
    this.rowNineteenth = rowNineteenth;
    this.rowTwentieth = rowTwentieth;
    this.rowTwentyFirst = rowTwentyFirst;
    this.rowTwentySecond = rowTwentySecond;
    this.rowTwentyThird = rowTwentyThird;
    this.rowTwentyFourth = rowTwentyFourth;
    this.rangeSelector = rangeSelector;
    this.motionLayout = motionLayout;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioGroup = radioGroup;
    this.sortOptionsLayout = sortOptionsLayout;
    this.ageRangeSlider = ageRangeSlider;
    this.heightRangeSlider = heightRangeSlider;
    this.switchFirst = switchFirst;
    this.switchSecond = switchSecond;
    this.scrollContainer = scrollContainer;
    this.optionPicker = optionPicker;
    this.headerFirst = headerFirst;
    this.headerSecond = headerSecond;
    this.headerThird = headerThird;
    this.headerFourth = headerFourth;
    this.headerFifth = headerFifth;
    this.headerSixth = headerSixth;
    this.headerSeventh = headerSeventh;
    this.headerEighth = headerEighth;
    this.headerNinth = headerNinth;
    this.headerTenth = headerTenth;
    this.headerEleventh = headerEleventh;
    this.headerTwelfth = headerTwelfth;
    this.headerThirteenth = headerThirteenth;
    this.captionFirst = captionFirst;
    this.captionSecond = captionSecond;
    this.captionThird = captionThird;
    this.captionFourth = captionFourth;
    this.captionFifth = captionFifth;
    this.captionSixth = captionSixth;
    this.captionSeventh = captionSeventh;
    this.captionEighth = captionEighth;
    this.captionNinth = captionNinth;
    this.captionTenth = captionTenth;
    this.captionEleventh = captionEleventh;
    this.captionTwelfth = captionTwelfth;
    this.captionThirteenth = captionThirteenth;
    this.captionFourteenth = captionFourteenth;
    this.resetButton = resetButton;
    this.footerFirst = footerFirst;
    this.footerSecond = footerSecond;
    this.footerThird = footerThird;
    this.footerFourth = footerFourth;
    this.footerFifth = footerFifth;
    this.footerSixth = footerSixth;
    this.footerSeventh = footerSeventh;
    this.footerEighth = footerEighth;
    this.footerNinth = footerNinth;
    this.footerTenth = footerTenth;
    this.footerEleventh = footerEleventh;
    this.footerTwelfth = footerTwelfth;
    this.footerThirteenth = footerThirteenth;
    this.footerFourteenth = footerFourteenth;
    this.footerFifteenth = footerFifteenth;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.dividerFourth = dividerFourth;
    // After this line every field is set, and because all are final, nothing can reassign them
    // later. The @NonNull annotations state that none of them is null.
    this.dividerFifth = dividerFifth;
  }
}
