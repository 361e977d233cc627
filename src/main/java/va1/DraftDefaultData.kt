/*
 * Wraps an optional default draft message for kotlinx serialization, read from the "default" key
 * and left null when absent.
 */
package va1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.inboxListing.quaveVelByMe.data.model.DraftDefaultData")
data class DraftDefaultData(
    @SerialName("default")
    val default: DraftMessageData? = null
)
