/*
 * Serializable SocketMessage subtype holding a ProfileDetails under profile and MeetingDetails
 * under meet.
 */
package app.socket.error

import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.MeetingDetails
import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.ProfileDetails
import kotlinx.serialization.Serializable

@Serializable
data class MatchFound(
    val profile: ProfileDetails,
    val meet: MeetingDetails,
) : SocketMessage()
