package app.payment.processor

import kotlinx.coroutines.flow.Flow
import payment.events.PaymentEvent

/**
 * Base interface for payment handlers: exposes payment events and a reset operation.
 */
interface PaymentHandler {
    /**
     * Read-only access to payment events.
     */
    val state: Flow<PaymentEvent>

    /**
     * Resets the payment state.
     */
    fun reset()
}
