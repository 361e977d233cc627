/*
 * Calls a preferences REST service through a shared Ktor client for three operations: reading a
 * member's validation rules, reading their partner preferences, and patching those preferences
 * with a JSON body built by the caller. Each method builds its URL from the configured base URL
 * and the member login. It adds a JSON content type plus the headers produced fresh by the
 * soaHeaders supplier, then sorts the outcome into Success, Unsuccessful or NetworkError. A 2xx
 * body is decoded as the expected DataWrapper and any other status as an AppServerError. The two
 * read methods then narrow the wrapper down to the partner value.
 */
package partner.preference.api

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
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.zensalio.data.repository.network.model.FetchPartnerPreferencesResponseData
import com.zalvara.kmm.members.zensalio.data.repository.network.model.GetNorsaLioValidationRulesResponseData
import com.zalvara.kmm.members.zensalio.data.repository.network.model.Partner
import com.zalvara.kmm.members.zensalio.data.repository.network.model.PartnerRules
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonElement

/**
 * Holds no mutable state, and soaHeaders is a function, so headers are read again on every request
 * instead of being captured once at construction.
 */
class PartnerPreferencesApiImpl(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains
):IxbeNorApi {

    /**
     * Both GET calls send these two query parameters; for login "abc" the query becomes
     * fieldset=partner&profileids=abc, so the login appears in both the path and the query.
     */
    private fun partnerQueryParams(memberLogin: String) = mapOf("fieldset" to "partner", "profileids" to memberLogin)

    override suspend fun getValidationRules(memberLogin: String): Resource2<PartnerRules> {
        // baseUrl() is concatenated directly, so it has to end with a slash for "api/preferences/"
        // to join into a correct path.
        val url = apiDomains.baseUrl() + "api/preferences/" + memberLogin + "/validation-rules"
        val queryParams = partnerQueryParams(memberLogin)
        val result: Resource2<DataWrapper<GetNorsaLioValidationRulesResponseData>> = try {
            val response = gateway.client.get(url) {
                for ((key, value) in queryParams) {
                    parameter(key, value)
                }
                headers {
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in soaHeaders().toHeaders()) {
                        append(key, value)
                    }
                }
            }
            // Status and body are captured before decoding so that a later decode failure can
            // still report the real HTTP code.
            val networkResponse = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                // Only 200 through 299 count as success; a 3xx, 4xx or 5xx body goes to the
                // server-error decoder instead.
                if (networkResponse.code in 200..299) {
                    Success(
                        json.decodeFromString<DataWrapper<GetNorsaLioValidationRulesResponseData>>(networkResponse.body!!),
                        networkResponse.code
                    )
                } else {
                    // If a non-2xx body does not match the AppServerError shape, decoding throws
                    // and the inner catch turns it into an Unsuccessful with the same status code
                    // but no error object.
                    val serverError = json.decodeFromString<AppServerError>(networkResponse.body!!)
                    Unsuccessful(
                        code = networkResponse.code,
                        error = serverError,
                        message = serverError.error.message
                    )
                }
            } catch (e: Exception) {
                logException(e)
                // Decode problems stay apart from transport problems: they yield Unsuccessful
                // carrying the status code, while the outer catch yields NetworkError without one.
                Unsuccessful(code = networkResponse.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown ahead of the generic Exception catch, so a cancelled
            // coroutine stops instead of being reported as a NetworkError.
            throw e
        } catch (e: Exception) {
            logException(e)
            // Reached when the request itself fails, for example on a connection error or a
            // timeout, so there is no status code to report.
            NetworkError(exception = e, message = errorMessage(e))
        }
        // Unwraps the DataWrapper so that callers get only the partner rules from a successful
        // response.
        return result.map { response -> response.data.partner }
    }

    override suspend fun updatePartnerPreferences(
        memberLogin: String,
        updateRequestBodyJsonElement: JsonElement
    ): Resource2<DataWrapper<Int>> {
        // The PATCH targets the same path as getPartner but sends no query parameters.
        val url = apiDomains.baseUrl() + "api/preferences/" + memberLogin
        return try {
            val response = gateway.client.patch(url) {
                // The JsonElement is sent as given with no checks here, so the caller decides
                // which fields change.
                setBody(updateRequestBodyJsonElement)
                headers {
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in soaHeaders().toHeaders()) {
                        append(key, value)
                    }
                }
            }
            val networkResponse = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (networkResponse.code in 200..299) {
                    // The success payload is a DataWrapper of Int, and it is returned to the
                    // caller without mapping.
                    Success(
                        json.decodeFromString<DataWrapper<Int>>(networkResponse.body!!),
                        networkResponse.code
                    )
                } else {
                    val serverError = json.decodeFromString<AppServerError>(networkResponse.body!!)
                    Unsuccessful(
                        code = networkResponse.code,
                        error = serverError,
                        message = serverError.error.message
                    )
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = networkResponse.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = errorMessage(e))
        }
    }

    override suspend fun getPartner(memberLogin: String): Resource2<Partner> {
        val url = apiDomains.baseUrl() + "api/preferences/" + memberLogin
        val queryParams = partnerQueryParams(memberLogin)
        // The response data is a list of preference records, and only the first one is used.
        val result: Resource2<DataWrapper<List<FetchPartnerPreferencesResponseData>>> = try {
            val response = gateway.client.get(url) {
                for ((key, value) in queryParams) {
                    parameter(key, value)
                }
                headers {
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in soaHeaders().toHeaders()) {
                        append(key, value)
                    }
                }
            }
            // Same capture as in getValidationRules, so a decode failure or an empty list below
            // still reports the real status code.
            val networkResponse = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (networkResponse.code in 200..299) {
                    val decoded = json.decodeFromString<DataWrapper<List<FetchPartnerPreferencesResponseData>>>(networkResponse.body!!)
                    // An empty list throws here, so the catch below reports it as Unsuccessful.
                    decoded.data.first()
                    Success(
                        decoded,
                        networkResponse.code
                    )
                } else {
                    val serverError = json.decodeFromString<AppServerError>(networkResponse.body!!)
                    Unsuccessful(
                        code = networkResponse.code,
                        error = serverError,
                        message = serverError.error.message
                    )
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = networkResponse.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = errorMessage(e))
        }
        // An empty list was already reported as Unsuccessful above, so first() finds an element here.
        return result.map { response ->
            // the response data is a list
            response.data.first().partner
        }
    }
}
