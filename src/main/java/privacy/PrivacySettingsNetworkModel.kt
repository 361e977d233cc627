/*
 * Top-level privacy settings payload whose data field decodes into a list of privacy items;
 * equality and hashing follow the list, so both item order and item contents matter.
 */
package privacy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.members.account_settings.data.repository.network.model.PrivacySettingsNetworkModel")
class PrivacySettingsNetworkModel(
    val data: List<PrivacyDataItem>,
) {
    /**
     * Two empty lists compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivacySettingsNetworkModel) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "PrivacySettingsNetworkModel(data=$data)"
    }


}
