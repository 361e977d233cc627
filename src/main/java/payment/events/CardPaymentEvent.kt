/*
 * Defines the closed set of card payment events, each tagged with the mopId it belongs to, so a
 * when over CardPaymentEvent can cover every case. Data-class variants compare by value.
 * Plain-class variants compare by identity, so two plain events with the same fields are never
 * equal.
 */
package payment.events

import java.util.UUID

sealed interface CardPaymentEvent: PaymentEvent {
    val mopId: String

    class CardPaymentInitiated(override val mopId: String) :
        CardPaymentEvent

    data class OrderPlaced(
        override val mopId: String,
        val orderId: String
    ) :
        CardPaymentEvent

    class CardPaymentCancelled(override val mopId: String) :
        CardPaymentEvent

    class CardTotalAmountUpdate(
        override val mopId: String,
        val formattedTotalAmount: String,
    ) :
        CardPaymentEvent

    data class CardPaymentSuccess(
        override val mopId: String,
        val orderId: String,
    ) :
        CardPaymentEvent

    class CardPaymentPending(override val mopId: String) :
        CardPaymentEvent

    /**
     * orderId is nullable here, unlike in success, awaited and unknown-error events, so a failure
     * can be reported without an order id.
     */
    data class CardPaymentFailed(
        override val mopId: String,
        val orderId: String?,
        val message: String
    ) :
        CardPaymentEvent

    data class CardPlaceOrderError(
        override val mopId: String,
        val message: String
    ) :
        CardPaymentEvent

    data class CardUnknownError(
        override val mopId: String,
        val orderId: String,
        val message: String
    ) :
        CardPaymentEvent

    /**
     * additionalData defaults to an empty map, so callers with no extra data can omit it.
     */
    data class CardPaymentAwaited(
        override val mopId: String,
        val message: String,
        val orderId: String,
        val additionalData: Map<String, String> = mapOf()
    ) :
        CardPaymentEvent

    /**
     * uniqueKey defaults to a fresh random UUID per instance, so each emitted state differs from
     * the previous one even when every flag matches; all flags default to false.
     */
    class CardValidationState(
        val uniqueKey: String = UUID.randomUUID().toString(),
        override val mopId: String,
        val isCardBinValid: Boolean = false,
        val isCardNameValid: Boolean = false,
        val isCardExpiryValid: Boolean = false,
        val isCardCvvValid: Boolean = false,
        val isAmexCardTypeValidCVVAndExperimentCheck: Boolean = false,
    ) :
        CardPaymentEvent
}
