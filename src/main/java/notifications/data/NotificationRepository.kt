/*
 * Fetches one page of alert notifications for a member over Ktor and wraps the outcome in a
 * Resource2. The GET carries fixed query parameters plus the page, a JSON content type and SOA
 * headers read fresh from the supplier. A 2xx body becomes Success, another status decodes the
 * server error as Unsuccessful, a decoding failure also gives Unsuccessful, a transport failure
 * gives NetworkError, and cancellation is rethrown.
 */
package notifications.data

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import app.notifications.NotificationProfileListingNetworkModel
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.getErrorMessage
import app.network2.json
import app.network2.logException
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.session5.ApiDomains
import java.util.concurrent.CancellationException

class NotificationRepository(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : NotificationApi {

    override suspend fun getNotificationListing(
        memberLogin: String,
        page: String,
    ): Resource2<NotificationProfileListingNetworkModel> {
        // Every value is fixed except page; profile_options is a JSON string sent as a single
        // parameter value, and limit_per_page caps each page at 20 items.
        val params = mapOf(
            "type" to "alert",
            "include_declined" to "N",
            "mark_as_viewed" to "Y",
            "fieldset" to "unviewed_count,total_count,notifications",
            "profile_options" to "{\"fieldset\":[\"account\",\"basic\",\"lifestyle\",\"health_info\",\"appearance\",\"family\",\"trait\",\"origin\",\"doctrine\",\"account\",\"location\",\"profession\",\"education\",\"interests_and_more\"]}",
            "limit_per_page" to "20",
            "page" to page,
        )
        // The path is appended directly, so the base URL must end with a slash.
        val url = "${apiDomains.getBaseUrl()}api/notifications/$memberLogin"

        return try {
            // A new client is created for each request and closed once the body is read.
            val response = gateway.createHttpClient().use { client ->
                val httpResponse = client.get(url) {
                    params.forEach { (key, value) ->
                        parameter(key, value)
                    }
                    headers {
                        contentType(ContentType.Application.Json)
                        // The supplier is called on each request, so header values reflect the
                        // session at call time.
                        soaHeaders().toHeaders().forEach { (key, value) ->
                            append(key, value)
                        }
                    }
                }
                // Status and text are captured before the client closes, so decoding later does
                // not need the connection.
                NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
            }

            try {
                // Only 200 through 299 counts as success; a 204 with an empty body still goes to
                // decoding, fails, and ends up as Unsuccessful in the inner catch.
                if (response.code in 200..299) {
                    val data = json.decodeFromString<NotificationProfileListingNetworkModel>(response.body!!)
                    Success(data, response.code)
                } else {
                    val errorData = json.decodeFromString<AppServerError>(response.body!!)
                    Unsuccessful(
                        code = response.code,
                        error = errorData,
                        message = errorData.error.message,
                    )
                }
            } catch (exception: Exception) {
                // The response body could not be read as the expected model
                logException(exception)
                Unsuccessful(
                    code = response.code,
                    message = getErrorMessage(exception),
                )
            }
        } catch (exception: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of becoming a NetworkError in
            // the catch below.
            throw exception
        } catch (exception: Exception) {
            logException(exception)
            NetworkError(
                exception = exception,
                message = getErrorMessage(exception),
            )
        }
    }
}
