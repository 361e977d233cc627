/*
 * Holds the status from an SMS send reply, and registers it for serialization under a fixed name.
 */
package va1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.inboxListing.quaveVelByMe.data.model.SendSmsResponse")
data class SendSmsResponse(
    val status: String
)
