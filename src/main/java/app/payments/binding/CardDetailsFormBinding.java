/*
 * Holds typed references to the views of a card-details form whose root is a ConstraintLayout. It
 * covers the card number, expiry, cvv and name fields with their TextInputLayouts, an auto-renew
 * checkbox, a continue button, a progress bar, layout helpers, and two included sections kept as
 * their own bindings. The constructor is private, so the static bind method is the only way to get
 * an instance. bind looks up every view beneath the given root, wraps the two included sections in
 * their binding classes, and stores all references in final fields. Callers read the public fields
 * directly; nothing here sets listeners or changes view state.
 */
package app.payments.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.payment.res2.R;

public final class CardDetailsFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox autoRenewCheckBox;

  /**
   * Barrier and Guideline only shape the constraint layout, but they are still required lookups:
   * bind throws if either is absent from the layout.
   */
  @NonNull
  public final Barrier cardNameBarrier;

  @NonNull
  public final TextInputLayout cardNameLayout;

  @NonNull
  public final TextInputEditText cardNumberEditText;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextInputEditText cvvEditText;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final Guideline expiryCvvGuideline;

  @NonNull
  public final TextInputEditText expiryEditText;

  @NonNull
  public final TextInputLayout expiryLayout;

  /**
   * This is not a view but the binding built by MopInfoBinding.bind from the view at
   * R.id.mop_info_constraint_layout; warningTextLayout below is likewise a MopWarningBinding.
   */
  @NonNull
  public final MopInfoBinding mopInfoConstraintLayout;

  @NonNull
  public final TextInputEditText nameOnCardEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MopWarningBinding warningTextLayout;

  /**
   * Private, so instances come only from bind; arguments are stored unchanged with no checks here,
   * because bind has already stopped on any null before calling.
   */
  private CardDetailsFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox autoRenewCheckBox, @NonNull Barrier cardNameBarrier,
      @NonNull TextInputLayout cardNameLayout, @NonNull TextInputEditText cardNumberEditText,
      @NonNull TextInputLayout cardNumberLayout, @NonNull AppCompatButton continueButton,
      @NonNull TextInputEditText cvvEditText, @NonNull TextInputLayout cvvLayout,
      @NonNull Guideline expiryCvvGuideline, @NonNull TextInputEditText expiryEditText,
      @NonNull TextInputLayout expiryLayout, @NonNull MopInfoBinding mopInfoConstraintLayout,
      @NonNull TextInputEditText nameOnCardEditText, @NonNull ProgressBar progressBar,
      @NonNull MopWarningBinding warningTextLayout) {
    this.rootView = rootView;
    this.autoRenewCheckBox = autoRenewCheckBox;
    this.cardNameBarrier = cardNameBarrier;
    this.cardNameLayout = cardNameLayout;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberLayout = cardNumberLayout;
    this.continueButton = continueButton;
    this.cvvEditText = cvvEditText;
    this.cvvLayout = cvvLayout;
    this.expiryCvvGuideline = expiryCvvGuideline;
    this.expiryEditText = expiryEditText;
    this.expiryLayout = expiryLayout;
    this.mopInfoConstraintLayout = mopInfoConstraintLayout;
    this.nameOnCardEditText = nameOnCardEditText;
    this.progressBar = progressBar;
    this.warningTextLayout = warningTextLayout;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the form's ConstraintLayout itself: findChildViewById searches only beneath
   * it, and the final cast throws ClassCastException for any other root type. Lookups run in a
   * fixed order, so when several views are missing only the first in that order is reported; if
   * cvv_layout and progress_bar are both absent, the message names cvv_layout.
   */
  @NonNull
  public static CardDetailsFormBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // The labeled block lets any failed check jump past the return to the error path; id is set
    // before each lookup, so after a break it still holds the id that came back null.
    missingId: {
      id = R.id.auto_renew_checkbox;
      MaterialCheckBox autoRenewCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewCheckBox == null) {
        break missingId;
      }

      id = R.id.card_name_barrier;
      Barrier cardNameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cardNameBarrier == null) {
        break missingId;
      }

      id = R.id.card_name_layout;
      TextInputLayout cardNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNameLayout == null) {
        break missingId;
      }

      id = R.id.card_number_edit_text;
      TextInputEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.card_number_layout;
      TextInputLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cvv_edit_text;
      TextInputEditText cvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvvEditText == null) {
        break missingId;
      }

      id = R.id.cvv_layout;
      TextInputLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.expiry_cvv_guideline;
      Guideline expiryCvvGuideline = ViewBindings.findChildViewById(rootView, id);
      if (expiryCvvGuideline == null) {
        break missingId;
      }

      id = R.id.expiry_edit_text;
      TextInputEditText expiryEditText = ViewBindings.findChildViewById(rootView, id);
      if (expiryEditText == null) {
        break missingId;
      }

      id = R.id.expiry_layout;
      TextInputLayout expiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryLayout == null) {
        break missingId;
      }

      id = R.id.mop_info_constraint_layout;
      View mopInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mopInfoConstraintLayout == null) {
        break missingId;
      }
      // The container is wrapped only after its null check, so a missing container is reported by
      // its own id here and the nested bind never runs.
      MopInfoBinding binding_mopInfoConstraintLayout = MopInfoBinding.bind(mopInfoConstraintLayout);

      id = R.id.name_on_card_edit_text;
      TextInputEditText nameOnCardEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCardEditText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.warning_text_layout;
      View warningTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningTextLayout == null) {
        break missingId;
      }
      MopWarningBinding binding_warningTextLayout = MopWarningBinding.bind(warningTextLayout);

      // Every child passed here has been checked non-null; only the root cast can still fail.
      return new CardDetailsFormBinding((ConstraintLayout) rootView, autoRenewCheckBox,
          cardNameBarrier, cardNameLayout, cardNumberEditText, cardNumberLayout, continueButton,
          cvvEditText, cvvLayout, expiryCvvGuideline, expiryEditText, expiryLayout,
          binding_mopInfoConstraintLayout, nameOnCardEditText, progressBar,
          binding_warningTextLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
