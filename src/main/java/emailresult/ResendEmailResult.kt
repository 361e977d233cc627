/*
 * Wraps the success flag of a resend-email request in a value-like class whose equality, hash and
 * text all come from that one flag.
 */
package emailresult

class ResendEmailResult(private val success: Boolean) {
    fun isSuccess() = success

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ResendEmailResult) return false

        return other.success == success
    }

    override fun hashCode() = success.hashCode()

    override fun toString() = "ResendEmail(success=$success)"
}
