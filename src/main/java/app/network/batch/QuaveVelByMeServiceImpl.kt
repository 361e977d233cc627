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
import com.zalvara.kmm.engagement.profile.inboxListing.quaveVelByMe.data.model.ApiRequest
import app.session5.ApiDomains
import java.util.concurrent.CancellationException
import app.json.JsonMapper
import kotlinx.serialization.json.JsonElement
import va1.DraftSmsResponse
import tr1.a
import tr1.d
import vr1.b
import yr1.e
import yr1.t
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
        body: ApiRequest
    ): Resource2<DraftSmsResponse> {
        // The path is appended directly, so the domain must end with a slash; login "m1" gives
        // ".../api/batch/m1".
        val url = apiDomains.d() + "api/batch/${memberLogin}"
        val json = getJson()
        // Sends the encoded request as {"messages": <ApiRequest>}.
        val map = mapOf("messages" to json.encodeToJsonElement(ApiRequest.serializer(), body))

        return try {
            val client = gateway.createHttpClient()
            val builder = tr1.c_2()
            builder.d(url)
            builder.a {
                // JSON body together with its type info for the client's serializer
                val requestBody: Any? = JsonMapper.toJsonElement(map)
                // Only a bs1.d_2 body is set without type info; null and other bodies carry
                // JsonElement type info.
                if (requestBody == null) {
                    builder.j(bs1.c_2)
                    val type = typeOf<JsonElement>()
                    builder.k(us1.c(type.javaType, JsonElement::class, type))
                } else if (requestBody is bs1.d_2) {
                    builder.j(requestBody)
                    builder.k(null)
                } else {
                    builder.j(requestBody)
                    val type = typeOf<JsonElement>()
                    builder.k(us1.c(type.javaType, JsonElement::class, type))
                }
                builder.e(yr1.b_2.f.b("application/json"))
                // Headers are read from the provider on every request.
                soaHeaders.invoke().toHeaders().forEach { (key, value) ->
                    g(key, value)
                }
            }
            builder.n(t.b.e())
            val response = vr1.g_2(builder, client).c()

            val responseData = NetworkResponseData(response.g().L0(),
                (response.b()))

            try {
                // Only 2xx bodies decode as DraftSmsResponse; any other code decodes as
                // AppServerError, whose message becomes the result message.
                if (responseData.code in 200..299) {
                    val data: DraftSmsResponse = getJson().decodeFromString(DraftSmsResponse.serializer(), responseData.body!!)
                    Success(data = data, code = responseData.code)
                } else {
                    val error: AppServerError = getJson().decodeFromString(AppServerError.serializer(), responseData.body!!)
                    Unsuccessful<DraftSmsResponse>(error = error,
                        code = responseData.code, message = error.error.message)
                }
            } catch (e: Exception) {
                // Decode failures, including a null body, still keep the HTTP code.
                e.logException()
                Unsuccessful<DraftSmsResponse>(message = e.getErrorMessage(), code = responseData.code)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of becoming a NetworkError.
            throw e
        } catch (e: Exception) {
            // Client and transport failures have no response, so no code is set.
            e.logException()
            NetworkError<DraftSmsResponse>(exception = e, message = e.getErrorMessage())
        }.map { it }
    }

    companion object
}
