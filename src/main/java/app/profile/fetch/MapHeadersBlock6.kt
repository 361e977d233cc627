/*
 * Header lambda that sets the request content type to the wildcard ContentType.Any and appends
 * each pair from the data source's getHeaders.
 */
package app.profile.fetch

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.contentType

class MapHeadersBlock6(
    val request: HttpRequestBuilder,
    private val source: ProfileRemoteDataSource,
) : (HeadersBuilder) -> Unit {

    override fun invoke(headers: HeadersBuilder) {
        request.contentType(ContentType.Any)
        // append keeps any existing values for a repeated key instead of overwriting them.
        source.getHeaders().forEach { (key, value) ->
            headers.append(key, value)
        }
    }
}
