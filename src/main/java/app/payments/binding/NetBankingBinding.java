/*
 * Binds a net-banking selection layout whose root is a ConstraintLayout. bind looks up thirteen
 * required child views and wraps those that are included layouts in their own binding classes. It
 * returns a holder whose fields never change afterwards. Any missing view aborts binding with a
 * NullPointerException naming that view's resource, so callers either get every field filled or no
 * binding at all. Callers inflate the layout themselves and pass its root to bind; getRoot returns
 * that same view.
 */
package app.payments.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.payment.res2.ViewIds;

public final class NetBankingBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  /**
   * Four bank rows share the BankListItemBinding2 type; each field holds the child binding, not
   * the raw container view found by id.
   */
  @NonNull
  public final BankListItemBinding2 axisBankLayout;

  @NonNull
  public final ConstraintLayout bankListFrameLayout;

  @NonNull
  public final BankShimmerBinding bankListShimmerLayout;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final BankListItemBinding2 hdfcBankLayout;

  @NonNull
  public final BankListItemBinding2 iciciBankLayout;

  @NonNull
  public final View netBankingDropDownLayer;

  @NonNull
  public final TextInputLayout netBankingDropDownView;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references instead of drawing
   * content of its own.
   */
  @NonNull
  public final Flow netBankingListView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BankListItemBinding2 sbiBankLayout;

  @NonNull
  public final MopWarningBinding warningTextLayout;

  private NetBankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull BankListItemBinding2 axisBankLayout,
      @NonNull ConstraintLayout bankListFrameLayout,
      @NonNull BankShimmerBinding bankListShimmerLayout, @NonNull AppCompatButton continueButton,
      @NonNull BankListItemBinding2 hdfcBankLayout, @NonNull BankListItemBinding2 iciciBankLayout,
      @NonNull View netBankingDropDownLayer,
      @NonNull TextInputLayout netBankingDropDownView, @NonNull Flow netBankingListView,
      @NonNull ProgressBar progressBar, @NonNull BankListItemBinding2 sbiBankLayout,
      @NonNull MopWarningBinding warningTextLayout) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.axisBankLayout = axisBankLayout;
    this.bankListFrameLayout = bankListFrameLayout;
    this.bankListShimmerLayout = bankListShimmerLayout;
    this.continueButton = continueButton;
    this.hdfcBankLayout = hdfcBankLayout;
    this.iciciBankLayout = iciciBankLayout;
    this.netBankingDropDownLayer = netBankingDropDownLayer;
    this.netBankingDropDownView = netBankingDropDownView;
    this.netBankingListView = netBankingListView;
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
   * Each lookup stores its id in id before searching and breaks out of the missingId block if the
   * view is absent, so the code after the block reports exactly the first missing view. Lookups
   * run in a fixed order, so when several views are missing only the earliest in this sequence is
   * named.
   */
  @NonNull
  public static NetBankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.auto_complete_text_view;
      // findChildViewById returns null rather than throwing when no view with the id exists below
      // rootView. Its result is cast to the declared type, so a view of a different class fails
      // here with ClassCastException.
      AutoCompleteTextView autoCompleteTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = ViewIds.axis_bank_layout;
      View axisBankLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (axisBankLayout == null) {
        break missingId;
      }
      // The included layout's binding is built as soon as its container is found, so the field
      // ends up holding the child binding, not the container.
      BankListItemBinding2 axisBank = BankListItemBinding2.bind(axisBankLayout);

      id = ViewIds.bank_list_frame_layout;
      ConstraintLayout bankListFrameLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bankListFrameLayout == null) {
        break missingId;
      }

      id = ViewIds.bank_list_shimmer_layout;
      View bankListShimmerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bankListShimmerLayout == null) {
        break missingId;
      }
      BankShimmerBinding bankListShimmer = BankShimmerBinding.bind(bankListShimmerLayout);

      id = ViewIds.continue_button;
      AppCompatButton continueButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.hdfc_bank_layout;
      View hdfcBankLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (hdfcBankLayout == null) {
        break missingId;
      }
      BankListItemBinding2 hdfcBank = BankListItemBinding2.bind(hdfcBankLayout);

      id = ViewIds.icici_bank_layout;
      View iciciBankLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iciciBankLayout == null) {
        break missingId;
      }
      BankListItemBinding2 iciciBank = BankListItemBinding2.bind(iciciBankLayout);

      id = ViewIds.net_banking_drop_down_layer;
      View netBankingDropDownLayer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (netBankingDropDownLayer == null) {
        break missingId;
      }

      id = ViewIds.net_banking_drop_down_view;
      TextInputLayout netBankingDropDownView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (netBankingDropDownView == null) {
        break missingId;
      }

      id = ViewIds.net_banking_list_view;
      Flow netBankingListView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (netBankingListView == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.sbi_bank_layout;
      View sbiBankLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sbiBankLayout == null) {
        break missingId;
      }
      BankListItemBinding2 sbiBank = BankListItemBinding2.bind(sbiBankLayout);

      id = ViewIds.warning_text_layout;
      View warningTextLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (warningTextLayout == null) {
        break missingId;
      }
      MopWarningBinding warningText = MopWarningBinding.bind(warningTextLayout);

      // Reached only after all thirteen lookups succeed. The root itself is cast to
      // ConstraintLayout, so a root of another class throws ClassCastException even though every
      // child was found.
      return new NetBankingBinding((ConstraintLayout) rootView, autoCompleteTextView, axisBank,
          bankListFrameLayout, bankListShimmer, continueButton, hdfcBank, iciciBank,
          netBankingDropDownLayer, netBankingDropDownView, netBankingListView, progressBar, sbiBank,
          warningText);
    }
    // Reached only through a break, with id left at the failed lookup. For example, if the
    // continue button is missing, the first four lookups succeed and getResourceName yields a
    // qualified name ending in id/continue_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
