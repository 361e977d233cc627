/*
 * Sends a PUT with a JSON body to a member's suggestions endpoint and turns the outcome into a
 * Resource2. A 2xx reply is decoded as a wrapped DataSuggestions, and any other status as an
 * AppServerError. If decoding fails, the result is Unsuccessful and keeps the HTTP status. If the
 * request itself fails, the result is NetworkError. The wrapper is then mapped to its data field.
 */
package partner.preference.api

import app.session5.ApiDomains
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.getErrorMessage
import app.network2.json
import app.network2.logException
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.zensalio.data.repository.network.model.DataSuggestions
import io.ktor.client.request.headers
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonElement

class PpSuggestionsApiImpl(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains
) : SuggestionsApi {

    override suspend fun getSuggestions(
        memberLogin: String,
        suggestionRequestBody: JsonElement
    ): Resource2<DataSuggestions> {
        // The parts are joined without separators, so soaBaseUrl must end with a slash.
        val path = apiDomains.soaBaseUrl() + "api/preferences/" + memberLogin + "/suggestions"
        val result: Resource2<DataWrapper<DataSuggestions>> = try {
            val response = gateway.client.put {
                url(path)
                headers {
                    contentType(ContentType.Application.Json)
                    // soaHeaders is invoked on every call, so each request carries the headers
                    // current at that moment.
                    soaHeaders().toHeaders().forEach { (key, value) -> append(key, value) }
                }
                setBody(suggestionRequestBody)
            }
            val status = response.status.value
            val networkResponse = NetworkResponseData(status, response.bodyAsText())
            try {
                // The range is inclusive, so a 204 with an empty body takes this branch, fails
                // decoding and ends as Unsuccessful(204).
                if (networkResponse.code in 200..299) {
                    // A null body throws here and is caught below, giving Unsuccessful with the
                    // real status code.
                    val wrapper = json.decodeFromString<DataWrapper<DataSuggestions>>(networkResponse.body!!)
                    Success(wrapper, networkResponse.code)
                } else {
                    // Non-2xx responses carry the server's error payload
                    val error = json.decodeFromString<AppServerError>(networkResponse.body!!)
                    Unsuccessful(
                        code = networkResponse.code,
                        error = error,
                        message = error.error.message
                    )
                }
            } catch (e: Exception) {
                e.logException()
                Unsuccessful(code = networkResponse.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            // This rethrow keeps coroutine cancellation propagating, and it must come before the
            // generic Exception catch.
            throw e
        } catch (e: Exception) {
            e.logException()
            NetworkError(exception = e, message = getErrorMessage(e))
        }
        return result.map { it.data }
    }

}
