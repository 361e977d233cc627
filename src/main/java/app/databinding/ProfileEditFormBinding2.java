/*
 * Abstract holder for a profile edit form: a submit button, an agreement checkbox, thirteen
 * dropdown fields, thirteen text input layouts, a divider and two text views. It has no binding
 * logic. A concrete subclass maps the views and passes them all to the protected constructor,
 * which stores each one once in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileEditFormBinding2 extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  /**
   * Dropdowns are numbered 1 to 13, but nothing in this class ties a dropdown to the input layout
   * with the same number.
   */
  @NonNull
  public final AutoCompleteTextView dropdown1;

  @NonNull
  public final AutoCompleteTextView dropdown2;

  @NonNull
  public final AutoCompleteTextView dropdown3;

  @NonNull
  public final AutoCompleteTextView dropdown4;

  @NonNull
  public final AutoCompleteTextView dropdown5;

  @NonNull
  public final AutoCompleteTextView dropdown6;

  @NonNull
  public final AutoCompleteTextView dropdown7;

  @NonNull
  public final AutoCompleteTextView dropdown8;

  @NonNull
  public final AutoCompleteTextView dropdown9;

  @NonNull
  public final AutoCompleteTextView dropdown10;

  @NonNull
  public final AutoCompleteTextView dropdown11;

  @NonNull
  public final AutoCompleteTextView dropdown12;

  @NonNull
  public final AutoCompleteTextView dropdown13;

  /**
   * These hold the Material text field wrappers; which inner field each one wraps is decided by
   * the layout, not here.
   */
  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputLayout inputLayout4;

  @NonNull
  public final TextInputLayout inputLayout5;

  @NonNull
  public final TextInputLayout inputLayout6;

  @NonNull
  public final TextInputLayout inputLayout7;

  @NonNull
  public final TextInputLayout inputLayout8;

  @NonNull
  public final TextInputLayout inputLayout9;

  @NonNull
  public final TextInputLayout inputLayout10;

  @NonNull
  public final TextInputLayout inputLayout11;

  @NonNull
  public final TextInputLayout inputLayout12;

  @NonNull
  public final TextInputLayout inputLayout13;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Takes thirty-one views after the three base arguments, in a fixed order: submit button,
   * checkbox, dropdown1 to 13, inputLayout1 to 13, divider, title, subtitle. Because long runs of
   * parameters share a type, a misordered super call still compiles but stores views under the
   * wrong names.
   */
  protected ProfileEditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CheckBox agreeCheckBox, AutoCompleteTextView dropdown1,
      AutoCompleteTextView dropdown2, AutoCompleteTextView dropdown3,
      AutoCompleteTextView dropdown4, AutoCompleteTextView dropdown5,
      AutoCompleteTextView dropdown6, AutoCompleteTextView dropdown7,
      AutoCompleteTextView dropdown8, AutoCompleteTextView dropdown9,
      AutoCompleteTextView dropdown10, AutoCompleteTextView dropdown11,
      AutoCompleteTextView dropdown12, AutoCompleteTextView dropdown13,
      TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3,
      TextInputLayout inputLayout4, TextInputLayout inputLayout5, TextInputLayout inputLayout6,
      TextInputLayout inputLayout7, TextInputLayout inputLayout8, TextInputLayout inputLayout9,
      TextInputLayout inputLayout10, TextInputLayout inputLayout11, TextInputLayout inputLayout12,
      TextInputLayout inputLayout13, View divider, TextView titleText, TextView subtitleText) {
    // The base constructor runs first, so every view field is still unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.dropdown1 = dropdown1;
    this.dropdown2 = dropdown2;
    this.dropdown3 = dropdown3;
    this.dropdown4 = dropdown4;
    this.dropdown5 = dropdown5;
    this.dropdown6 = dropdown6;
    this.dropdown7 = dropdown7;
    this.dropdown8 = dropdown8;
    this.dropdown9 = dropdown9;
    this.dropdown10 = dropdown10;
    this.dropdown11 = dropdown11;
    this.dropdown12 = dropdown12;
    this.dropdown13 = dropdown13;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.inputLayout9 = inputLayout9;
    this.inputLayout10 = inputLayout10;
    this.inputLayout11 = inputLayout11;
    this.inputLayout12 = inputLayout12;
    this.inputLayout13 = inputLayout13;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
