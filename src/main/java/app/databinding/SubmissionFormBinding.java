/*
 * Declares the binding shape for a submission form. The form has a loader view, an agreement check
 * box, eight AutoCompleteTextView fields with eight TextInputLayout wrappers, a divider, a form
 * container inside a scroll view, a bottom bar and ten label texts. A concrete subclass supplies
 * every view through the protected constructor, which stores each one in its final field. The
 * subclass also implements setLoading, which is expected to store the value in the protected
 * loading field and schedule the bindings that depend on it. No inflate method is declared here,
 * so an instance comes from the concrete subclass or from data-binding utilities.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;

public abstract class SubmissionFormBinding extends ViewDataBinding {
  @NonNull
  public final LoaderSubmissionCtaView loaderView;

  @NonNull
  public final CheckBox agreeCheckBox;

  /**
   * The eight text fields are plain AutoCompleteTextView references; their pairing with the
   * TextInputLayout wrappers below is set by the layout, not by this class.
   */
  @NonNull
  public final AutoCompleteTextView fieldOne;

  @NonNull
  public final AutoCompleteTextView fieldTwo;

  @NonNull
  public final AutoCompleteTextView fieldThree;

  @NonNull
  public final AutoCompleteTextView fieldFour;

  @NonNull
  public final AutoCompleteTextView fieldFive;

  @NonNull
  public final AutoCompleteTextView fieldSix;

  @NonNull
  public final AutoCompleteTextView fieldSeven;

  @NonNull
  public final AutoCompleteTextView fieldEight;

  /**
   * The TextInputLayout references let code work with the field wrappers, for example for hint or
   * error display, separately from the text fields.
   */
  @NonNull
  public final TextInputLayout layoutOne;

  @NonNull
  public final TextInputLayout layoutTwo;

  @NonNull
  public final TextInputLayout layoutThree;

  @NonNull
  public final TextInputLayout layoutFour;

  @NonNull
  public final TextInputLayout layoutFive;

  @NonNull
  public final TextInputLayout layoutSix;

  @NonNull
  public final TextInputLayout layoutSeven;

  @NonNull
  public final TextInputLayout layoutEight;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout formContainer;

  /**
   * Holding the scroll view lets code scroll the form container programmatically.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  /**
   * A boxed Boolean, so it can be null before any value is set; subclasses read it when binding.
   */
  protected Boolean loading;

  /**
   * The _localFieldCount argument is passed to ViewDataBinding, and every view argument is
   * assigned to the field of the same name, in order.
   */
  protected SubmissionFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoaderSubmissionCtaView loaderView, CheckBox agreeCheckBox,
      AutoCompleteTextView fieldOne, AutoCompleteTextView fieldTwo, AutoCompleteTextView fieldThree,
      AutoCompleteTextView fieldFour, AutoCompleteTextView fieldFive, AutoCompleteTextView fieldSix,
      AutoCompleteTextView fieldSeven, AutoCompleteTextView fieldEight,
      TextInputLayout layoutOne, TextInputLayout layoutTwo, TextInputLayout layoutThree,
      TextInputLayout layoutFour, TextInputLayout layoutFive, TextInputLayout layoutSix,
      TextInputLayout layoutSeven, TextInputLayout layoutEight, View divider,
      LinearLayout formContainer, ScrollView scrollView, RelativeLayout bottomBar, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
      TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine,
      TextView labelTen) {
    // The ViewDataBinding constructor runs first and records the component, root view and
    // observable field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderView = loaderView;
    this.agreeCheckBox = agreeCheckBox;
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.fieldFour = fieldFour;
    this.fieldFive = fieldFive;
    this.fieldSix = fieldSix;
    this.fieldSeven = fieldSeven;
    this.fieldEight = fieldEight;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.divider = divider;
    this.formContainer = formContainer;
    this.scrollView = scrollView;
    this.bottomBar = bottomBar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
  }

  /**
   * The only data variable this binding declares; a subclass decides which views react to it and
   * when they rebind.
   */
  public abstract void setLoading(Boolean loading);
}
