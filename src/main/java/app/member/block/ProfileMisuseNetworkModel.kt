/*
 * Serializable payload carrying a nullable help-desk id, read from the JSON key helpdeskid.
 */
package app.member.block

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.profileOptions.data.repository.ProfileMisuseNetworkModel")
data class ProfileMisuseNetworkModel(@SerialName("helpdeskid") val helpDeskId:Int?)
