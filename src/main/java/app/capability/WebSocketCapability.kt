package app.capability

import kr1.d_2

object WebSocketCapability : d_2<Unit> {
    /**
     * Gives a fixed readable name; an object's default toString appends a hash code.
     */
    override fun toString(): String = "WebSocketCapability"
}
