package app.aboutme.api

import com.zalvara.kmm.core.data.network.model.DataWrapper
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.getErrorMessage
import app.network2.json
import app.network2.logException
import app.session5.AccessTokenProvider
import app.session5.ApiDomains
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.AboutMeNetworkModel
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException

/**
 * Provides an implementation of the [AboutMeApi] interface for making API calls related to About Me data.
 */
internal class AboutMeApiImpl(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider
) : AboutMeApi {
    /**
     * Fetches the About Me template from the server.
     *
     * @param memberLogin The member login identifier.
     * @return Resource2 containing the About Me template data or an error.
     */
    override suspend fun fetchAboutMeTemplate(memberLogin: String): Resource2<DataWrapper<AboutMeNetworkModel>?> {
        // No separator is added, so baseUrl must end with "/".
        val url = "${apiDomains.baseUrl()}api/template/$memberLogin"
        // The access token is read on each call, so a refreshed token is used by the next request.
        val defaultSoaHeaders = soaHeaders().copy(
            accessToken = accessTokenProvider.accessToken
        ).toHeaders()
        return try {
            val httpResponse = gateway.createHttpClient().get(url) {
                headers {
                    // parameter resolves to the request builder, so this adds the query parameter
                    // type=about_me to the URL, not a header.
                    parameter("type", "about_me")
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in defaultSoaHeaders) {
                        append(key, value)
                    }
                }
            }
            val response = NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
            onResponse(response)
        } catch (e: CancellationException) {
            // Rethrow cancellation so coroutine cancellation is not turned into a NetworkError.
            throw e
        } catch (e: Exception) {
            logException(e)
            // Transport failures have no HTTP status, so they become NetworkError, not
            // Unsuccessful.
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }

    /**
     * Handles the HTTP response from fetching About Me data.
     *
     * @param response The HTTP response data.
     * @return Resource2 containing the About Me template data or an error.
     */
    private inline fun onResponse(response: NetworkResponseData): Resource2<DataWrapper<AboutMeNetworkModel>?> {
        try {
            // Any 2xx status is decoded as the payload. Every other status is decoded as
            // AppServerError.
            return if (response.code in 200..299) {
                Success(json.decodeFromString<DataWrapper<AboutMeNetworkModel>>(response.body!!), response.code)
            } else {
                val serverError = json.decodeFromString<AppServerError>(response.body!!)
                Unsuccessful(
                    code = response.code,
                    error = serverError,
                    message = serverError.error.message
                )
            }

        } catch (e: Exception) {
            // A null body (thrown by !!) or a body that fails to decode ends up here. It is still
            // reported as Unsuccessful with the HTTP code.
            logException(e)
            return Unsuccessful(
                code = response.code,
                message = getErrorMessage(e)
            )
        }

    }
}
