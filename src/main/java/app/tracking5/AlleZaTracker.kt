/*
 * Sends lightning-deal analytics events to SnowPlowKafkaTracker under
 * Schema.lightning_deals_android. trackLightingDeal hands its arguments to buildEventParams, which
 * maps them to fixed snake_case keys and adds the member login read from preferences. The
 * resulting map is tracked together with that schema.
 */
package app.tracking5

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class AlleZaTracker(
    private val snowPlowKafkaTracker: SnowPlowKafkaTracker,
    private val preferenceHelper: IPreferenceHelper,
) {

    /**
     * Key names do not follow the parameter names. For example, alleZaOfferAmount is stored under
     * "lightning_deal_offer_amount", and addOnsAdded under the hyphenated "add-ons_added".
     */
    private fun buildEventParams(
        eventName: String,
        productCode: String,
        cartId: String,
        totalAmount: String,
        discountCode: String,
        alleZaOfferAmount: String,
        currency: String,
        country: String,
        addOnsAdded: String,
    ): Map<String, Any?> {
        // member_login is read from preferences on every call, so each event carries the login
        // current at tracking time.
        return mapOf(
            "event_name" to eventName,
            "member_login" to preferenceHelper.getMemberLogin(),
            "product_code" to productCode,
            "cart_id" to cartId,
            "total_amount" to totalAmount,
            "discount_code" to discountCode,
            "lightning_deal_offer_amount" to alleZaOfferAmount,
            "currency" to currency,
            "country" to country,
            "add-ons_added" to addOnsAdded,
        )
    }

    fun trackLightingDeal(
        eventName: String,
        productCode: String,
        cartId: String,
        totalAmount: String,
        discountCode: String,
        alleZaOfferAmount: String,
        currency: String,
        country: String,
        addOnsAdded: String,
    ) {
        // One track call is made per invocation, with no batching or deduplication here.
        snowPlowKafkaTracker.track(
            Schema.lightning_deals_android,
            buildEventParams(
                eventName = eventName,
                productCode = productCode,
                cartId = cartId,
                totalAmount = totalAmount,
                discountCode = discountCode,
                alleZaOfferAmount = alleZaOfferAmount,
                currency = currency,
                country = country,
                addOnsAdded = addOnsAdded,
            ),
        )
    }

    companion object {
    }
}
