/*
 * Carries an optional header and message text decoded from the "header" and "message" JSON keys,
 * each null when absent. Both fields are compared by value, which ShortCodeInfo's equality relies
 * on.
 */
package shortcode.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.shortCode.data.repository.network.model.ShortCodeDefaultMessage")
class ShortCodeDefaultMessage(
    @SerialName("header")
    val header: String? = null,
    @SerialName("message")
    val message: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortCodeDefaultMessage) return false

        if (header != other.header) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0; multiplying by 31 mixes the two so swapped values usually differ.
        var result = header?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShortCodeDefaultMessage(header=$header, message=$message)"
    }
}
