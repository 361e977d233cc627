/*
 * An immutable bundle of a plan's display values: its code and name, both currency strings,
 * discount and duration-offer texts with flags that say whether to show them, price and sale price
 * details, and optional header offer details.
 */
package app.payment.ordersummary

import com.zalvara.android.feature.premium_bottom_nav.data.models.HeaderOfferDetails
import com.zalvara.payments.data.api.model.AmountDetail

data class ProductDetails(
    val showDiscountSection: Boolean,
    val productCode: String,
    val planDetailedName: String,
    val unformattedCurrency: String,
    val currency: String,
    val discountText: String,
    val discountAmountText: String,
    val priceDetail: AmountDetail,
    val salePriceDetail: AmountDetail,
    val showDurationOffer: Boolean,
    val durationOfferText: String,
    val offerDetails: HeaderOfferDetails?
)
