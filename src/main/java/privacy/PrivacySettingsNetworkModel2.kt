/*
 * Serializable wrapper carrying a single boolean read from the JSON key named data.
 */
package privacy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.members.account_settings.data.repository.network.model.PrivacySettingsNetworkModel2")
data class PrivacySettingsNetworkModel2 (
    @SerialName("data")
    val data:Boolean
)
