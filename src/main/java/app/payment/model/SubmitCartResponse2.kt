/*
 * Decodes the cart-submission result under a fixed serial name and exposes only its success flag,
 * with equality and hashing based on that flag.
 */
package app.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zaltedor.data.payment.model.SubmitCartResponse")
class SubmitCartResponse2(private val success: Boolean) {
    /**
     * Read-only view of the private success field.
     */
    val isSuccess: Boolean get() = success

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubmitCartResponse2) return false

        if (success != other.success) return false

        return true
    }

    override fun hashCode(): Int = success.hashCode()

    override fun toString(): String = "SubmitCartResponse(success=$success)"
}
