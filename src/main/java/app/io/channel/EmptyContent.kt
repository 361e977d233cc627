/*
 * A body with no content that reports a length of zero and prints as a fixed name.
 */
package app.io.channel

import io.ktor.http.content.OutgoingContent

object EmptyContent : OutgoingContent.NoContent() {
    override val contentLength: Long
        get() = 0
    override fun toString(): String {
        return "EmptyContent"
    }
}
