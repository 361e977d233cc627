/*
 * Sends a member's profile card to the server with a PUT and turns the HTTP outcome into a
 * Resource2 of the refreshed card. updateProfile builds the URL and envelope, sends them, then
 * decodes the body according to the status code. Decoding and transport failures become results
 * instead of exceptions, except coroutine cancellation.
 */
package app.profile.fetch

import app.engagement.model.CompleteProfileCard
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.session5.ApiDomains
import io.ktor.client.request.headers
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import app.network.toJsonElement
import app.network2.HttpClientProvider
import app.network2.NetworkErrorMessages
import app.network2.NetworkResponseData
import app.network2.json
import app.network2.logException

/**
 * Implementation of [ProfileUpdateApi].
 *
 * Sends `{"data": <profile card>}` with a PUT request. A 2xx response body is
 * decoded as `DataWrapper<CompleteProfileCard>` and mapped to its data; any other
 * status is decoded as an [AppServerError].
 */
class ProfileUpdateRepository(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : ProfileUpdateApi {

    override suspend fun updateProfile(
        memberLogin: String,
        profile: CompleteProfileCard,
    ): Resource2<CompleteProfileCard> {
        val url = apiDomains.baseUrl() + "api/profiles/" + memberLogin
        // The card is encoded to JSON first so it can sit under the "data" key of the envelope the
        // server reads.
        val body = mapOf("data" to json.encodeToJsonElement(CompleteProfileCard.serializer(), profile))

        val result: Resource2<DataWrapper<CompleteProfileCard>> = try {
            val httpResponse = gateway.createHttpClient().put(url) {
                headers {
                    setBody(body.toJsonElement())
                    contentType(ContentType.parse("application/json"))
                    // soaHeaders is a function, so the headers are read again on every call rather
                    // than fixed at construction.
                    soaHeaders().toHeaders().forEach { (key, value) -> append(key, value) }
                }
            }

            val networkResponse = NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
            try {
                // Only codes 200 through 299 count as success; for example, 201 decodes as a
                // DataWrapper and 404 as an AppServerError.
                if (networkResponse.code in 200..299) {
                    Success(
                        json.decodeFromString(
                            DataWrapper.serializer(CompleteProfileCard.serializer()),
                            networkResponse.body!!
                        ),
                        networkResponse.code
                    )
                } else {
                    // The server's own error message becomes the result message, and the parsed
                    // error is kept for callers.
                    val error = json.decodeFromString(AppServerError.serializer(), networkResponse.body!!)
                    Unsuccessful(
                        code = networkResponse.code,
                        error = error,
                        message = error.error.message
                    )
                }
            } catch (e: Exception) {
                // The response body could not be decoded
                logException(e)
                // Reached when either branch fails to decode, keeping the HTTP code so callers
                // still see the status.
                Unsuccessful(
                    code = networkResponse.code,
                    message = NetworkErrorMessages.getErrorMessage(e)
                )
            }
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // Cancellation is rethrown so the coroutine stops, instead of being reported as a
            // network error below.
            throw e
        } catch (e: Exception) {
            logException(e)
            // Failures before any response, such as connection errors, carry no HTTP code.
            NetworkError(exception = e, message = NetworkErrorMessages.getErrorMessage(e))
        }

        // Unwraps the DataWrapper so the result holds the card itself, matching the declared
        // return type.
        return result.map { wrapper -> wrapper.data }
    }

}
