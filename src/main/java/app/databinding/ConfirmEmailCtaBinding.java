/*
 * Exposes the views of a confirm-email call-to-action screen as typed, final fields on top of
 * ViewDataBinding, together with two bound variables whose setters are abstract. A concrete
 * subclass supplies the view instances through the protected constructor. That constructor first
 * hands the binding component, root view and local field count to the base class, then stores each
 * view once. Callers read the view fields directly and push state in through setEmailState and
 * setEmailAction; how those values reach the views is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view.DrConfirmEmailCtaView;

import emailverification2.InitialState;
import emailverification2.ScreenState;

@SuppressWarnings({"deprecation"})
public abstract class ConfirmEmailCtaBinding extends ViewDataBinding {
  // Backing field for the email state variable; it is protected and never assigned in this class,
  // so only a subclass can fill it.
  protected InitialState emailState;

  protected ScreenState emailAction;

  @NonNull
  public final DrConfirmEmailCtaView ctaView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected ConfirmEmailCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrConfirmEmailCtaView ctaView, ConstraintLayout rootLayout, CardView cardView,
      TextInputEditText emailInput, Guideline startGuideline, Guideline endGuideline,
      ImageView emailIcon, TextInputLayout emailLayout, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaView = ctaView;
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.emailInput = emailInput;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.emailIcon = emailIcon;
    this.emailLayout = emailLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setEmailState(InitialState emailState);

  public abstract void setEmailAction(ScreenState emailAction);
}
