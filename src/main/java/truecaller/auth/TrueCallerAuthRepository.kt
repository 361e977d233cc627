/*
 * Exchanges an OAuth authorization code for an access token at a fixed token endpoint, and posts a
 * token to the app's own user endpoint to get user info. Both methods first ask the guest token
 * source for a token, but only fetchUserInfo uses the result, placing its access token in the SOA
 * headers. Each response is sorted three ways: 2xx bodies decode into Success, other statuses
 * decode an AppServerError into Unsuccessful, and request failures become NetworkError. Coroutine
 * cancellation is rethrown instead of being turned into a result.
 */
package truecaller.auth

import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.errorMessage
import app.network2.json
import app.network2.logException
import app.session5.ApiDomains
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import guest.token.GuestTokenDataSource
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import com.zalvara.kmm.members.truecaller.data.repository.network.model.TrueCallerAccessTokenNetworkModel
import com.zalvara.kmm.members.truecaller.data.repository.network.model.TrueCallerInfoNetworkModel
import java.util.concurrent.CancellationException

/**
 * soaHeaders is a factory that is invoked on every fetchUserInfo call, and its result is copied
 * with the guest access token.
 */
class TrueCallerAuthRepository(
    private val apiDomains: ApiDomains,
    private val gateway: HttpClientProvider,
    private val guestRepository: GuestTokenDataSource,
    private val soaHeaders: () -> SoaHeaders,
) : TrueCallerApi {

    companion object {

    }

    // Makes sure a guest token has been fetched before the request is sent.
    private suspend fun ensureGuestToken() {
        guestRepository.getGuestToken()
    }

    override suspend fun fetchAccessToken(
        grantType: String,
        clientId: String,
        code: String,
        codeVerifier: String
    ): Resource2<TrueCallerAccessTokenNetworkModel?> {
        ensureGuestToken()

        val resource: Resource2<TrueCallerAccessTokenNetworkModel?> = try {
            // These form fields are the authorization-code exchange with a PKCE verifier, which
            // must match the challenge sent when the code was requested.
            val response = gateway.httpClient.post {
                url("https://oauth-account-noneu.truecaller.com/v1/token")
                headers {
                    contentType(ContentType.parse("application/x-www-form-urlencoded"))
                }
                setBody(
                    FormDataContent(
                        Parameters.build {
                            append("grant_type", grantType)
                            append("client_id", clientId)
                            append("code", code)
                            append("code_verifier", codeVerifier)
                        }
                    )
                )
            }
            // The body is read as text once, so both the success branch and the error branch
            // decode from the same string, and the HTTP status travels with it.
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            // This inner try keeps decoding failures apart from transport failures: malformed JSON
            // in either branch gives an Unsuccessful that keeps the HTTP code, while the outer
            // catch gives a NetworkError with no code.
            try {
                // For example, status 200 decodes the token model, while 401 goes to the
                // AppServerError branch.
                if (responseData.code in 200..299) {
                    Success(
                        json.decodeFromString<TrueCallerAccessTokenNetworkModel?>(responseData.body!!),
                        responseData.code
                    )
                } else {
                    // The message reported to callers is the nested error.message from the server
                    // payload.
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseData.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = errorMessage(e))
        }
        return resource
    }

    override suspend fun fetchUserInfo(trueCallerToken:String): Resource2<TrueCallerInfoNetworkModel> {
        // Unlike in fetchAccessToken, the result is read here; if there is no guest token data,
        // accessToken is copied into the headers as null.
        val guestResult = guestRepository.getGuestToken()

        // copy keeps every other SOA header value and replaces only accessToken.
        val requestHeaders = soaHeaders().copy(
            accessToken = guestResult.data?.data?.accessToken,
        ).toHeaders()
        // The path has no leading slash, so baseUrl must end with one for the URL to join
        // correctly.
        val url = apiDomains.baseUrl()+"user/v1/truecaller"

        val resource: Resource2<TrueCallerInfoNetworkModel> = try {
            val response = gateway.httpClient.post {
                url(url)
                headers {
                    contentType(ContentType.parse("application/json"))
                    // Each SOA header is appended after the content type is set.
                    for ((key, value) in requestHeaders) {
                        append(key, value)
                    }
                }
                setBody(
                    FormDataContent(
                        Parameters.build {
                            append("truecaller_token", trueCallerToken)
                        }
                    )
                )
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                // This uses the same status and decoding split as fetchAccessToken, except that
                // the decoded model here is non-null.
                if (responseData.code in 200..299) {
                    Success(
                        json.decodeFromString<TrueCallerInfoNetworkModel>(responseData.body!!),
                        responseData.code
                    )
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseData.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = errorMessage(e))
        }
        return resource
    }
}
