/*
 * Abstract data-binding base for an email-confirmation call-to-action layout. It holds the
 * layout's views as public final fields and declares two bindable state variables whose setters a
 * concrete subclass implements. The constructor hands the binding component, root view and local
 * field count to ViewDataBinding, then stores each view reference once. Callers reach views
 * through these fields rather than by lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view.DrConfirmEmailCtaView;

import emailverification2.InitialState;
import emailverification2.ScreenState;

public abstract class ConfirmEmailCtaBinding3 extends ViewDataBinding {

  /**
   * Custom confirm-email view from the feature module; like every view field here it is assigned
   * only in the constructor.
   */
  @NonNull
  public final DrConfirmEmailCtaView confirmEmailView;

  // Content container
  @NonNull
  public final ConstraintLayout contentLayout;

  // Input and interaction
  @NonNull
  public final TextInputEditText emailInput;

  // Guidelines
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  // Icons
  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final ImageView infoIcon;

  // Input layout
  @NonNull
  public final TextInputLayout emailInputLayout;

  // Text content
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Protected so the implementing subclass can read it when binding; callers change it through
   * setEmailState, not directly.
   */
  @Bindable
  protected InitialState emailState;

  @Bindable
  protected ScreenState confirmState;

  /**
   * View arguments arrive already cast from the mapped layout views and are all positional. Their
   * order must match the subclass's super call exactly, or views of the same type, such as the two
   * Guidelines, the two ImageViews or the two TextViews, are stored under each other's names.
   */
  protected ConfirmEmailCtaBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      DrConfirmEmailCtaView confirmEmailView, ConstraintLayout contentLayout,
      TextInputEditText emailInput, Guideline startGuideline, Guideline endGuideline,
      ImageView emailIcon, ImageView infoIcon, TextInputLayout emailInputLayout,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmEmailView = confirmEmailView;
    this.contentLayout = contentLayout;
    this.emailInput = emailInput;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.emailIcon = emailIcon;
    this.infoIcon = infoIcon;
    this.emailInputLayout = emailInputLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Both setters accept null, so a binding may be left without either state.
   */
  public abstract void setEmailState(@Nullable InitialState emailState);

  public abstract void setConfirmState(@Nullable ScreenState confirmState);
}
