/*
 * Wraps a single privacy record as one element of the settings payload, with equality, hashing and
 * text output all delegating to that record.
 */
package privacy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.members.account_settings.data.repository.network.model.PrivacyDataItem")
class PrivacyDataItem(
    val privacy: Privacy,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivacyDataItem) return false

        if (privacy != other.privacy) return false

        return true
    }

    /**
     * Returns the record's hash, so equal items hash alike.
     */
    override fun hashCode(): Int {
        return privacy.hashCode()
    }

    override fun toString(): String {
        return "PrivacyDataItem(privacy=$privacy)"
    }


}
