/*
 * Header lambda that sets a wildcard content type and appends the headers it gets by calling the
 * data source's getSoaHeaders provider and converting the result with toHeaders.
 */
package app.profile.fetch

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.contentType

class SoaHeadersBlock(
    val request: HttpRequestBuilder,
    private val source: ProfileRemoteDataSource,
) : (HeadersBuilder) -> Unit {

    override fun invoke(headers: HeadersBuilder) {
        request.contentType(ContentType.Any)
        // The provider is called again each time this block runs.
        source.getSoaHeaders().invoke().toHeaders().forEach { (name, value) ->
            headers.append(name, value)
        }
    }
}
