/*
 * Reports two kinds of deal-visibility tracking. trackAlleZaVisibility builds a flat map of string
 * fields plus the member login and passes it with a fixed schema URI to the event callback on the
 * calling thread. trackVisibility is separate: it suspends, switches to the IO dispatcher, and
 * returns the service's ApiResult unchanged. The two paths share no state beyond the injected
 * dependencies, so they can be called in any order.
 */
package app.payment.tracking

import app.dispatchers.DispatcherProvider
import app.events2.EventCallback
import app.alleza.AlleZaVisibilityService
import app.result.ApiResult
import com.zalvara.payments.data.api.model.TrackAlleZaVisibilityData
import kotlinx.coroutines.withContext
import payment.state.PaymentSessionState

class AlleZaVisibilityTracker(
    private val snowPlowTracker: EventCallback,
    private val paymentPreference: PaymentSessionState,
    private val appCoroutineDispatchers: DispatcherProvider,
    private val alleZaVisibilityTrackingApi: AlleZaVisibilityService
) {

    companion object {}

    /**
     * Iglu schema reference sent with every trackAlleZaVisibility event, so the payload keys below
     * must match that schema.
     */
    private val schemaUri =
        "iglu:com.zalvara/lightning_deals_android/jsonschema/1-0-0"

    private fun buildEventPayload(
        eventName: String,
        productCode: String,
        cartId: String,
        totalAmount: String,
        discountCode: String,
        alleZaOfferAmount: String,
        currency: String,
        country: String,
        addOnsAdded: String
    ): Map<String, Any?> {

        // The member login is read from the session state on each build, so each event carries the
        // value current at send time. Keys are sent exactly as written, including the hyphen in
        // add-ons_added.
        return mapOf(
            "event_name" to eventName,
            "member_login" to paymentPreference.getMemberLogin(),
            "product_code" to productCode,
            "cart_id" to cartId,
            "total_amount" to totalAmount,
            "discount_code" to discountCode,
            "lightning_deal_offer_amount" to alleZaOfferAmount,
            "currency" to currency,
            "country" to country,
            "add-ons_added" to addOnsAdded
        )
    }

    /**
     * Switching to the IO dispatcher here means callers can invoke this from the main thread. The
     * ApiResult is returned as is, with no unwrapping or tracking of its outcome.
     */
    suspend fun trackVisibility(): ApiResult<TrackAlleZaVisibilityData> = withContext(appCoroutineDispatchers.getIo()) {
        alleZaVisibilityTrackingApi.fetchVisibilityAsync()
    }

    fun trackAlleZaVisibility(
        eventName: String,
        productCode: String,
        cartId: String,
        totalAmount: String,
        discountCode: String,
        alleZaOfferAmount: String,
        currency: String,
        country: String,
        addOnsAdded: String
    ) {
        // Fire-and-forget: nothing is returned, and every argument is forwarded without
        // validation, so empty strings are sent as empty values.
        snowPlowTracker.onEvent(
            eventData = buildEventPayload(
                eventName = eventName,
                productCode = productCode,
                cartId = cartId,
                totalAmount = totalAmount,
                discountCode = discountCode,
                alleZaOfferAmount = alleZaOfferAmount,
                currency = currency,
                country = country,
                addOnsAdded = addOnsAdded
            ),
            schemaUri = schemaUri
        )
    }
}
