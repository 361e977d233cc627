/*
 * Holds typed references to the views of an email editing screen and carries one
 * EmailVerificationState as its view state. Callers get an instance from inflate, which inflates
 * fragment_edit_email with the default binding component, and then pass state to setViewState,
 * which a concrete subclass implements. Each view is supplied once to the protected constructor
 * and kept in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.email_verification.presentation.update_email_cta.view.UpdateEmailCtaView;

import app.emailverification.edit.EmailVerificationState;

public abstract class UpdateEmailCtaBinding extends ViewDataBinding {
  /**
   * Protected so the subclass that implements setViewState can keep the given state and read it.
   */
  protected EmailVerificationState viewState;

  @NonNull
  public final UpdateEmailCtaView updateEmailCta;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView iconValid;

  @NonNull
  public final ImageView iconInvalid;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView errorText;

  /**
   * Arguments must follow this exact order. The two Guidelines, the two ImageViews and the three
   * TextViews could each be swapped without a compile error.
   */
  protected UpdateEmailCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UpdateEmailCtaView updateEmailCta, TextInputEditText emailInput, Guideline guidelineStart,
      Guideline guidelineEnd, ImageView iconValid, ImageView iconInvalid,
      TextInputLayout emailLayout, TextView titleText, TextView subtitleText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateEmailCta = updateEmailCta;
    this.emailInput = emailInput;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.iconValid = iconValid;
    this.iconInvalid = iconInvalid;
    this.emailLayout = emailLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.errorText = errorText;
  }

  public abstract void setViewState(EmailVerificationState viewState);

  @NonNull
  public static UpdateEmailCtaBinding inflate(@NonNull android.view.LayoutInflater inflater,
      android.view.ViewGroup root, boolean attachToRoot) {
    // This is the only inflate overload, so no custom binding component can be passed. The cast
    // requires fragment_edit_email to be bound to UpdateEmailCtaBinding or a subclass of it.
    return (UpdateEmailCtaBinding) ViewDataBinding.inflateInternal(inflater,
        com.gujaratishaadi.android.R.layout.fragment_edit_email, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
