/*
 * Sends a member's family details to the profile endpoint as a POST and turns the outcome into a
 * Resource2. The model is encoded to a JSON element, wrapped under a "data" key and sent with SOA
 * headers that carry the current access token. A received 2xx response becomes Success, and any
 * other status becomes Unsuccessful. An unparsable body also becomes Unsuccessful with the
 * received code. A failure before any response becomes NetworkError, while cancellation is
 * rethrown.
 */
package app.family.network

import app.json.JsonMapper
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.getErrorMessage
import app.network2.getJson
import app.network2.logException
import app.session5.AccessTokenProvider
import app.session5.ApiDomains
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyDetailResponseModel
import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyDetailsNetworkModel
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

class FamilyDetailsHttpClient(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider,

    ) : FamilyDetailsApi {

    override suspend fun updateFamilyDetails(
        memberlogin: String,
        familyDetailsNetworkModel: FamilyDetailsNetworkModel
    ): Resource2<FamilyDetailResponseModel> {
        @OptIn(ExperimentalSerializationApi::class)
        val requestJson = Json {
            isLenient = true
            ignoreUnknownKeys = true
            // Properties still at their default values are left out of the request body.
            encodeDefaults = false
            coerceInputValues = true
            // Properties that are null are still written, as explicit JSON nulls.
            explicitNulls = true
        }

        val body = requestJson.encodeToJsonElement(
            FamilyDetailsNetworkModel.serializer(),
            familyDetailsNetworkModel
        )

        // No slash is inserted, so baseUrl() must end with one; for login abc the path ends in
        // api/profiles/abc.
        val url = apiDomains.baseUrl() + "api/profiles/" + memberlogin
        // The header supplier is invoked on every call, and its access token is replaced with the
        // one the provider returns now.
        val headers = soaHeaders().copy(
            accessToken = accessTokenProvider.getAccessToken(),
        ).toHeaders()
        // The body sent is {"data": <encoded model>}, not the bare model.
        val requestBody = mapOf("data" to body)

        return try {
            val response = gateway.createHttpClient().post {
                url(url)
                headers {
                    setBody(JsonMapper.toJsonElement(requestBody))
                    contentType(ContentType.parse("application/json"))
                    headers.forEach { (key, value) ->
                        append(key, value)
                    }
                }
            }
            // The status and full text are captured first, so the inner parsing below can report
            // the code even when decoding throws.
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())

            // Parse failures are still reported with the received status code.
            try {
                if (responseData.code in 200..299) {
                    Success(
                        getJson().decodeFromString(FamilyDetailResponseModel.serializer(), responseData.body!!),
                        responseData.code
                    )
                } else {
                    // A non-2xx body is read as AppServerError, and its nested error message
                    // becomes the result message.
                    val error = getJson().decodeFromString(AppServerError.serializer(), responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (ex: Exception) {
                logException(ex)
                Unsuccessful(code = responseData.code, message = getErrorMessage(ex))
            }
        } catch (ex: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating instead of turning it into a
            // NetworkError.
            throw ex
        } catch (ex: Exception) {
            // Failures before a response, such as client creation or connection errors, end here
            // with no status code.
            logException(ex)
            NetworkError(exception = ex, message = getErrorMessage(ex))
        }
    }
}
