/*
 * Holds a media type and URL with value equality over both. hashCode mixes them with the 31
 * multiplier and stays consistent with equals, which lets InboxMessage compare its mediaContent by
 * value.
 */
package app.inbox.model2

import com.moengage.inbox.core.model.enums.MediaType

class MediaContent(private val mediaType: MediaType, private val url: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaContent) return false

        if (mediaType != other.mediaType) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mediaType.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "MediaContent(mediaType=$mediaType, url=$url)"
    }
}
