/*
 * Binds the order-summary cart layout, a ConstraintLayout with a title, two LinearLayout
 * containers for cart contents, a divider, a total-amount label and value, a proceed button and a
 * loading indicator. inflate creates the tree from the layout resource and passes it to bind,
 * which may also be given a tree inflated elsewhere. bind resolves the eight children in field
 * order and returns a binding only if every one is found. Otherwise it throws with the resource
 * name of the first ID missing from the tree.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payment.res2.LayoutRes;
import app.payment.res2.ViewIds;

public final class OrderSummaryCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final LinearLayout cartContents;

  @NonNull
  public final LinearLayout cartContentsBasic;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * Lookups are cast by assignment to the declared type, so a view with this ID that is not a
   * ProgressBar fails in bind with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvOrderCartTitle;

  @NonNull
  public final TextView tvTotalAmountText;

  @NonNull
  public final TextView tvTotalAmountValue;

  private OrderSummaryCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull LinearLayout cartContents,
      @NonNull LinearLayout cartContentsBasic, @NonNull View divider, @NonNull ProgressBar loading,
      @NonNull TextView tvOrderCartTitle, @NonNull TextView tvTotalAmountText,
      @NonNull TextView tvTotalAmountValue) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cartContents = cartContents;
    this.cartContentsBasic = cartContentsBasic;
    this.divider = divider;
    this.loading = loading;
    this.tvOrderCartTitle = tvOrderCartTitle;
    this.tvTotalAmountText = tvTotalAmountText;
    this.tvTotalAmountValue = tvTotalAmountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryCartBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, after inflating without attaching; parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(LayoutRes.order_summary_cart_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryCartBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are absent. For example, with
    // both cart_contents and loading gone, the message names cart_contents, because the block
    // breaks there first.
    missingId: {
      id = ViewIds.btn_proceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = ViewIds.cart_contents;
      LinearLayout cartContents = ViewBindings.findChildViewById(rootView, id);
      if (cartContents == null) {
        break missingId;
      }

      id = ViewIds.cart_contents_basic;
      LinearLayout cartContentsBasic = ViewBindings.findChildViewById(rootView, id);
      if (cartContentsBasic == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ViewIds.tv_order_cart_title;
      TextView tvOrderCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCartTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_total_amount_text;
      TextView tvTotalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountText == null) {
        break missingId;
      }

      id = ViewIds.tv_total_amount_value;
      TextView tvTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountValue == null) {
        break missingId;
      }

      // Constructed only after all eight lookups returned views; the root cast needs a
      // ConstraintLayout.
      return new OrderSummaryCartBinding((ConstraintLayout) rootView, btnProceed, cartContents,
          cartContentsBasic, divider, loading, tvOrderCartTitle, tvTotalAmountText,
          tvTotalAmountValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
