package app.payment.checkout

import kotlinx.coroutines.flow.Flow
import app.payment.events.PaymentResult

/**
 * Holds checkout results as a Flow of PaymentResult and can reset them.
 */
interface RefineStateHolder {
    fun reset()
    fun state(): Flow<PaymentResult>
}
