/*
 * Posts a draft SMS request to the member's batch endpoint with Ktor and turns the outcome into a
 * Resource2. The request wraps the serialized body under a "messages" key, adds a JSON content
 * type and the SOA headers the lambda supplies on each call, then decodes a 2xx body as
 * DraftSmsResponse and any other status as AppServerError. Decoding failures become Unsuccessful
 * with the HTTP code, and transport failures become NetworkError.
 */
package app.network.batch

import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.getErrorMessage
import app.network2.getJson
import app.network2.logException
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.profile.inboxListing.quaveVelByMe.data.model.DraftSmsRequest
import app.session5.ApiDomains
import java.util.concurrent.CancellationException
import app.json.JsonMapper
import kotlinx.serialization.json.JsonElement
import va1.DraftSmsResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Posts messages to the batch API of a member.
 */
class QuaveVelByMeServiceImpl(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains
) : QuaveVelByMeService {

    override suspend fun fetchQuaveVelByMe(
        memberLogin: String,
        body: DraftSmsRequest
    ): Resource2<DraftSmsResponse> {
        // Concatenated without a separator, so baseUrl() must end with a slash to yield
        // .../api/batch/<memberLogin>.
        val url = apiDomains.baseUrl() + "api/batch/${memberLogin}"
        val json = getJson()
        // The request is nested as {"messages": <encoded body>} rather than sent as the body's own
        // fields.
        val map = mapOf("messages" to json.encodeToJsonElement(DraftSmsRequest.serializer(), body))

        return try {
            val client = gateway.createHttpClient()
            val builder = HttpRequestBuilder()
            builder.url(url)
            // The block runs immediately, so the body and content type set on the outer builder
            // here are in place before the request executes.
            builder.headers {
                // JSON body together with its type info for the client's serializer
                val requestBody: Any? = JsonMapper.toJsonElement(map)
                // Only an OutgoingContent body is set without type info; null and other bodies carry
                // JsonElement type info.
                if (requestBody == null) {
                    builder.body = NullBody
                    val type = typeOf<JsonElement>()
                    builder.bodyType = typeInfoImpl(type.javaType, JsonElement::class, type)
                } else if (requestBody is OutgoingContent) {
                    builder.body = requestBody
                    builder.bodyType = null
                } else {
                    builder.body = requestBody
                    val type = typeOf<JsonElement>()
                    builder.bodyType = typeInfoImpl(type.javaType, JsonElement::class, type)
                }
                builder.contentType(ContentType.parse("application/json"))
                // Headers come from a fresh SoaHeaders on each request and are appended, so a key
                // already present gains a second value rather than being replaced.
                soaHeaders.invoke().toHeaders().forEach { (key, value) ->
                    append(key, value)
                }
            }
            builder.method = HttpMethod.Post
            // The whole body is read as text so the success and error paths both decode from the
            // same string.
            val response = HttpStatement(builder, client).execute()

            val responseData = NetworkResponseData(response.status.value,
                (response.bodyAsText()))

            try {
                // Only 200–299 count as success; for example, a 204 with an empty body fails
                // decoding and falls to the inner catch as Unsuccessful with code 204.
                if (responseData.code in 200..299) {
                    val data: DraftSmsResponse = getJson().decodeFromString(DraftSmsResponse.serializer(), responseData.body!!)
                    Success(data = data, code = responseData.code)
                } else {
                    val error: AppServerError = getJson().decodeFromString(AppServerError.serializer(), responseData.body!!)
                    Unsuccessful<DraftSmsResponse>(error = error,
                        code = responseData.code, message = error.error.message)
                }
            } catch (e: Exception) {
                e.logException()
                Unsuccessful<DraftSmsResponse>(message = getErrorMessage(e), code = responseData.code)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as a NetworkError.
            throw e
        } catch (e: Exception) {
            e.logException()
            NetworkError<DraftSmsResponse>(exception = e, message = getErrorMessage(e))
        }.map { it }
    }

    companion object
}
