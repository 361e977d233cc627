/*
 * Serializable socket message that carries an error text. Equality, hashing and toString all come
 * only from errorMessage, and the fixed serial name keeps its serialized identity independent of
 * this class's package.
 */
package app.socket.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.socket.model.InvalidError")
class InvalidError(private val errorMessage: String):SocketMessage() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvalidError) return false

        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        return errorMessage.hashCode()
    }

    override fun toString(): String {
        return "InvalidError(errorMessage=$errorMessage)"
    }
}
