/*
 * Derives the blue-tick state from verification details read from preferences each time it is
 * asked. isBlueTickVerificationPending turns the stored details into a flag, and invoke turns that
 * flag into one of two singleton states.
 */
package app.digitalid.bluetick

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails

class BlueTickStateResolver(
    private val appPreferenceHelper: IPreferenceHelper
) : BlueTickStateProvider {

    /**
     * Recomputed on every read, so it follows preference changes; any value not listed falls to
     * else and yields false.
     */
    private val isBlueTickVerificationPending: Boolean get() {
        return when (appPreferenceHelper.blueTickVerificationDetails) {
            is BlueTickVerificationDetails.NotPaidDetails,
            is BlueTickVerificationDetails.OldVerifiedPaidDetails,
            is BlueTickVerificationDetails.PaidNotVerifiedDetails,
            BlueTickVerificationDetails.UnknownDetails,
            BlueTickVerificationDetails.NotFoundDetails -> true
            else -> false
        }
    }

    /**
     * Example: stored PaidNotVerifiedDetails gives PendingBlueTickState, while any unlisted
     * details value gives NoBlueTickState.
     */
    override fun invoke() = if (isBlueTickVerificationPending)
        PendingBlueTickState
    else
        NoBlueTickState
}
