/*
 * Holds a decoded response: a version string and a map of keys to ShortCodeInfo entries, read by
 * kotlinx.serialization under the listed JSON keys. Both fields are compared by value, so map
 * equality depends on ShortCodeInfo's equals.
 */
package shortcode.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.shortCode.data.repository.network.model.ShortCodeResponseData")
class ShortCodeData(
    @SerialName("version")
    val version: String? = "",

    @SerialName("message_feed")
    val messageFeed: Map<String, ShortCodeInfo>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortCodeData) return false

        if (version != other.version) return false
        if (messageFeed != other.messageFeed) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, matching equals.
        var result = version?.hashCode() ?: 0
        result = 31 * result + (messageFeed?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShortCodeResponseData(version=$version, messageFeed=$messageFeed)"
    }
}
