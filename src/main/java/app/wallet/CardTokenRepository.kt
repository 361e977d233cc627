/*
 * Exchanges card details for a token by POSTing them as JSON to the SOA tokens endpoint, and
 * returns the decoded PaytmCheckoutData. tokenize builds the URL from apiDomains on each call and
 * sends the SOA headers plus the caller's key as Authorization. It sorts the reply by the same
 * rules as the addon fetch but returns the Resource2 unmapped. Only coroutine cancellation escapes
 * as an exception.
 */
package app.wallet

import app.network.ApiDomains
import app.network.BaseApiService
import app.network.ErrorResult
import app.network.Failure
import app.network.HttpClientSource
import app.network.Resource2
import app.network.Success
import app.network2.getErrorMessage
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.payment.model.PaytmCheckoutData
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.serialization.SerializationException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString

class CardTokenRepository(
    networkGateway: HttpClientSource,
    headers: () -> SoaHeaders,
    private val apiDomains: () -> ApiDomains,
) : BaseApiService(networkGateway, headers, apiDomains), CardTokenizer {

    override suspend fun tokenize(
        key: String,
        cardBin: String,
        cvv: String,
        nameOnCard: String,
        month: String,
        year: String
    ): Resource2<PaytmCheckoutData> {

        // soaUrl must end in a slash, since "tokens" is appended directly: "S/" gives "S/tokens".
        val url = "${apiDomains().soaUrl}tokens"

        // cardBin is sent as the "number" field. Every value is passed on as given, with no checks
        // on length or format here.
        val body = mapOf(
            "type" to "card",
            "number" to cardBin,
            "expiry_month" to month,
            "expiry_year" to year,
            "name" to nameOnCard,
            "cvv" to cvv,
        )

        return try {
            val response = gateway.createHttpClient().post(url) {
                this@CardTokenRepository.soaHeaders().toHeaders().forEach { (name, value) -> header(name, value) }
                contentType(ContentType.Application.Json)
                // key is sent verbatim as the Authorization value, with no scheme prefix added.
                header("Authorization", key)
                // setRequestBody comes from BaseApiService and receives the whole field map.
                setRequestBody(body)
            }
            // Failures while reading or decoding the body still report the response status
            try {
                // Only a 2xx status decodes as PaytmCheckoutData; other statuses must carry an
                // AppServerError body.
                if (response.status.value in 200..299) {
                    Success(json.decodeFromString<PaytmCheckoutData>(response.bodyAsText()), response.status)
                } else {
                    val serverError = json.decodeFromString<AppServerError>(response.bodyAsText())
                    Failure(
                        code = response.status,
                        error = serverError,
                        message = serverError.error.message
                    )
                }
            } catch (e: SerializationException) {
                e.printStackTrace()
                // A decode failure overrides the HTTP status: a 201 with malformed JSON becomes an
                // ErrorResult with code 500.
                ErrorResult(code = HttpStatusCode.InternalServerError, message = getErrorMessage(e), exception = e)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                ErrorResult(code = response.status, message = getErrorMessage(e), exception = e)
            }
        } catch (e: Exception) {
            // Checked before logging, so cancellation propagates instead of being reported as a
            // Failure.
            if (e is CancellationException) throw e
            e.printStackTrace()
            Failure(message = getErrorMessage(e), code = HttpStatusCode.InternalServerError, exception = e)
        }
    }
}
