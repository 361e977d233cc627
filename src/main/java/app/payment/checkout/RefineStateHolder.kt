package app.payment.checkout

import app.flow2.Flow2
import app.payment.events.PaymentResult

/**
 * Holds checkout results as a Flow2 of PaymentResult and can reset them.
 */
interface RefineStateHolder {
    fun reset()
    fun state(): Flow2<PaymentResult>
}
