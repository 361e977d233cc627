/*
 * Value object for a text chat message whose id defaults to a random UUID and whose time defaults
 * to the current epoch milliseconds; all three fields decide equality and the hash.
 */
package app.chat.event

import java.util.UUID

class NewChatMessage(
    val id: String = UUID.randomUUID().toString(),
    val time: Long = System.currentTimeMillis(),
    val text: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewChatMessage) return false

        if (id != other.id) return false
        if (time != other.time) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Fold with multiplier 31; the Long time hashes as its two 32-bit halves XORed.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewChatMessage(id=$id, time=$time, text=$text)"
    }

}
