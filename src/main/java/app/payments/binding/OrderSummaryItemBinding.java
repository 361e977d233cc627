/*
 * Binds an order summary row that is already inflated, or inflates one and then binds it, by
 * looking up seven child views by id and keeping them with the root in final fields. bind checks
 * the children one at a time and fails with the resource name of the first one it cannot find, so
 * a returned object always holds every view. inflate hands its new view to bind, adding it to the
 * parent first when asked.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.res2.LayoutRes;
import app.payment.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CheckBox cbAddToCart;

  @NonNull
  public final ImageView ivTooltip;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo2;

  private OrderSummaryItemBinding(@NonNull ConstraintLayout root, @NonNull CheckBox cbAddToCart,
      @NonNull ImageView ivTooltip, @NonNull LinearLayout llInfo,
      @NonNull TextView tvActualAmount, @NonNull TextView tvAmount, @NonNull TextView tvInfo,
      @NonNull TextView tvInfo2) {
    this.root = root;
    this.cbAddToCart = cbAddToCart;
    this.ivTooltip = ivTooltip;
    this.llInfo = llInfo;
    this.tvActualAmount = tvActualAmount;
    this.tvAmount = tvAmount;
    this.tvInfo = tvInfo;
    this.tvInfo2 = tvInfo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderSummaryItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      id = ViewIds.cb_add_to_cart;
      CheckBox cbAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (cbAddToCart == null) {
        break missingId;
      }

      id = ViewIds.iv_tooltip;
      ImageView ivTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltip == null) {
        break missingId;
      }

      id = ViewIds.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_actual_amount;
      TextView tvActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_info2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new OrderSummaryItemBinding((ConstraintLayout) rootView, cbAddToCart, ivTooltip,
          llInfo, tvActualAmount, tvAmount, tvInfo, tvInfo2);
    }
    // getResourceName turns the numeric id into a readable name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The view is added
    // by hand below, so the method binds the row view and not the parent.
    View root = inflater.inflate(LayoutRes.order_summary_selectable_item_copy, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
