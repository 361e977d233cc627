/*
 * Binds an offer price block: a ConstraintLayout root holding a spacer, a benefits RecyclerView, a
 * logo, and six TextViews for discount, subtext, original price, price, duration and per-month
 * price. bind runs nine id lookups in field order and stops at the first one that returns null. It
 * builds the binding only after all nine succeed. Nothing is inflated here; the caller supplies a
 * view already created from the matching layout.
 */
package app.payments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OfferPriceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Space is required like any other child, so a layout without this spacer cannot be bound,
     * even though the spacer only takes up room.
     */
    @NonNull
    public final Space spaceAfterDuration;

    /**
     * The list is handed out as found; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView benefitsList;

    @NonNull
    public final ImageView logo;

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

    private OfferPriceBinding(@NonNull ConstraintLayout rootView, @NonNull Space spaceAfterDuration,
            @NonNull RecyclerView benefitsList, @NonNull ImageView logo, @NonNull TextView discount,
            @NonNull TextView offerSubtext, @NonNull TextView originalPrice, @NonNull TextView price,
            @NonNull TextView priceDuration, @NonNull TextView pricePerMonth) {
        this.rootView = rootView;
        this.spaceAfterDuration = spaceAfterDuration;
        this.benefitsList = benefitsList;
        this.logo = logo;
        this.discount = discount;
        this.offerSubtext = offerSubtext;
        this.originalPrice = originalPrice;
        this.price = price;
        this.priceDuration = priceDuration;
        this.pricePerMonth = pricePerMonth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferPriceBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup rewrites id first, so the shared error path below works for all nine. With
        // the first eight present and tv_price_per_month absent, the ninth break leaves id at
        // tv_price_per_month and the message names it.
        missingId: {
            id = ViewIds.after_duration_space;
            Space spaceAfterDuration = ViewBindings.findChildViewById(rootView, id);
            if (spaceAfterDuration == null) {
                break missingId;
            }

            id = ViewIds.rv_benefits;
            RecyclerView benefitsList = ViewBindings.findChildViewById(rootView, id);
            if (benefitsList == null) {
                break missingId;
            }

            id = ViewIds.select_logo_image_view;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = ViewIds.tv_discount;
            TextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = ViewIds.tv_offer_subtext;
            TextView offerSubtext = ViewBindings.findChildViewById(rootView, id);
            if (offerSubtext == null) {
                break missingId;
            }

            id = ViewIds.tv_original_price;
            TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
            if (originalPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = ViewIds.tv_price_duration;
            TextView priceDuration = ViewBindings.findChildViewById(rootView, id);
            if (priceDuration == null) {
                break missingId;
            }

            id = ViewIds.tv_price_per_month;
            TextView pricePerMonth = ViewBindings.findChildViewById(rootView, id);
            if (pricePerMonth == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order. Six parameters share
            // the TextView type, so swapping two of them would still compile and bind the wrong
            // views.
            return new OfferPriceBinding((ConstraintLayout) rootView, spaceAfterDuration, benefitsList, logo, discount, 
                    offerSubtext, originalPrice, price, priceDuration, pricePerMonth);
        }
        // This line is reached only through a break, because the block ends in a return and cannot
        // finish normally.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
