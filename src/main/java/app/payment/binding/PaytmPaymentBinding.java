/*
 * Binds a payment method screen under a ConstraintLayout root: heading and description texts, a
 * pay button, a progress bar and the shared warning banner. bind looks up the children by id in
 * field order and passes the warning_text_layout view to MopWarningBinding.bind, so the banner's
 * own children must also be present. The first id not found, at either level, ends binding with a
 * NullPointerException that names it.
 */
package app.payment.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.payment.res.IdResources;

public final class PaytmPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final MaterialButton payPaytmButton;

  /**
   * Uses the same progress_bar id as UpiPaymentBinding; ids can repeat across layouts because each
   * bind searches only below its own root.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MopWarningBinding warningLayout;

  private PaytmPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView headingText,
      @NonNull MaterialButton payPaytmButton, @NonNull ProgressBar progressBar,
      @NonNull MopWarningBinding warningLayout) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.headingText = headingText;
    this.payPaytmButton = payPaytmButton;
    this.progressBar = progressBar;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaytmPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // TransactionsBinding also uses the description and heading ids, and PaymentSuccessBinding
      // uses heading_text_view, so the same id names different views depending on which root is
      // searched.
      id = IdResources.description_text_view;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = IdResources.heading_text_view;
      TextView headingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = IdResources.pay_with_paytm_button;
      MaterialButton payPaytmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (payPaytmButton == null) {
        break missingId;
      }

      id = IdResources.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdResources.warning_text_layout;
      View warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }
      // Binding the banner last means all of this layout's own views are checked before any banner
      // child.
      MopWarningBinding binding_warningLayout = MopWarningBinding.bind(warningLayout);

      return new PaytmPaymentBinding((ConstraintLayout) rootView, descriptionText, headingText,
          payPaytmButton, progressBar, binding_warningLayout);
    }
    // For example, a layout with both texts but no pay_with_paytm_button is reported with that id,
    // even though the later views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
