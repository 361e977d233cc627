/*
 * View binding for a bank-list screen laid out in a ConstraintLayout: a next button, per-bank
 * LinearLayouts and RadioButtons, a spinner, progress indicators, error and warning texts, and a
 * total amount text. There is no inflate method, so a caller passes an already inflated root to
 * bind. bind looks up all twenty-six children in a fixed order and either constructs the binding
 * with them or throws for the first one absent. The binding only holds references and sets nothing
 * on the views.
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

import com.zalvara.payments.widgets.WarningTextView;

import app.payment.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BankListBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout; it is kept private and exposed
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnNext;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call changes several views at once.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llAxis;

  @NonNull
  public final LinearLayout llBankList;

  @NonNull
  public final LinearLayout llHdfc;

  @NonNull
  public final LinearLayout llIcici;

  @NonNull
  public final LinearLayout llIdbi;

  @NonNull
  public final LinearLayout llPnb;

  @NonNull
  public final LinearLayout llSbi;

  /**
   * A Flow helper, which positions the views it references instead of holding them as children.
   */
  @NonNull
  public final Flow popularBanks;

  @NonNull
  public final View progressBackground;

  /**
   * The three progress members differ by type: progressBar and progressBarBankList are ProgressBar
   * widgets, while progressbar below is a Group.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarBankList;

  /**
   * This name differs from progressBar only in letter case; because it is a Group, toggling it
   * affects all the views it references.
   */
  @NonNull
  public final Group progressbar;

  @NonNull
  public final RadioButton rbAxis;

  @NonNull
  public final RadioButton rbHdfc;

  @NonNull
  public final RadioButton rbIcici;

  @NonNull
  public final RadioButton rbIdbi;

  @NonNull
  public final RadioButton rbPnb;

  @NonNull
  public final RadioButton rbSbi;

  @NonNull
  public final AppCompatSpinner spinnerBankList;

  @NonNull
  public final TextView tvError;

  /**
   * The custom WarningTextView type means the assignment in bind throws ClassCastException if the
   * layout declares a plain TextView under this ID.
   */
  @NonNull
  public final WarningTextView tvMopWarning;

  @NonNull
  public final TextView tvPopularBanks;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * The constructor is private, so instances come only from bind; it stores the arguments as given
   * and checks nothing.
   */
  private BankListBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnNext,
      @NonNull Group contentGroup, @NonNull View divider, @NonNull LinearLayout llAxis,
      @NonNull LinearLayout llBankList, @NonNull LinearLayout llHdfc, @NonNull LinearLayout llIcici,
      @NonNull LinearLayout llIdbi, @NonNull LinearLayout llPnb, @NonNull LinearLayout llSbi,
      @NonNull Flow popularBanks, @NonNull View progressBackground, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarBankList, @NonNull Group progressbar,
      @NonNull RadioButton rbAxis, @NonNull RadioButton rbHdfc, @NonNull RadioButton rbIcici,
      @NonNull RadioButton rbIdbi, @NonNull RadioButton rbPnb, @NonNull RadioButton rbSbi,
      @NonNull AppCompatSpinner spinnerBankList, @NonNull TextView tvError,
      @NonNull WarningTextView tvMopWarning, @NonNull TextView tvPopularBanks,
      @NonNull TextView tvTotalAmount) {
    this.rootLayout = rootLayout;
    this.btnNext = btnNext;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.llAxis = llAxis;
    this.llBankList = llBankList;
    this.llHdfc = llHdfc;
    this.llIcici = llIcici;
    this.llIdbi = llIdbi;
    this.llPnb = llPnb;
    this.llSbi = llSbi;
    this.popularBanks = popularBanks;
    this.progressBackground = progressBackground;
    this.progressBar = progressBar;
    this.progressBarBankList = progressBarBankList;
    this.progressbar = progressbar;
    this.rbAxis = rbAxis;
    this.rbHdfc = rbHdfc;
    this.rbIcici = rbIcici;
    this.rbIdbi = rbIdbi;
    this.rbPnb = rbPnb;
    this.rbSbi = rbSbi;
    this.spinnerBankList = spinnerBankList;
    this.tvError = tvError;
    this.tvMopWarning = tvMopWarning;
    this.tvPopularBanks = tvPopularBanks;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose descendants carry every ID below, and
   * each found view must match the declared type of its local, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public static BankListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Leaving this labeled block with break skips the constructor and falls through to the
    // exception code, with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup so that, on failure, it names the view that was not
      // found; moving an assignment after its lookup would report the previous ID instead.
      id = ViewIds.btn_next;
      // findChildViewById searches only below rootView, so an ID set on the root itself would be
      // treated as missing.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.ll_axis;
      LinearLayout llAxis = ViewBindings.findChildViewById(rootView, id);
      if (llAxis == null) {
        break missingId;
      }

      id = ViewIds.ll_bank_list;
      LinearLayout llBankList = ViewBindings.findChildViewById(rootView, id);
      if (llBankList == null) {
        break missingId;
      }

      id = ViewIds.ll_hdfc;
      LinearLayout llHdfc = ViewBindings.findChildViewById(rootView, id);
      if (llHdfc == null) {
        break missingId;
      }

      id = ViewIds.ll_icici;
      LinearLayout llIcici = ViewBindings.findChildViewById(rootView, id);
      if (llIcici == null) {
        break missingId;
      }

      id = ViewIds.ll_idbi;
      LinearLayout llIdbi = ViewBindings.findChildViewById(rootView, id);
      if (llIdbi == null) {
        break missingId;
      }

      id = ViewIds.ll_pnb;
      LinearLayout llPnb = ViewBindings.findChildViewById(rootView, id);
      if (llPnb == null) {
        break missingId;
      }

      id = ViewIds.ll_sbi;
      LinearLayout llSbi = ViewBindings.findChildViewById(rootView, id);
      if (llSbi == null) {
        break missingId;
      }

      id = ViewIds.popular_banks;
      Flow popularBanks = ViewBindings.findChildViewById(rootView, id);
      if (popularBanks == null) {
        break missingId;
      }

      id = ViewIds.progress_background;
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.progress_bar_bank_list;
      ProgressBar progressBarBankList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBankList == null) {
        break missingId;
      }

      id = ViewIds.progressbar;
      // Example: if every view up to progress_bar_bank_list is found but progressbar is not, the
      // break here leaves id equal to ViewIds.progressbar, and the remaining IDs are never looked
      // up.
      Group progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = ViewIds.rb_axis;
      RadioButton rbAxis = ViewBindings.findChildViewById(rootView, id);
      if (rbAxis == null) {
        break missingId;
      }

      id = ViewIds.rb_hdfc;
      RadioButton rbHdfc = ViewBindings.findChildViewById(rootView, id);
      if (rbHdfc == null) {
        break missingId;
      }

      id = ViewIds.rb_icici;
      RadioButton rbIcici = ViewBindings.findChildViewById(rootView, id);
      if (rbIcici == null) {
        break missingId;
      }

      id = ViewIds.rb_idbi;
      RadioButton rbIdbi = ViewBindings.findChildViewById(rootView, id);
      if (rbIdbi == null) {
        break missingId;
      }

      id = ViewIds.rb_pnb;
      RadioButton rbPnb = ViewBindings.findChildViewById(rootView, id);
      if (rbPnb == null) {
        break missingId;
      }

      id = ViewIds.rb_sbi;
      RadioButton rbSbi = ViewBindings.findChildViewById(rootView, id);
      if (rbSbi == null) {
        break missingId;
      }

      id = ViewIds.spinner_bank_list;
      AppCompatSpinner spinnerBankList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBankList == null) {
        break missingId;
      }

      id = ViewIds.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = ViewIds.tv_mop_warning;
      WarningTextView tvMopWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvMopWarning == null) {
        break missingId;
      }

      id = ViewIds.tv_popular_banks;
      TextView tvPopularBanks = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularBanks == null) {
        break missingId;
      }

      id = ViewIds.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; the root cast happens here, so a root
      // of another type passes every check and then throws ClassCastException.
      return new BankListBinding((ConstraintLayout) rootView, btnNext, contentGroup, divider,
          llAxis, llBankList, llHdfc, llIcici, llIdbi, llPnb, llSbi, popularBanks, progressBackground,
          progressBar, progressBarBankList, progressbar, rbAxis, rbHdfc, rbIcici, rbIdbi, rbPnb,
          rbSbi, spinnerBankList, tvError, tvMopWarning, tvPopularBanks, tvTotalAmount);
    }
    // Resources.getResourceName turns the numeric ID into its package:type/entry form for the
    // message, and it throws NotFoundException if the ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers are not forced to handle a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
