/*
 * Fetches the guest token and, when that fetch returns Success, passes the token's access token
 * and the session id to the experiment repository to fetch and save experiments. Any other result
 * ends the call silently, with no error raised and no experiments fetched.
 */
package guestsession

import app.network.resource.Success
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.members.guest.data.guest.repository.network.model.GuestToken
import experiment.ExperimentRepository
import guest.token.GuestTokenDataSource

class GuestSessionRefresherImpl constructor(
    private val experimentRepository: ExperimentRepository,
    private val guestRepository: GuestTokenDataSource
) : GuestSessionRefresher {
    override suspend fun refreshGuestSession(sessionId: String) {
        val guestToken = guestRepository.getGuestToken()
        // Only Success carries data, so non-success results fall through and the function returns
        // Unit.
        if(guestToken is Success) {
            // A payload of another type fails here with ClassCastException.
            val accessToken = guestToken.data.data.accessToken
            experimentRepository.fetchAndSaveExperiments(
                accessToken = accessToken,
                sessionId = sessionId
            )
        }
    }
}
