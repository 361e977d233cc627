/*
 * Implements the codec with Ktor's Base64 string helpers, so decode returns the decoded bytes as
 * text.
 */
package app.redirect

import io.ktor.util.decodeBase64String
import io.ktor.util.encodeBase64

class Base64CodecImpl : Base64Codec {
    override fun encode(string: String): String = string.encodeBase64()

    override fun decode(string: String): String = string.decodeBase64String()
}
