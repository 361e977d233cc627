/*
 * Binds one basic order-summary row, a RelativeLayout with a product-name text and a price text.
 * inflate builds the row from its layout resource and passes it to bind. bind looks up the two
 * text views in order and returns the binding, or throws a NullPointerException naming whichever
 * one was not found first.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payment.res2.LayoutRes;
import app.payment.res2.ViewIds;

public final class OrderSummaryBasicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  private OrderSummaryBasicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryBasicItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; the manual addView below does that, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(LayoutRes.order_summary_basic_item_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryBasicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; both children were checked non-null above.
      return new OrderSummaryBasicItemBinding((RelativeLayout) rootView, tvPrice, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
