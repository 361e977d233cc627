/*
 * Socket message for a disconnection with an optional reason. Equality and hashing use only the
 * reason, so two instances without a reason are equal and hash to 0.
 */
package app.socket.error

class Disconnected(private val reason: String? = null) : SocketMessage() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Disconnected) return false

        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {
        return reason?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Disconnected(reason=$reason)"
    }
}
