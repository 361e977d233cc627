/*
 * Holds the three text views of a recharge grid cell whose root is a MaterialCardView. inflate
 * builds the cell layout and forwards it to bind. bind fetches each text view by resource ID and
 * returns a binding only when all three exist; otherwise it throws with the name of the first one
 * absent.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.payment.res.IdResources;
import app.payment.res.PaymentLayoutIds;

public final class RechargeGridItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView rechargeAmountTextView;

  @NonNull
  public final TextView rechargeDiscountTextView;

  @NonNull
  public final TextView rechargeHighlightTextView;

  /**
   * Private, so a binding is always created by bind with every view already resolved.
   */
  private RechargeGridItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView rechargeAmountTextView, @NonNull TextView rechargeDiscountTextView,
      @NonNull TextView rechargeHighlightTextView) {
    this.rootView = rootView;
    this.rechargeAmountTextView = rechargeAmountTextView;
    this.rechargeDiscountTextView = rechargeDiscountTextView;
    this.rechargeHighlightTextView = rechargeHighlightTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the cell itself and not the
    // parent. The parent is still used for layout parameters, and attachment happens below only on
    // request.
    View root = inflater.inflate(PaymentLayoutIds.zaltedor_recharge_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeGridItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    missingId: {
      // The views are checked in the order amount, discount, highlight. The first null ends the
      // search with id pointing at that view.
      id = IdResources.recharge_amount_text_view;
      TextView rechargeAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountTextView == null) {
        break missingId;
      }

      id = IdResources.recharge_discount_text_view;
      TextView rechargeDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDiscountTextView == null) {
        break missingId;
      }

      id = IdResources.recharge_highlight_text_view;
      TextView rechargeHighlightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHighlightTextView == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView makes this cast throw ClassCastException.
      return new RechargeGridItemBinding((MaterialCardView) rootView, rechargeAmountTextView,
          rechargeDiscountTextView, rechargeHighlightTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
