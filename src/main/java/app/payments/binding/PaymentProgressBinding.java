/*
 * Binds a layout that pairs a next button with a progress overlay made of a background view, a
 * ProgressBar and a ConstraintLayout Group, plus description, warning, pay-using and total-amount
 * texts. bind resolves all eight children beneath a ConstraintLayout root. It either returns a
 * holder with every field filled or throws a NullPointerException naming the first id it could not
 * find.
 */
package app.payments.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zalvara.payments.widgets.WarningTextView;

import app.payment.res2.ViewIds;

public final class PaymentProgressBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found under ViewIds.progressbar, a different id from the progress_bar used for progressBar.
   * Swapping the two ids would fetch the wrong view class and throw ClassCastException.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView descriptionText;

  /**
   * A custom widget class; the layout must declare this view as WarningTextView or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final WarningTextView mopWarningText;

  @NonNull
  public final TextView payUsingPaypalText;

  @NonNull
  public final TextView totalAmountText;

  private PaymentProgressBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull View progressBackground, @NonNull ProgressBar progressBar,
      @NonNull Group progressGroup, @NonNull TextView descriptionText,
      @NonNull WarningTextView mopWarningText, @NonNull TextView payUsingPaypalText,
      @NonNull TextView totalAmountText) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.progressBackground = progressBackground;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.descriptionText = descriptionText;
    this.mopWarningText = mopWarningText;
    this.payUsingPaypalText = payUsingPaypalText;
    this.totalAmountText = totalAmountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentProgressBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and tells the
    // error path which lookup failed.
    int id;
    missingId: {
      id = ViewIds.btn_next;
      Button btnNext = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.progress_background;
      View progressBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.progressbar;
      Group progressGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = ViewIds.tv_description;
      TextView descriptionText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.tv_mop_warning;
      WarningTextView mopWarningText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mopWarningText == null) {
        break missingId;
      }

      id = ViewIds.tv_pay_using_paypal;
      TextView payUsingPaypalText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (payUsingPaypalText == null) {
        break missingId;
      }

      id = ViewIds.tv_total_amount;
      TextView totalAmountText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every @NonNull field of the new
      // holder is filled.
      return new PaymentProgressBinding((ConstraintLayout) rootView, btnNext, progressBackground,
          progressBar, progressGroup, descriptionText, mopWarningText, payUsingPaypalText,
          totalAmountText);
    }
    // Example: if tv_mop_warning is absent, the first five lookups succeed, id stays at
    // ViewIds.tv_mop_warning, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
