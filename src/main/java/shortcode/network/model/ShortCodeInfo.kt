/*
 * Wraps a single ShortCodeDefaultMessage decoded from the "default" JSON key, forming one value in
 * ShortCodeData's map.
 */
package shortcode.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.shortCode.data.repository.network.model.ShortCodeMessageFeed")
class ShortCodeInfo(
    @SerialName("default")
    val defaultMessage: ShortCodeDefaultMessage
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortCodeInfo) return false

        if (defaultMessage != other.defaultMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // Delegates to the wrapped message so hashing agrees with equals.
        return defaultMessage.hashCode()
    }

    override fun toString(): String {
        return "ShortCodeMessageFeed(default=$defaultMessage)"
    }
}
