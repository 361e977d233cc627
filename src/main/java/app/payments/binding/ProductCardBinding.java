/*
 * View binding for a product card layout, holding the ConstraintLayout root and eleven child
 * views: a spacer, a tag container, a benefits list and nine text views for prices, discount and
 * labels. There is no inflate here, so callers pass an existing view tree to bind. bind resolves
 * each child by id in a fixed order and builds the binding only when all eleven are found.
 */
package app.payments.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.payment.res2.R;

/**
 * Instances come only from bind, because the constructor is private, and bind calls it only after
 * every lookup has returned a non-null view.
 */
public final class ProductCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space afterDurationSpace;

  /**
   * Bound from frame_layout_tag; the text of the tag is held separately in the tag field.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView benefitsList;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView offerSubtext;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDuration;

  @NonNull
  public final TextView pricePerMonth;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView tag;

  private ProductCardBinding(@NonNull ConstraintLayout rootView, @NonNull Space afterDurationSpace,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView benefitsList,
      @NonNull TextView discount, @NonNull TextView offerSubtext, @NonNull TextView originalPrice,
      @NonNull TextView price, @NonNull TextView priceDuration, @NonNull TextView pricePerMonth,
      @NonNull TextView productName, @NonNull TextView tag) {
    this.rootView = rootView;
    this.afterDurationSpace = afterDurationSpace;
    this.frameLayout = frameLayout;
    this.benefitsList = benefitsList;
    this.discount = discount;
    this.offerSubtext = offerSubtext;
    this.originalPrice = originalPrice;
    this.price = price;
    this.priceDuration = priceDuration;
    this.pricePerMonth = pricePerMonth;
    this.productName = productName;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Worked case: if only tv_discount is absent, the first three lookups succeed, id becomes
    // R.id.tv_discount and findChildViewById returns null. The break then skips the remaining
    // seven lookups and the constructor call. Only the first missing view is reported, even when
    // several are absent.
    missingId: {
      id = R.id.after_duration_space;
      Space afterDurationSpace = ViewBindings.findChildViewById(rootView, id);
      if (afterDurationSpace == null) {
        break missingId;
      }

      id = R.id.frame_layout_tag;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.rv_benefits;
      RecyclerView benefitsList = ViewBindings.findChildViewById(rootView, id);
      if (benefitsList == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.tv_offer_subtext;
      TextView offerSubtext = ViewBindings.findChildViewById(rootView, id);
      if (offerSubtext == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_price_duration;
      TextView priceDuration = ViewBindings.findChildViewById(rootView, id);
      if (priceDuration == null) {
        break missingId;
      }

      id = R.id.tv_price_per_month;
      TextView pricePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pricePerMonth == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root is not a
      // ConstraintLayout.
      return new ProductCardBinding((ConstraintLayout) rootView, afterDurationSpace, frameLayout,
          benefitsList, discount, offerSubtext, originalPrice, price, priceDuration, pricePerMonth,
          productName, tag);
    }
    // Turns the failing id into its resource name for the exception message; in the case above
    // that is a name of the form package:id/tv_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
