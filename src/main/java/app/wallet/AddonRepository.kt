/*
 * Fetches the signed-in member's addon page from the SOA service and returns it as a
 * BuyOnlyAddonsResult. fetchAddons reads the URL parts and headers from the lambdas on every call,
 * sends a GET, and turns the reply into a Resource2 of the raw DataWrapper. Only after that is the
 * result mapped through ApiResponseMapper. Transport failures, decode failures and non-2xx replies
 * all end as result values; only coroutine cancellation escapes as an exception.
 */
package app.wallet

import app.auth.MemberData
import app.network.ApiDomains
import app.network.BaseApiService
import app.network.ErrorResult
import app.network.Failure
import app.network.HttpClientSource
import app.network.Resource2
import app.network.Success
import app.network2.getErrorMessage
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.payment.model.AddonsProductsApiResponse
import app.payment.model.BuyOnlyAddonsResult
import checkout.mapper.ApiResponseMapper
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.serialization.SerializationException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString

class AddonRepository(
    networkGateway: HttpClientSource,
    headers: () -> SoaHeaders,
    private val apiDomains: () -> ApiDomains,
    private val memberData: () -> MemberData,
) : BaseApiService(networkGateway, headers, apiDomains), AddonsSource {

    /**
     * Its map is applied once, in the final transform, to whichever Resource2 the request
     * produced.
     */
    private val store = ApiResponseMapper()

    override suspend fun fetchAddons(queries: Map<String, String>): Resource2<BuyOnlyAddonsResult> {
        // soaUrl is joined with no separator, so it must end in a slash: soaUrl "S/" and login
        // "m1" give "S/api/pages/addons/m1".
        val url = "${apiDomains().soaUrl}api/pages/addons/${memberData().memberLogin}"

        val raw: Resource2<DataWrapper<AddonsProductsApiResponse>> = try {
            val response = gateway.createHttpClient().get(url) {
                // The label reaches the repository's soaHeaders, since inside this builder the
                // receiver is the request.
                this@AddonRepository.soaHeaders().toHeaders().forEach { (name, value) -> header(name, value) }
                contentType(ContentType.Application.Json)
                addQueries(queries)
            }
            // Failures while reading or decoding the body still report the response status
            try {
                println("API Response Body " + response.bodyAsText())
                // Only a 2xx status decodes as the addon wrapper; every other status must carry an
                // AppServerError body.
                if (response.status.value in 200..299) {
                    Success(
                        json.decodeFromString<DataWrapper<AddonsProductsApiResponse>>(response.bodyAsText()),
                        response.status
                    )
                } else {
                    val serverError = json.decodeFromString<AppServerError>(response.bodyAsText())
                    Failure(
                        code = response.status,
                        error = serverError,
                        message = serverError.error.message
                    )
                }
            } catch (e: SerializationException) {
                // This clause comes before the general one, so a body that fails to decode, even
                // under status 200, ends as an ErrorResult with code 500.
                e.printStackTrace()
                ErrorResult(code = HttpStatusCode.InternalServerError, message = getErrorMessage(e), exception = e)
            } catch (e: Exception) {
                // Rethrown so that cancelling the caller's coroutine is not swallowed into a
                // result.
                if (e is CancellationException) throw e
                ErrorResult(code = response.status, message = getErrorMessage(e), exception = e)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            // Reached when building or sending the request fails, so there is no response status
            // to report; 500 is used and no server error is attached.
            Failure(message = getErrorMessage(e), code = HttpStatusCode.InternalServerError, exception = e)
        }

        return raw.transform(store::map)
    }
}
