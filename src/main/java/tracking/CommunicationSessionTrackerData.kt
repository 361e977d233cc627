/*
 * Holds one communication session event as a serializable record, with every field required and
 * each written under a snake_case JSON key.
 */
package tracking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName sets the type label used in polymorphic encoding, apart from the
 * Kotlin package.
 */
@Serializable
@SerialName("com.zaltedor.tracking.model.CommunicationSessionTrackerData")
data class CommunicationSessionTrackerData(
    @SerialName("event_name")
    val eventName: String,
    @SerialName("teldetra_id")
    val teldetraId: String,
    @SerialName("session_id")
    val sessionId: String,
    @SerialName("conversation_id")
    val conversationId: String,
    @SerialName("mode")
    val mode: String,
    @SerialName("extra_data")
    val extraData: String
): TrackerData
