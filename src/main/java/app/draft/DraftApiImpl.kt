/*
 * Implements the draft calls over Ktor against the member's draft path, adding session headers
 * that carry a fresh access token. Each call reads the status and body as text, then decodes a
 * DataWrapper on a 2xx status or an AppServerError otherwise, and maps the result to Resource2.
 * Decoding failures become Unsuccessful with the HTTP code, transport failures become
 * NetworkError, and cancellation is rethrown.
 */
package app.draft

import com.zalvara.kmm.core.data.network.model.DataWrapper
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

import com.zalvara.kmm.members.registration.data.registration.repository.network.model.DraftBodyModel
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.DraftResponseModel
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

/**
 * Holds only injected collaborators; soaHeaders is a function, so the header values are built anew
 * on each request instead of being captured once.
 */
public class DraftApiImpl(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider
) : DraftApi {

    public override suspend fun getDrafts(
        memberlogin: String
    ): Resource2<DataWrapper<List<DraftResponseModel>>> {
        // No separator is inserted after baseUrl(), so it must end with a slash; a base ending in
        // "/" with memberlogin "m1" gives "<base>api/profiles/m1/draft".
        val __url = "${apiDomains.baseUrl()}api/profiles/$memberlogin/draft"

        // The access token is fetched on every call and overrides whatever token the supplied
        // headers carried.
        val __headers = soaHeaders().copy(accessToken = accessTokenProvider.getAccessToken()).toHeaders()

        return try {
            val response = gateway.client.get {
                url(__url)
                headers {
                    header("decorator_name", "mobile_native_reg")
                    contentType(ContentType.parse("application/json"))
                    __headers.forEach { (k, v) -> append(k, v) }
                }
            }
            val __data = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                // The range is inclusive, so a 204 with an empty body enters this branch, fails to
                // decode, and ends as Unsuccessful with code 204.
                if (__data.code in 200..299) {
                    val __result = getJson().decodeFromString<DataWrapper<List<DraftResponseModel>>>(__data.body!!)
                    Success(__result, __data.code)
                } else {
                    // Non-2xx bodies must be AppServerError JSON; a 404 with an HTML page fails
                    // here and falls to the catch without a structured error.
                    val __error = getJson().decodeFromString<AppServerError>(__data.body!!)
                    Unsuccessful(code = __data.code, error = __error, message = __error.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = __data.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }

    public override suspend fun saveDraft(
        memberlogin: String,
        draftNetworkModel: DraftBodyModel
    ): Resource2<DataWrapper<List<String>>> {
        // request body encoding settings
        val __json = Json {
            // ignoreUnknownKeys, isLenient and coerceInputValues only affect decoding, and this
            // instance only encodes; allowSpecialFloatingPointValues lets NaN or Infinity be
            // written instead of throwing.
            ignoreUnknownKeys = true
            isLenient = true
            useArrayPolymorphism = false
            coerceInputValues = true
            allowSpecialFloatingPointValues = true
        }
        // The draft is sent wrapped in DataWrapper and encoded with the settings above rather than
        // getJson().
        val __body = __json.encodeToJsonElement(DataWrapper(draftNetworkModel))
        val __url = "${apiDomains.baseUrl()}api/profiles/$memberlogin/draft"

        val __headers = soaHeaders().copy(accessToken = accessTokenProvider.getAccessToken()).toHeaders()

        return try {
            val response = gateway.client.post {
                url(__url)
                headers {
                    setBody(__body)
                    contentType(ContentType.parse("application/json"))
                    __headers.forEach { (k, v) -> append(k, v) }
                }
            }
            val __data = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                // Response handling mirrors getDrafts: the same status range, the same fallbacks
                // for bad bodies, and the same failure mapping.
                if (__data.code in 200..299) {
                    val __result = getJson().decodeFromString<DataWrapper<List<String>>>(__data.body!!)
                    Success(__result, __data.code)
                } else {
                    val __error = getJson().decodeFromString<AppServerError>(__data.body!!)
                    Unsuccessful(code = __data.code, error = __error, message = __error.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = __data.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }

    public companion object
}
