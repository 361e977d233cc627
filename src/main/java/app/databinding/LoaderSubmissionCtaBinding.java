/*
 * Gives callers typed, final references to the views of one layout: two ConstraintLayouts, a
 * LoaderSubmissionCtaView, a CheckBox, text inputs and their TextInputLayouts, a Flow helper,
 * icons, a divider and several TextViews. The single constructor, called by a concrete subclass,
 * fills every field once. The class declares no data variables and no inflate methods.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;

public abstract class LoaderSubmissionCtaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LoaderSubmissionCtaView loaderCta;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final AutoCompleteTextView cityInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final Flow fieldFlow;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputEditText secondaryInput;

  @NonNull
  public final TextView labelCity;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelPhone;

  @NonNull
  public final TextView labelHeight;

  @NonNull
  public final TextView labelIncome;

  @NonNull
  public final TextView labelReligion;

  protected LoaderSubmissionCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, LoaderSubmissionCtaView loaderCta, CheckBox termsCheckBox,
      ConstraintLayout formLayout, AutoCompleteTextView cityInput, TextInputEditText nameInput,
      Flow fieldFlow, TextInputLayout nameLayout, TextInputLayout emailLayout, ImageView clearIcon,
      ImageView infoIcon, View divider, TextView titleText, TextInputEditText secondaryInput,
      TextView labelCity, TextView labelName, TextView labelEmail, TextView labelAddress,
      TextView labelPhone, TextView labelHeight, TextView labelIncome, TextView labelReligion) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument goes unchanged into the field of the same name, with no null check, so
    // @NonNull holds only if the subclass passes real views. Nine parameters are TextView and
    // several others share a type, so swapping two arguments still compiles but wires the wrong
    // view.
    this.containerLayout = containerLayout;
    this.loaderCta = loaderCta;
    this.termsCheckBox = termsCheckBox;
    this.formLayout = formLayout;
    this.cityInput = cityInput;
    this.nameInput = nameInput;
    this.fieldFlow = fieldFlow;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.clearIcon = clearIcon;
    this.infoIcon = infoIcon;
    this.divider = divider;
    this.titleText = titleText;
    this.secondaryInput = secondaryInput;
    this.labelCity = labelCity;
    this.labelName = labelName;
    this.labelEmail = labelEmail;
    this.labelAddress = labelAddress;
    this.labelPhone = labelPhone;
    this.labelHeight = labelHeight;
    this.labelIncome = labelIncome;
    this.labelReligion = labelReligion;
  }
}
