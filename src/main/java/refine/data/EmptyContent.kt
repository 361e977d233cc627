package refine.data

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent

/**
 * Request body without content that only carries a content type and a zero length.
 */
class EmptyContent(override val contentType: ContentType) : OutgoingContent.NoContent() {

    /**
     * Nothing here changes length, so contentLength always reports 0.
     */
    private var length: Long = 0

    override val contentLength: Long
        get() = length

    override fun toString(): String {
        return "EmptyContent(contentType='$contentType')"
    }
}
