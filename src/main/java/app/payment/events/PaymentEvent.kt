/*
 * Defines the closed set of UPI payment states: status checks, success, failure, awaited and
 * unknown outcomes, order placement steps, VPA errors, and installed-app lists. Because the
 * interface is sealed, a when over these events can be exhaustive.
 */
package app.payment.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface PaymentEvent : PaymentResult {
    data object UpiCheckingOrderStatus : PaymentEvent {
        override fun toString(): String = "UpiCheckingOrderStatus"
    }

    data class UpiPaymentSuccess(val orderId: String) : PaymentEvent
    /**
     * Unlike success, failure and awaited results allow a null orderId.
     */
    data class UpiPaymentFailed(
        val orderId: String?,
        val message: String,
    ) : PaymentEvent

    /**
     * additionalData defaults to an empty map, so callers may omit it.
     */
    data class UpiPaymentAwaited(
        val message: String,
        val orderId: String?,
        val additionalData: Map<String, String> = emptyMap(),
    ) : PaymentEvent

    data class UpiUnknownErr(val message: String) : PaymentEvent

    data object PlacingOrderForIntent : PaymentEvent {
        override fun toString(): String = "PlacingOrderForIntent"
    }

    data object PlacingOrderForVpa : PaymentEvent {
        override fun toString(): String = "PlacingOrderForVpa"
    }

    data class OrderPlaced(val orderId: String) : PaymentEvent
    data class PlaceOrderFailed(val message: String) : PaymentEvent
    data class InvalidVpa(val message: String) : PaymentEvent

    /**
     * The fixed SerialName keeps the encoded type name stable even if this class is renamed or
     * moved.
     */
    @Serializable
    @SerialName("com.zaltedor.payment.payment_page.payment_events.UPIPaymentEvents.InstalledUPIApps")
    data class InstalledUpiApps(
        val upiAppDetails: List<UpiAppDetails>? = null,
    ) : PaymentEvent {
        @Serializable
        @SerialName("com.zaltedor.payment.payment_page.payment_events.UPIPaymentEvents.InstalledUPIApps.UpiAppDetails")
        data class UpiAppDetails(
            val packageName: String,
            val appName: String,
        )
    }

    /**
     * This class reuses the serializable details type but is not marked Serializable itself.
     */
    data class PopularInstalledUpiApps(
        val upiAppDetails: List<InstalledUpiApps.UpiAppDetails>? = null,
    ) : PaymentEvent
}
