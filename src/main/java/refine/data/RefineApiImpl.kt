/*
 * Sends the two refine calls to the member's search endpoint with Ktor: getRefine as a GET
 * carrying the search key in the query, and updateRefine as a form POST carrying the chosen
 * cluster and options. Both build the same URL and copy the current service headers with the
 * call's eventRef. Both then map the HTTP result into Resource2 in two layers. Transport failures
 * become NetworkError, any non-2xx or undecodable body becomes Unsuccessful, and only a 2xx body
 * that decodes becomes Success.
 */
package refine.data

import app.network.resource.Resource2
import app.network2.HttpClientProvider
import app.network2.getErrorMessage
import app.network.resource.NetworkError
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.NetworkResponseData
import app.network2.json
import app.network2.logException
import app.session5.ApiDomains
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.refine.data.repository.network.model.GetRefineResponseNetworkModel
import com.zalvara.kmm.engagement.refine.data.repository.network.model.UpdateRefineResponseNetworkModel
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import refine.mapping.toFieldsetJson
import java.util.concurrent.CancellationException

class RefineApiImpl(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains
) : RefineApi {

    override suspend fun getRefine(
        memberLogin: String,
        eventRef: String,
        searchKey: String
    ): Resource2<GetRefineResponseNetworkModel> {
        // The base URL is joined with no separator, so it must end with a slash for the path to
        // stay valid.
        val endPointUrl = "${apiDomains.baseUrl}api/searches/${memberLogin}"
        // soaHeaders is invoked on every call, so each request starts from the provider's current
        // headers with only eventRef replaced.
        val soaHeader = soaHeaders().copy(eventRef = eventRef)
        val requestHeaders = soaHeader.toHeaders()
        return try {
            val httpResponse = gateway.client.request {
                url(endPointUrl)
                // Gives the GET a form-urlencoded content type while sending no bytes, because
                // EmptyContent reports a zero length.
                setBody(EmptyContent(ContentType("application", "x-www-form-urlencoded")))
                // A fixed JSON literal asking only for the facets fieldset; Ktor URL-encodes it as
                // a query value.
                parameter("result_options", """{"fieldset":["facets"]}""")
                parameter("type", "pagination")
                parameter("key", searchKey)
                headers {
                    append(HttpHeaders.AcceptCharset, "utf-8")
                    // The service headers are appended after Accept-Charset rather than replacing
                    // it.
                    requestHeaders.forEach { (k, v) -> append(k, v) }
                }
                method = HttpMethod.Get
            }
            // Reading the body text stays in the outer try, so a failure here is reported as
            // NetworkError, not Unsuccessful.
            val responseData = NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())

            try {
                // The range is inclusive, so any code from 200 to 299 takes the Success path and
                // must carry a decodable body.
                if (responseData.code in 200..299) {
                    Success(
                        code = responseData.code,
                        data = json.decodeFromString<GetRefineResponseNetworkModel>(responseData.body!!)
                    )
                } else {
                    // Error bodies must decode as AppServerError; the nested error message becomes
                    // the Unsuccessful message.
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(
                        code = responseData.code,
                        error = error,
                        message = error.error.message
                    )
                }
            } catch (exception: Exception) {
                // Reached when either decode fails or the body is null; for example, a 500 with a
                // non-JSON body yields Unsuccessful with code 500 and no error object.
                logException(exception)
                val msg = getErrorMessage(exception)
                Unsuccessful(code = responseData.code, message = msg)
            }
        } catch (exception: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating; this catch must precede the
            // general Exception catch, or cancellation would be turned into NetworkError.
            throw exception
        } catch (exception: Exception) {
            logException(exception)
            val msg = getErrorMessage(exception)
            NetworkError(exception = exception, message = msg)
        }
    }

    override suspend fun updateRefine(
        memberLogin: String,
        eventRef: String,
        searchKey: String,
        refinedCluster: String,
        refinedOptions: String
    ): Resource2<UpdateRefineResponseNetworkModel> {
        val endPointUrl = "${apiDomains.baseUrl}api/searches/${memberLogin}"
        // Asks for three fieldsets, unlike getRefine's facets-only literal.
        val fieldset = toFieldsetJson(listOf("facet_fields","facets","paginator"))
        val soaHeader = soaHeaders().copy(eventRef = eventRef)
        val requestHeaders = soaHeader.toHeaders()
        return try {
            val httpResponse = gateway.client.request {
                url(endPointUrl)
                parameter("result_options", fieldset)
                parameter("page", 0)
                parameter("type", "refine")
                headers {
                    append(HttpHeaders.AcceptCharset, "utf-8")
                    requestHeaders.forEach { (k, v) -> append(k, v) }
                }
                // FormDataContent encodes these pairs as a url-encoded form body; refined_action
                // is always insert.
                setBody(FormDataContent(Parameters.build {
                    append("key", searchKey)
                    append("refined_action", "insert")
                    append("refined_cluster", refinedCluster)
                    append("refined_options", refinedOptions)
                }))
                method = HttpMethod.Post
            }
            val responseData = NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())

            try {
                // Same mapping as getRefine: a 2xx body decodes to the update model, while other
                // codes decode as AppServerError.
                if (responseData.code in 200..299) {
                    Success(
                        code = responseData.code,
                        data = json.decodeFromString<UpdateRefineResponseNetworkModel>(responseData.body!!)
                    )
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(
                        code = responseData.code,
                        error = error,
                        message = error.error.message
                    )
                }
            } catch (exception: Exception) {
                // A failed decode again keeps the HTTP code in Unsuccessful.
                logException(exception)
                val msg = getErrorMessage(exception)
                Unsuccessful(code = responseData.code, message = msg)
            }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown here too, ahead of the general catch.
            throw exception
        } catch (exception: Exception) {
            logException(exception)
            val msg = getErrorMessage(exception)
            NetworkError(exception = exception, message = msg)
        }
    }
}
