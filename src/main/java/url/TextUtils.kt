package url

import io.ktor.http.encodeURLParameter

/**
 * The url package's text helper: [format] makes a value safe to send in a request (percent-encoded,
 * UTF-8), as the hobbies repository sends the member's reg logger.
 */
object TextUtils {
    fun format(text: String): String = text.encodeURLParameter()
}
