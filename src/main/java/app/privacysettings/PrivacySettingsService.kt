/*
 * Reads and updates a member's privacy settings over HTTP on one per-member settings path, turning
 * each reply into a Resource2 outcome. Both methods follow the same steps: build the URL, merge
 * the SOA headers with a freshly fetched access token, send the request through a client from the
 * provider, then read the status and body as text. A 2xx status is decoded into the method's own
 * network model, and any other status into an AppServerError. Decoding failures become
 * Unsuccessful with the status kept, failures before a reply exists become NetworkError, and
 * coroutine cancellation is rethrown.
 */
package app.privacysettings

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import app.network.toJsonElement
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.json
import app.network2.logException
import app.network2.networkErrorMessage
import privacy.PrivacySettingsNetworkModel
import privacy.PrivacySettingsNetworkModel2
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.session5.AccessTokenProvider
import app.session5.ApiDomains

class PrivacySettingsService(
    private val apiDomains: ApiDomains,
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val accessTokenProvider: AccessTokenProvider
) : PrivacySettingsApi {

    override suspend fun getPrivacySettings(memberLogin: String): Resource2<PrivacySettingsNetworkModel> {

        // The path is appended directly to soaBaseUrl() with memberLogin inserted as is, e.g.
        // login abc gives base + settings/v1/abc/privacy.
        val url: String = apiDomains.soaBaseUrl() + "settings/v1/${memberLogin}/privacy"
        // The access token is read at call time and copied into the headers, so each request
        // carries whatever token the provider holds at that moment.
        val headerMap: Map<String, String> = soaHeaders()
            .copy(accessToken = accessTokenProvider.getAccessToken())
            .toHeaders()

        return try {
            val response = gateway.createHttpClient().request(url) {
                headers {
                    contentType(ContentType.parse("application/json"))
                    headerMap.forEach { (key, value) -> append(key, value) }
                }
                method = HttpMethod.Get
            }
            val networkData = NetworkResponseData(response.status.value, response.bodyAsText())

            try {
                // Only 2xx counts as success; any other status, e.g. 404, is read as a server
                // error body.
                if (networkData.code in 200..299) {
                    Success(
                        json.decodeFromString(
                            PrivacySettingsNetworkModel.serializer(),
                            networkData.body!!
                        ), code = networkData.code
                    )
                } else {

                    val appServerError = json.decodeFromString(
                        deserializer = AppServerError.serializer(),
                        string = networkData.body!!
                    )

                    Unsuccessful(
                        code = networkData.code,
                        error = appServerError,
                        message = appServerError.error.message
                    )

                }
            } catch (ex: Exception) {
                // Handle any error from the conversion and return a response
                @Suppress("TooGenericExceptionCaught")
                logException(ex)
                // Reached when the body is null or fails to decode, e.g. a 500 with a non-JSON
                // body, so the result keeps the status but has no AppServerError.
                Unsuccessful(
                    code = networkData.code,
                    message = networkErrorMessage(ex)
                )
            }
        } catch (ex: CancellationException) {
            // Must come before the generic Exception clause, since cancellation is itself an
            // Exception and would otherwise be turned into a NetworkError instead of stopping the
            // coroutine.
            throw ex
        } catch (ex: Exception) {
            logException(ex)
            // Only failures before a response exists end here, such as creating the client,
            // sending, or reading the body text, so no status code is available.
            NetworkError(exception = ex, message = networkErrorMessage(ex))
        }
    }

    /**
     * Mirrors getPrivacySettings but sends a PATCH with the two selections and decodes success
     * into PrivacySettingsNetworkModel2.
     */
    override suspend fun updatePrivacySettings(
        memberLogin: String,
        photoSelection: String,
        albumSelection: String
    ): Resource2<PrivacySettingsNetworkModel2> {

        val url: String = apiDomains.soaBaseUrl() + "settings/v1/${memberLogin}/privacy"
        val headerMap: Map<String, String> = soaHeaders()
            .copy(accessToken = accessTokenProvider.getAccessToken())
            .toHeaders()

        return try {
            val response = gateway.createHttpClient().request(url) {
                // Nests the selections as data.privacy.profile_photo and data.privacy.album_photo
                // in the JSON body, passing both strings through unchanged.
                val data= mapOf("data" to mapOf("privacy" to mapOf("profile_photo" to  photoSelection, "album_photo" to albumSelection)))
                headers {
                    setBody(data.toJsonElement())
                    contentType(ContentType.parse("application/json"))
                    headerMap.forEach { (key, value) -> append(key, value) }
                }
                method = HttpMethod.Patch
            }
            val networkData = NetworkResponseData(response.status.value, response.bodyAsText())

            try {
                if (networkData.code in 200..299) {
                    Success(
                        json.decodeFromString(
                            PrivacySettingsNetworkModel2.serializer(),
                            networkData.body!!
                        ), code = networkData.code
                    )
                } else {

                    val appServerError = json.decodeFromString(
                        deserializer = AppServerError.serializer(),
                        string = networkData.body!!
                    )

                    Unsuccessful(
                        code = networkData.code,
                        error = appServerError,
                        message = appServerError.error.message
                    )

                }
            } catch (ex: Exception) {
                // Handle any error from the conversion and return a response
                @Suppress("TooGenericExceptionCaught")
                logException(ex)
                Unsuccessful(
                    code = networkData.code,
                    message = networkErrorMessage(ex)
                )
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            logException(ex)
            NetworkError(exception = ex, message = networkErrorMessage(ex))
        }
    }

    companion object
}
