/*
 * Serializable socket error payload with a message, type and code. Equality compares all three
 * fields, and the fixed serial name keeps its serialized identity independent of this class's
 * package.
 */
package app.socket.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.socket.model.Error")
class Error(
    val msg: String,
    private val type: String,
    private val code: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Error) return false

        if (msg != other.msg) return false
        if (type != other.type) return false
        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        var result = msg.hashCode()
        // Fields are folded with the multiplier 31, giving (msg.hashCode()*31 +
        // type.hashCode())*31 + code, so objects that are equal under equals always get equal
        // hashes.
        result = 31 * result + type.hashCode()
        result = 31 * result + code
        return result
    }

    override fun toString(): String {
        return "Error(msg=$msg, type=$type, code=$code)"
    }
}
