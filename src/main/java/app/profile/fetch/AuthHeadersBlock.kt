/*
 * Header lambda that marks the request body as JSON and appends every name and value pair from the
 * data source's getHeaders to the headers builder.
 */
package app.profile.fetch

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.contentType

class AuthHeadersBlock(
    val request: HttpRequestBuilder,
    private val source: ProfileRemoteDataSource,
) : (HeadersBuilder) -> Unit {

    override fun invoke(headers: HeadersBuilder) {
        request.contentType(ContentType.Application.Json)
        source.getHeaders().forEach { (name, value) -> headers.append(name, value) }
    }
}
