/*
 * Turns the injected state provider's current value into a verification outcome: Allowed only when
 * it equals the pending state, Denied for any other value.
 */
package digitalid

import app.digitalid.bluetick.BlueTickStateProvider
import app.digitalid.bluetick.PendingBlueTickState

/**
 * Determines if the digital id verification is allowed or not
 */
class DigitalIdResolver(
    private val allowDigitalIdVerification: BlueTickStateProvider
) : VerificationResolver {

    private fun isVerificationAllowed(): Boolean {
        return allowDigitalIdVerification() == PendingBlueTickState
    }

    override fun invoke(): VerificationState {
        return if (isVerificationAllowed()) Allowed else Denied
    }
}
