/*
 * Binds a payment-options screen whose root is a ConstraintLayout. Alongside plain views (a text
 * field and its drop-down, a continue button, a progress bar, a Flow list), it holds six nested
 * bindings for included layouts: four bank rows of one type, a shimmer layout and a warning
 * layout. bind finds each required view by ID in a fixed order. For an included layout it passes
 * the found view to that layout's own bind, and the result becomes the field. Any missing view
 * stops bind with a NullPointerException naming it.
 */
package app.payments.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

public final class PaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  /**
   * The four bank rows share the BankListItemBinding2 type; each is a separate instance bound from
   * its own included root.
   */
  @NonNull
  public final BankListItemBinding2 axisBankLayout;

  @NonNull
  public final ConstraintLayout bankListFrameLayout;

  /**
   * A nested binding for an included layout, rather than a raw view.
   */
  @NonNull
  public final BankShimmerBinding bankListShimmerLayout;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Kept as a plain View, so only the ID, not the class, is checked.
   */
  @NonNull
  public final View emiDropDownLayer;

  @NonNull
  public final TextInputLayout emiDropDownView;

  @NonNull
  public final Flow emiListView;

  @NonNull
  public final BankListItemBinding2 hdfcBankLayout;

  @NonNull
  public final BankListItemBinding2 iciciBankLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BankListItemBinding2 sbiBankLayout;

  /**
   * A nested binding built from the view found under warning_text_layout.
   */
  @NonNull
  public final MopWarningBinding warningTextLayout;

  private PaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView,
      @NonNull BankListItemBinding2 axisBankLayout,
      @NonNull ConstraintLayout bankListFrameLayout,
      @NonNull BankShimmerBinding bankListShimmerLayout, @NonNull AppCompatButton continueButton,
      @NonNull View emiDropDownLayer, @NonNull TextInputLayout emiDropDownView,
      @NonNull Flow emiListView,
      @NonNull BankListItemBinding2 hdfcBankLayout,
      @NonNull BankListItemBinding2 iciciBankLayout,
      @NonNull ProgressBar progressBar,
      @NonNull BankListItemBinding2 sbiBankLayout, @NonNull MopWarningBinding warningTextLayout) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.axisBankLayout = axisBankLayout;
    this.bankListFrameLayout = bankListFrameLayout;
    this.bankListShimmerLayout = bankListShimmerLayout;
    this.continueButton = continueButton;
    this.emiDropDownLayer = emiDropDownLayer;
    this.emiDropDownView = emiDropDownView;
    this.emiListView = emiListView;
    this.hdfcBankLayout = hdfcBankLayout;
    this.iciciBankLayout = iciciBankLayout;
    this.progressBar = progressBar;
    this.sbiBankLayout = sbiBankLayout;
    this.warningTextLayout = warningTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order; a nested bind call runs as soon as its view is found, before the
   * later lookups.
   */
  @NonNull
  public static PaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = app.payment.res2.ViewIds.auto_complete_text_view;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.axis_bank_layout;
      // The included layout's root is first found as a plain View; only a null result counts as
      // missing here.
      View axisBankLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (axisBankLayoutView == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind for the row's inner views; anything that call
      // throws propagates before the remaining lookups run.
      BankListItemBinding2 axisBankLayout = BankListItemBinding2.bind(axisBankLayoutView);

      id = app.payment.res2.ViewIds.bank_list_frame_layout;
      ConstraintLayout bankListFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankListFrameLayout == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.bank_list_shimmer_layout;
      View bankListShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankListShimmerLayout == null) {
        break missingId;
      }
      // The shimmer binding is stored under the name bankShimmerBinding, and that local is what
      // goes to the constructor.
      BankShimmerBinding bankShimmerBinding = BankShimmerBinding.bind(bankListShimmerLayout);

      id = app.payment.res2.ViewIds.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.emi_drop_down_layer;
      View emiDropDownLayer = ViewBindings.findChildViewById(rootView, id);
      if (emiDropDownLayer == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.emi_drop_down_view;
      TextInputLayout emiDropDownView = ViewBindings.findChildViewById(rootView, id);
      if (emiDropDownView == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.emi_list_view;
      // A Flow helper must carry this ID in the layout to be found.
      Flow emiListView = ViewBindings.findChildViewById(rootView, id);
      if (emiListView == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.hdfc_bank_layout;
      View hdfcBankLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (hdfcBankLayoutView == null) {
        break missingId;
      }
      BankListItemBinding2 hdfcBankLayout = BankListItemBinding2.bind(hdfcBankLayoutView);

      id = app.payment.res2.ViewIds.icici_bank_layout;
      View iciciBankLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (iciciBankLayoutView == null) {
        break missingId;
      }
      BankListItemBinding2 iciciBankLayout = BankListItemBinding2.bind(iciciBankLayoutView);

      id = app.payment.res2.ViewIds.progress_bar;
      // Required; a missing progress bar stops bind even after all the bank rows have bound.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.sbi_bank_layout;
      View sbiBankLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (sbiBankLayoutView == null) {
        break missingId;
      }
      BankListItemBinding2 sbiBankLayout = BankListItemBinding2.bind(sbiBankLayoutView);

      id = app.payment.res2.ViewIds.warning_text_layout;
      View warningTextLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (warningTextLayoutView == null) {
        break missingId;
      }
      // The last nested binding; once it returns, every required view has been found.
      MopWarningBinding warningTextLayout = MopWarningBinding.bind(warningTextLayoutView);

      // Nested fields receive binding objects, not views; the root is cast, so a root of another
      // type throws ClassCastException.
      return new PaymentOptionsBinding((ConstraintLayout) rootView, autoCompleteTextView,
          axisBankLayout, bankListFrameLayout, bankShimmerBinding, continueButton, emiDropDownLayer,
          emiDropDownView, emiListView, hdfcBankLayout, iciciBankLayout, progressBar, sbiBankLayout,
          warningTextLayout);
    }
    // Only breaks from this method reach here, so the message names an outer view ID; errors from
    // the nested bind calls never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
