/*
 * Abstract holder for the views of a card form: the card number, month and year spinners, the CVV
 * input and error labels, a submit button and a WebView. A subclass supplies all 20 views through
 * the protected constructor, which stores them in public final fields that callers read directly.
 * The class declares no variables and no inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PaymentCardLayoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The NonNull annotations are not enforced at runtime; the constructor assigns whatever it
     * receives.
     */
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextInputEditText cardNumberInput;
    @NonNull
    public final TextInputLayout cardNumberLayout;
    @NonNull
    public final TextInputEditText editInput;
    @NonNull
    public final ImageView cvvIcon;
    @NonNull
    public final LinearLayout monthLayout;
    @NonNull
    public final LinearLayout yearLayout;
    @NonNull
    public final RelativeLayout expiryLayout;
    @NonNull
    public final Spinner monthSpinner;
    @NonNull
    public final Spinner yearSpinner;
    @NonNull
    public final TextInputLayout cvvLayout;
    @NonNull
    public final TextInputLayout cardLayout;
    @NonNull
    public final TextView changePaymentLabel;
    @NonNull
    public final TextView expiryErrorLabel;
    @NonNull
    public final TextInputEditText cvvInput;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView cvvErrorText;
    @NonNull
    public final View monthDivider;
    @NonNull
    public final View yearDivider;
    @NonNull
    public final WebView webView;
  /**
   * Parameters must come in exactly this order. Several share a type (two Spinners, two Views,
   * three TextInputEditTexts, three TextInputLayouts, four TextViews), so a mix-up compiles but
   * binds the wrong view to a field.
   */
  protected PaymentCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , TextInputEditText cardNumberInput
        , TextInputLayout cardNumberLayout
        , TextInputEditText editInput
        , ImageView cvvIcon
        , LinearLayout monthLayout
        , LinearLayout yearLayout
        , RelativeLayout expiryLayout
        , Spinner monthSpinner
        , Spinner yearSpinner
        , TextInputLayout cvvLayout
        , TextInputLayout cardLayout
        , TextView changePaymentLabel
        , TextView expiryErrorLabel
        , TextInputEditText cvvInput
        , TextView headerText
        , TextView cvvErrorText
        , View monthDivider
        , View yearDivider
        , WebView webView
  ) {
    // The local field count goes to ViewDataBinding, which sizes its per-field observer tracking
    // by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cardNumberInput = cardNumberInput;
    this.cardNumberLayout = cardNumberLayout;
    this.editInput = editInput;
    this.cvvIcon = cvvIcon;
    this.monthLayout = monthLayout;
    this.yearLayout = yearLayout;
    this.expiryLayout = expiryLayout;
    this.monthSpinner = monthSpinner;
    this.yearSpinner = yearSpinner;
    this.cvvLayout = cvvLayout;
    this.cardLayout = cardLayout;
    this.changePaymentLabel = changePaymentLabel;
    this.expiryErrorLabel = expiryErrorLabel;
    this.cvvInput = cvvInput;
    this.headerText = headerText;
    this.cvvErrorText = cvvErrorText;
    this.monthDivider = monthDivider;
    this.yearDivider = yearDivider;
    this.webView = webView;
  }
}
