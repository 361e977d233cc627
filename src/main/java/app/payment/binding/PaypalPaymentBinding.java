/*
 * Binds a payment method screen under a ConstraintLayout root: a next button, two text views and a
 * nested warning banner. bind finds the three direct children by id, then finds
 * warning_text_layout and passes it to MopWarningBinding.bind, so the banner's own children are
 * checked too. A missing id anywhere in that chain ends binding with a NullPointerException that
 * names it.
 */
package app.payment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.payment.res.IdResources;

public final class PaypalPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView payPaypalText;

  /**
   * Nested binding whose root is the warning_text_layout view; MopWarningBinding.bind requires
   * that view to be a ConstraintLayout holding its text and image children.
   */
  @NonNull
  public final MopWarningBinding warningLayout;

  private PaypalPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton nextButton, @NonNull TextView descriptionText,
      @NonNull TextView payPaypalText, @NonNull MopWarningBinding warningLayout) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.descriptionText = descriptionText;
    this.payPaypalText = payPaypalText;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.btn_next;
      MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = IdResources.tv_description;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = IdResources.tv_pay_using_paypal;
      TextView payPaypalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payPaypalText == null) {
        break missingId;
      }

      id = IdResources.warning_text_layout;
      View warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }
      // Exceptions from the nested bind leave this method unchanged, so they name an id inside the
      // banner rather than one of this layout's ids.
      MopWarningBinding binding_warningLayout = MopWarningBinding.bind(warningLayout);

      return new PaypalPaymentBinding((ConstraintLayout) rootView, nextButton, descriptionText,
          payPaypalText, binding_warningLayout);
    }
    // Only ids from this method's own lookups reach here, for example tv_description when btn_next
    // exists but that text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
