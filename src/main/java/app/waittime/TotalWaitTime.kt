package app.waittime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys totalWaitTime and teldetraOffline map to renamed properties. A missing
 * userNotInQueue defaults to false.
 */
@Serializable
@SerialName("com.zaltedor.data.communication_session.api.TotalWaitTime")
data class TotalWaitTime(
    @SerialName("totalWaitTime")
    val waitTimeInQueue: Long,
    @SerialName("teldetraOffline")
    val isTeldetraOffline: Boolean,
    val userNotInQueue: Boolean = false
)
