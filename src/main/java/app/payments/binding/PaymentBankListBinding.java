/*
 * Binds a bank-selection screen whose root is a ConstraintLayout. It holds a next button, a list
 * layout with a spinner, three bank rows that each pair a LinearLayout with a RadioButton, two
 * progress bars, an error text, a warning view and layout helpers. The constructor is private, so
 * bind is the only entry point. bind looks up all eighteen child views by ID in a fixed order and
 * throws on the first one it cannot find. Every field is final and non-null once an instance
 * exists.
 */
package app.payments.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvara.payments.widgets.WarningTextView;

public final class PaymentBankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references, so one call
   * can show or hide several views at once.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * Declared as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout bankListLayout;

  @NonNull
  public final LinearLayout hdfcLayout;

  @NonNull
  public final LinearLayout iciciLayout;

  @NonNull
  public final LinearLayout sbiLayout;

  @NonNull
  public final WarningTextView mopWarning;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references instead of drawing
   * content of its own.
   */
  @NonNull
  public final Flow popularBanks;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Separate from progressBar; each has its own ID, and both must be present for bind to succeed.
   */
  @NonNull
  public final ProgressBar progressBarBankList;

  /**
   * Each bank has a RadioButton and a LinearLayout under separate IDs, and both are required.
   */
  @NonNull
  public final RadioButton rbHdfc;

  @NonNull
  public final RadioButton rbIcici;

  @NonNull
  public final RadioButton rbSbi;

  @NonNull
  public final AppCompatSpinner spinnerBankList;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPopularBanks;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Takes the views already found by bind; the argument order must match the call at the end of
   * bind.
   */
  private PaymentBankListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull Group contentGroup, @NonNull View divider, @NonNull LinearLayout bankListLayout,
      @NonNull LinearLayout hdfcLayout, @NonNull LinearLayout iciciLayout,
      @NonNull LinearLayout sbiLayout, @NonNull WarningTextView mopWarning,
      @NonNull Flow popularBanks, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarBankList, @NonNull RadioButton rbHdfc,
      @NonNull RadioButton rbIcici, @NonNull RadioButton rbSbi,
      @NonNull AppCompatSpinner spinnerBankList, @NonNull TextView tvError,
      @NonNull TextView tvPopularBanks, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.bankListLayout = bankListLayout;
    this.hdfcLayout = hdfcLayout;
    this.iciciLayout = iciciLayout;
    this.sbiLayout = sbiLayout;
    this.mopWarning = mopWarning;
    this.popularBanks = popularBanks;
    this.progressBar = progressBar;
    this.progressBarBankList = progressBarBankList;
    this.rbHdfc = rbHdfc;
    this.rbIcici = rbIcici;
    this.rbSbi = rbSbi;
    this.spinnerBankList = spinnerBankList;
    this.tvError = tvError;
    this.tvPopularBanks = tvPopularBanks;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Performs eighteen lookups in the order the fields are declared; the first null ends the
   * search, so later views are never looked up in that case.
   */
  @NonNull
  public static PaymentBankListBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check leaves this block with id set to the ID that failed, which the throw
    // after the block reports.
    missingId: {
      id = app.payment.res2.ViewIds.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.divider;
      // findChildViewById casts its result to the declared type, so a view with this ID but an
      // incompatible class throws ClassCastException instead of the missing-view error.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.ll_bank_list;
      // The Java name differs from the ID ll_bank_list; the lookup depends only on the ID.
      LinearLayout bankListLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankListLayout == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.ll_hdfc;
      LinearLayout hdfcLayout = ViewBindings.findChildViewById(rootView, id);
      if (hdfcLayout == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.ll_icici;
      LinearLayout iciciLayout = ViewBindings.findChildViewById(rootView, id);
      if (iciciLayout == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.ll_sbi;
      LinearLayout sbiLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbiLayout == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.mop_warning;
      // Required like the other views; a layout without this ID makes bind throw even if
      // everything else is present.
      WarningTextView mopWarning = ViewBindings.findChildViewById(rootView, id);
      if (mopWarning == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.popular_banks;
      // Like Group, the Flow helper needs its own ID in the layout to be found.
      Flow popularBanks = ViewBindings.findChildViewById(rootView, id);
      if (popularBanks == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.progress_bar_bank_list;
      ProgressBar progressBarBankList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBankList == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.rb_hdfc;
      // The three radio lookups run after both progress bars, so a layout missing a progress bar
      // and a radio button reports the progress bar.
      RadioButton rbHdfc = ViewBindings.findChildViewById(rootView, id);
      if (rbHdfc == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.rb_icici;
      RadioButton rbIcici = ViewBindings.findChildViewById(rootView, id);
      if (rbIcici == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.rb_sbi;
      RadioButton rbSbi = ViewBindings.findChildViewById(rootView, id);
      if (rbSbi == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.spinner_bank_list;
      // Typed as AppCompatSpinner, so a plain Spinner under this ID fails the cast.
      AppCompatSpinner spinnerBankList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBankList == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.tv_popular_banks;
      TextView tvPopularBanks = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularBanks == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Runs only after all eighteen checks pass; the root is cast, so a non-ConstraintLayout root
      // throws ClassCastException.
      return new PaymentBankListBinding((ConstraintLayout) rootView, btnNext, contentGroup,
          divider, bankListLayout, hdfcLayout, iciciLayout, sbiLayout, mopWarning, popularBanks,
          progressBar, progressBarBankList, rbHdfc, rbIcici, rbSbi, spinnerBankList, tvError,
          tvPopularBanks, tvTotalAmount);
    }
    // id still holds the last lookup that failed, and getResourceName turns it into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
