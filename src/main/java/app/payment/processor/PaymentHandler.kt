package app.payment.processor

import app.flow2.Flow2
import payment.events.PaymentEvent

/**
 * Base interface for payment handlers: exposes payment events and a reset operation.
 */
interface PaymentHandler {
    /**
     * Read-only access to payment events.
     */
    val state: Flow2<PaymentEvent>

    /**
     * Resets the payment state.
     */
    fun reset()
}
