package app.io.channel

import content.ApiLogger

object EmptyContent : ApiLogger.NoContent() {
    /**
     * Always reports zero length, and toString gives a fixed name.
     */
    override val contentLength: Long
        get() = 0
    override fun toString(): String {
        return "EmptyContent"
    }
}
