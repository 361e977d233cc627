/*
 * Fetches a member's own profile details with a GET request and returns that member's entry as a
 * Resource2. The reply is first decoded as AstroMemberDetails. Decode failures and error replies
 * become Unsuccessful with the HTTP code, failed requests become NetworkError, and cancellation is
 * rethrown. A second step picks the memberLogin entry out of that result and rewraps failures
 * under the return type.
 */
package app.profile.remote

import app.astro.settings2.AstroMemberDetails
import app.astro.settings2.AstroMemberResponse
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
import com.zalvara.kmm.engagement.profile.DecoratorList
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException

class SelfDetailsRemote(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : SelfDetailsApi {

    override suspend fun getSelfDetails(memberLogin: String): Resource2<AstroMemberResponse> {
        val url = "${apiDomains.getSoaDomain()}v1/profiles/selfdetails/$memberLogin"
        val res: Resource2<AstroMemberDetails> = try {
            val response = gateway.client.get(url) {
                parameter("decorator", DecoratorList.ASTRO_MEMBER_DETAILS.serverName)
                headers {
                    contentType(ContentType.parse("application/json"))
                    // soaHeaders is invoked on every request, so each call uses the current header
                    // values.
                    for ((key, value) in soaHeaders().toHeaders()) {
                        append(key, value)
                    }
                }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                // Any 2xx status is decoded as the details map; a malformed body on a 200 ends as
                // Unsuccessful with code 200.
                if (responseData.code in 200..299) {
                    Success(
                        data = json.decodeFromString<AstroMemberDetails>(responseData.body!!),
                        code = responseData.code
                    )
                } else {
                    val serverError = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(
                        code = responseData.code,
                        error = serverError, message = serverError.error.message
                    )
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseData.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into a NetworkError.
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = errorMessage(e))
        }
        // The response maps logins to details. Any earlier failure, or no entry for memberLogin,
        // gives null here; an earlier failure passes on its own code and message.
        val value = res.data?.data?.get(memberLogin)
        // Failures are rebuilt rather than returned as they are, because res is typed for
        // AstroMemberDetails and the result for AstroMemberResponse. A success whose map lacks
        // memberLogin reaches the else branch and is reported as Unsuccessful with code 401.
        return when {
            // No code argument is given here, so the HTTP status of the reply is not passed on.
            value != null -> Success(data = value)
            res is NetworkError -> NetworkError(exception = res.exception, message = res.message)
            res is Unsuccessful -> Unsuccessful(code = res.code, error = res.error, message = res.message)
            else -> Unsuccessful(code = 401, message = "Something went wrong")
        }
    }
}
