/*
 * Header lambda that also, as a side effect, encodes a map into a JsonElement and installs it as
 * the request body. It then sets a JSON content type and appends the caller-supplied headers.
 */
package app.profile.fetch

import app.json.JsonMapper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonElement

class JsonBodyHeadersBlock(
    val request: HttpRequestBuilder,
    private val body: Map<String, Any>,
    private val extraHeaders: Map<String, String>,
) : (HeadersBuilder) -> Unit {

    override fun invoke(headers: HeadersBuilder) {
        val encodedBody = JsonMapper.toJsonElement(body)
        // Sets the request body the same way setBody does for a JsonElement
        when {
            // A null encoding becomes NullBody. A value that is already OutgoingContent is sent as
            // it is, with no bodyType, so no serializer handles it.
            encodedBody == null -> {
                request.body = NullBody
                request.bodyType = typeInfo<JsonElement>()
            }

            (encodedBody as Any) is OutgoingContent -> {
                request.body = encodedBody
                request.bodyType = null
            }

            else -> {
                request.body = encodedBody
                request.bodyType = typeInfo<JsonElement>()
            }
        }
        

        request.contentType(ContentType.parse("application/json"))
        
        // append adds values rather than replacing them, so a name that is already present gains a
        // second value.
        extraHeaders.forEach { (previousName, value) -> headers.append(previousName, value) }
    }
}
