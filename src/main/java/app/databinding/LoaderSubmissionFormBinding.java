/*
 * Declares the view fields and bound variables for a form screen, with a Toolbar over a ScrollView
 * holding a LinearLayout of inputs, and leaves the variable setters to a subclass. The inputs are
 * five AutoCompleteTextViews and one TextInputEditText, alongside six TextInputLayouts and eight
 * label TextViews. The constructor receives every resolved view in one long parameter list and
 * stores each in the final field of the same name. Three protected variables, a hint, an enabled
 * flag and a value, are written only through the abstract setters that a concrete binding
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.loader_submission_subtext_cta.LoaderSubmissionSubtextCtaView;

public abstract class LoaderSubmissionFormBinding extends ViewDataBinding {
  @NonNull
  public final LoaderSubmissionSubtextCtaView loaderSubtextCta;

  /**
   * Five of the six input fields are AutoCompleteTextViews; textInput is the only
   * TextInputEditText.
   */
  @NonNull
  public final AutoCompleteTextView firstInput;

  @NonNull
  public final AutoCompleteTextView secondInput;

  @NonNull
  public final AutoCompleteTextView thirdInput;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final AutoCompleteTextView fourthInput;

  @NonNull
  public final AutoCompleteTextView fifthInput;

  /**
   * Six TextInputLayouts are held; nothing in this class links any of them to a particular input.
   */
  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final TextInputLayout thirdLayout;

  @NonNull
  public final TextInputLayout fourthLayout;

  @NonNull
  public final TextInputLayout fifthLayout;

  @NonNull
  public final TextInputLayout sixthLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout formContainer;

  /**
   * Public here, unlike the private root fields kept in the concrete bindings.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Eight label TextViews, numbered one to eight only by their field names.
   */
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

  /**
   * Protected so a subclass setter can store it and its rebind can read it; it may be null.
   */
  @Nullable
  protected String mHint;

  /**
   * A boxed Boolean, so null is a legal value alongside true and false.
   */
  @Nullable
  protected Boolean mEnabled;

  @Nullable
  protected String mValue;

  protected LoaderSubmissionFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoaderSubmissionSubtextCtaView loaderSubtextCta, AutoCompleteTextView firstInput,
      AutoCompleteTextView secondInput, AutoCompleteTextView thirdInput,
      TextInputEditText textInput, AutoCompleteTextView fourthInput,
      AutoCompleteTextView fifthInput, TextInputLayout firstLayout, TextInputLayout secondLayout,
      TextInputLayout thirdLayout, TextInputLayout fourthLayout, TextInputLayout fifthLayout,
      TextInputLayout sixthLayout, ImageView iconView, View divider, LinearLayout formContainer,
      ConstraintLayout rootLayout, ScrollView scrollView, Toolbar toolbar, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
      TextView labelSix, TextView labelSeven, TextView labelEight) {
    // Each assignment below copies one constructor argument, so the caller must pass the views in
    // exactly this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderSubtextCta = loaderSubtextCta;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.textInput = textInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.iconView = iconView;
    this.divider = divider;
    this.formContainer = formContainer;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
  }

  public abstract void setHint(@Nullable String hint);

  /**
   * Sets a bound variable of this binding; the Nullable Boolean parameter tells it apart from any
   * view's own enabled state.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setValue(@Nullable String value);
}
