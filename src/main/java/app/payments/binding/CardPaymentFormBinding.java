/*
 * Holds typed references to the views of a card payment form rooted in a ConstraintLayout. It
 * covers four TextInputLayouts with their edit fields, two auto-renew checkboxes plus a Group, a
 * next button, a progress bar with its background and Group, discount views, a warning view and a
 * total-amount text. The constructor is private, so bind is the single way to build an instance.
 * bind finds each view beneath the root in a fixed order and stops at the first missing one with a
 * NullPointerException naming that id. Otherwise it stores every reference in final public fields
 * for callers to read; nothing here attaches listeners or sets text.
 */
package app.payments.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.payments.widgets.DiscountSticker;
import com.zalvara.payments.widgets.WarningTextView;

import app.payment.res2.R;

public final class CardPaymentFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox autoRenewCheckBox;

  @NonNull
  public final AppCompatCheckBox autoRenewCheckBox2;

  /**
   * Found at R.id.auto_renew_checkbox2_group. A ConstraintLayout Group sets visibility for the
   * views it references, so toggling it shows or hides that whole set at once rather than acting
   * as their parent.
   */
  @NonNull
  public final Group autoRenewGroup;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputLayout cardNameLayout;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final TextInputLayout cvvLayout;

  /**
   * discountBackground and progressBackground are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View discountBackground;

  @NonNull
  public final TextInputEditText etCardName;

  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final TextInputEditText etCvv;

  @NonNull
  public final TextInputEditText etExpiry;

  @NonNull
  public final TextInputLayout expiryLayout;

  @NonNull
  public final WarningTextView mopWarning;

  @NonNull
  public final View progressBackground;

  /**
   * progressBar (capital B) is the ProgressBar found at R.id.progress_bar, while progressbar below
   * is a Group found at R.id.progressbar; they are separate views with separate ids and types.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Group progressbar;

  /**
   * The field name and id differ: this DiscountSticker is looked up at R.id.tv_saved.
   */
  @NonNull
  public final DiscountSticker savedDiscountSticker;

  @NonNull
  public final AppCompatTextView tvSticker;

  @NonNull
  public final AppCompatTextView tvTotalPayableAmount;

  /**
   * Private, so only bind creates instances; every argument arrives already null-checked and is
   * stored as given.
   */
  private CardPaymentFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox autoRenewCheckBox, @NonNull AppCompatCheckBox autoRenewCheckBox2,
      @NonNull Group autoRenewGroup, @NonNull Button btnNext,
      @NonNull TextInputLayout cardNameLayout, @NonNull TextInputLayout cardNumberLayout,
      @NonNull TextInputLayout cvvLayout, @NonNull View discountBackground,
      @NonNull TextInputEditText etCardName, @NonNull TextInputEditText etCardNumber,
      @NonNull TextInputEditText etCvv, @NonNull TextInputEditText etExpiry,
      @NonNull TextInputLayout expiryLayout, @NonNull WarningTextView mopWarning,
      @NonNull View progressBackground, @NonNull ProgressBar progressBar,
      @NonNull Group progressbar, @NonNull DiscountSticker savedDiscountSticker,
      @NonNull AppCompatTextView tvSticker, @NonNull AppCompatTextView tvTotalPayableAmount) {
    this.rootView = rootView;
    this.autoRenewCheckBox = autoRenewCheckBox;
    this.autoRenewCheckBox2 = autoRenewCheckBox2;
    this.autoRenewGroup = autoRenewGroup;
    this.btnNext = btnNext;
    this.cardNameLayout = cardNameLayout;
    this.cardNumberLayout = cardNumberLayout;
    this.cvvLayout = cvvLayout;
    this.discountBackground = discountBackground;
    this.etCardName = etCardName;
    this.etCardNumber = etCardNumber;
    this.etCvv = etCvv;
    this.etExpiry = etExpiry;
    this.expiryLayout = expiryLayout;
    this.mopWarning = mopWarning;
    this.progressBackground = progressBackground;
    this.progressBar = progressBar;
    this.progressbar = progressbar;
    this.savedDiscountSticker = savedDiscountSticker;
    this.tvSticker = tvSticker;
    this.tvTotalPayableAmount = tvTotalPayableAmount;
  }

  /**
   * Returns the ConstraintLayout passed to bind, typed narrowly so callers can use
   * ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the form's ConstraintLayout itself: lookups search only beneath it, and the
   * final cast throws ClassCastException otherwise. Checks run in the order written, so the error
   * reports the first absent id in that order; with et_cvv and tv_sticker both missing, the
   * message names et_cvv.
   */
  @NonNull
  public static CardPaymentFormBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // Each null check jumps past the return to the code after this block; id is set just before
    // every lookup, so it still names the failing view when the jump lands.
    missingId: {
      id = R.id.auto_renew_checkbox;
      // findChildViewById is generic and takes its type from the local variable, so a view with
      // this id but a different class throws ClassCastException at the assignment rather than
      // failing the null check.
      AppCompatCheckBox autoRenewCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewCheckBox == null) {
        break missingId;
      }

      id = R.id.auto_renew_checkbox2;
      AppCompatCheckBox autoRenewCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewCheckBox2 == null) {
        break missingId;
      }

      id = R.id.auto_renew_checkbox2_group;
      Group autoRenewGroup = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewGroup == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_name_layout;
      TextInputLayout cardNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNameLayout == null) {
        break missingId;
      }

      id = R.id.card_number_layout;
      TextInputLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.cvv_layout;
      TextInputLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.discount_background;
      View discountBackground = ViewBindings.findChildViewById(rootView, id);
      if (discountBackground == null) {
        break missingId;
      }

      id = R.id.et_card_name;
      TextInputEditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      TextInputEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_cvv;
      TextInputEditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.et_expiry;
      TextInputEditText etExpiry = ViewBindings.findChildViewById(rootView, id);
      if (etExpiry == null) {
        break missingId;
      }

      id = R.id.expiry_layout;
      TextInputLayout expiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryLayout == null) {
        break missingId;
      }

      // WarningTextView and DiscountSticker are custom widget types; the layout must use exactly
      // these classes, or a subclass of them, at these ids.
      id = R.id.mop_warning;
      WarningTextView mopWarning = ViewBindings.findChildViewById(rootView, id);
      if (mopWarning == null) {
        break missingId;
      }

      id = R.id.progress_background;
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      Group progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_saved;
      DiscountSticker savedDiscountSticker = ViewBindings.findChildViewById(rootView, id);
      if (savedDiscountSticker == null) {
        break missingId;
      }

      id = R.id.tv_sticker;
      AppCompatTextView tvSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvSticker == null) {
        break missingId;
      }

      id = R.id.tv_total_payable_amount;
      AppCompatTextView tvTotalPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayableAmount == null) {
        break missingId;
      }

      // All references passed here were checked non-null above; at this point only the root cast
      // can still fail.
      return new CardPaymentFormBinding((ConstraintLayout) rootView, autoRenewCheckBox,
          autoRenewCheckBox2, autoRenewGroup, btnNext, cardNameLayout, cardNumberLayout, cvvLayout,
          discountBackground, etCardName, etCardNumber, etCvv, etExpiry, expiryLayout, mopWarning,
          progressBackground, progressBar, progressbar, savedDiscountSticker, tvSticker,
          tvTotalPayableAmount);
    }
    // Maps the id left by the failed lookup to its full resource name, so the message identifies
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
