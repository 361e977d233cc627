/*
 * Holds typed references to a plan-benefits card under a ConstraintLayout root: a RecyclerView of
 * benefits, several price and offer TextViews, a logo ImageView and a Space. There is no inflate
 * method, so callers obtain the view elsewhere and pass it to bind. bind finds each child beneath
 * the root and throws a NullPointerException with the resource name of the first one missing.
 * Otherwise it returns an instance whose final fields never change. Filling in prices or giving
 * the RecyclerView an adapter is left to the caller.
 */
package app.payments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payment.res2.R;

public final class PlanBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space draws nothing and only takes room in the layout, yet it is a required lookup: removing
   * after_duration_space from the layout makes bind throw.
   */
  @NonNull
  public final Space afterDurationSpace;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOfferSubtext;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDuration;

  @NonNull
  public final TextView tvPricePerMonth;

  @NonNull
  public final ImageView vipZalvaraLogoImageView;

  private PlanBenefitsBinding(@NonNull ConstraintLayout rootView, @NonNull Space afterDurationSpace,
      @NonNull RecyclerView rvBenefits, @NonNull TextView tvDiscount,
      @NonNull TextView tvOfferSubtext, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDuration,
      @NonNull TextView tvPricePerMonth, @NonNull ImageView vipZalvaraLogoImageView) {
    this.rootView = rootView;
    this.afterDurationSpace = afterDurationSpace;
    this.rvBenefits = rvBenefits;
    this.tvDiscount = tvDiscount;
    this.tvOfferSubtext = tvOfferSubtext;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceDuration = tvPriceDuration;
    this.tvPricePerMonth = tvPricePerMonth;
    this.vipZalvaraLogoImageView = vipZalvaraLogoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView has to be the card's ConstraintLayout, since lookups search beneath it and the final
   * cast fails on any other type. Checks follow the order written, so if tv_price and tv_discount
   * are both absent, the message names tv_discount, which is checked first.
   */
  @NonNull
  public static PlanBenefitsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // id is assigned before each lookup, so a break leaves it holding exactly the id that returned
    // null.
    missingId: {
      id = R.id.after_duration_space;
      Space afterDurationSpace = ViewBindings.findChildViewById(rootView, id);
      if (afterDurationSpace == null) {
        break missingId;
      }

      id = R.id.rv_benefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_offer_subtext;
      TextView tvOfferSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferSubtext == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_duration;
      TextView tvPriceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDuration == null) {
        break missingId;
      }

      id = R.id.tv_price_per_month;
      TextView tvPricePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerMonth == null) {
        break missingId;
      }

      id = R.id.vip_zalvara_logo_image_view;
      ImageView vipZalvaraLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipZalvaraLogoImageView == null) {
        break missingId;
      }

      // All children passed here were confirmed non-null above.
      return new PlanBenefitsBinding((ConstraintLayout) rootView, afterDurationSpace, rvBenefits,
          tvDiscount, tvOfferSubtext, tvOriginalPrice, tvPrice, tvPriceDuration, tvPricePerMonth,
          vipZalvaraLogoImageView);
    }
    // Turns the id left by the failed lookup into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
