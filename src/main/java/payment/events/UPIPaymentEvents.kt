/*
 * Declares the events of a UPI payment flow as one sealed family under PaymentEvent, each carrying
 * only the data its step needs: installed apps, a chosen VPA, amounts, order results and payment
 * outcomes.
 */
package payment.events

import kotlinx.serialization.Serializable

/**
 * Being sealed, a `when` expression over these events must cover every subtype, so adding one
 * breaks such code until it is handled.
 */
sealed interface UPIPaymentEvents : PaymentEvent {
    /**
     * Only this event and its nested details are serializable with kotlinx.serialization.
     */
    @Serializable
    data class InstalledUPIApps(
        val upiAppDetails: List<UpiAppDetails>? = null
    ): UPIPaymentEvents {

        @Serializable
        data class UpiAppDetails(
            val packageName: String,
            val appName: String,
            val supportsMandate: Boolean = false,
        )
    }

    data class PopularInstalledUPIApps(
        val upiAppDetails: List<InstalledUPIApps.UpiAppDetails>? = null
    ): UPIPaymentEvents

    /**
     * A plain class rather than a data class, so two instances with equal values are still not
     * equal.
     */
    class VpaSelected(
        val vpaAddress: String,
        val isSelectedByDefault: Boolean,
        private val text: String
    ): UPIPaymentEvents

    data class UpdateTotalAmount(val formattedAmount: String): UPIPaymentEvents

    data class InvalidVpa(private val message: String): UPIPaymentEvents

    data class UPIPaymentSuccess(
        val orderId: String,
    ): UPIPaymentEvents

    data class UPIPaymentAwaited(
        val message: String,
        val orderId: String?,
        private val additionalData: Map<String, String> = emptyMap()
    ): UPIPaymentEvents

    data class UPIPaymentFailed(
        private val orderId: String?,
        val message: String
    ): UPIPaymentEvents

    data class UPIUnknownError(
        private val message: String
    ): UPIPaymentEvents

    data class PlaceOrderFailed(
        val message: String,
    ): UPIPaymentEvents

    data class OrderPlaced(
        val orderId: String,
    ): UPIPaymentEvents

    /**
     * Payload-free singletons, compared by identity.
     */
    object Loading: UPIPaymentEvents

    object Dismissed: UPIPaymentEvents

    object Cancelled: UPIPaymentEvents
}
