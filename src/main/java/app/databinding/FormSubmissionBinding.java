/*
 * Declares an abstract binding for a form with five text inputs, each wrapped in its own
 * TextInputLayout, plus a submit button, a loader call-to-action, a status icon, a help area, and
 * title and subtitle text. The constructor only stores the views it is given, so a subclass must
 * locate them and pass them in the declared order. Two bindable values, a title string and an
 * enabled flag, live in protected fields, and subclasses implement the abstract setters for them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;

public abstract class FormSubmissionBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final LoaderSubmissionCtaView submitCta;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final TextInputEditText inputCity;

  @NonNull
  public final TextInputEditText inputNote;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutPhone;

  @NonNull
  public final TextInputLayout layoutCity;

  @NonNull
  public final TextInputLayout layoutNote;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Starts as null until a value is stored.
   */
  protected String titleTextValue;

  /**
   * Boxed, so it can hold null as well as true or false.
   */
  protected Boolean mEnabled;

  /**
   * The view parameters match the field order one to one; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected FormSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, LoaderSubmissionCtaView submitCta, ConstraintLayout formLayout,
      TextInputEditText inputName, TextInputEditText inputEmail, TextInputEditText inputPhone,
      TextInputEditText inputCity, TextInputEditText inputNote, TextInputLayout layoutName,
      TextInputLayout layoutEmail, TextInputLayout layoutPhone, TextInputLayout layoutCity,
      TextInputLayout layoutNote, ImageView statusIcon, LinearLayout helpLayout, TextView titleText,
      TextView subtitleText) {
    // Java requires this call first, so the view fields are still unset while the base constructor
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.submitCta = submitCta;
    this.formLayout = formLayout;
    this.inputName = inputName;
    this.inputEmail = inputEmail;
    this.inputPhone = inputPhone;
    this.inputCity = inputCity;
    this.inputNote = inputNote;
    this.layoutName = layoutName;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.layoutCity = layoutCity;
    this.layoutNote = layoutNote;
    this.statusIcon = statusIcon;
    this.helpLayout = helpLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Implementations receive the new title, which may be null.
   */
  public abstract void setTitleText(String titleText);

  /**
   * Takes a boxed Boolean, so implementations must handle null as well as true and false.
   */
  public abstract void setEnabledState(Boolean enabled);
}
