/*
 * Sends a gateway response to the server with a PUT and returns the resulting
 * PaytmTransactionStatus wrapped in Resource2. The caller's params map is the JSON body, and SOA
 * headers are taken from the provider on each call. Errors follow the same mapping as
 * CheckoutTokenService: a decoded AppServerError or generic message for HTTP errors, NetworkError
 * for anything else, and cancellation rethrown.
 */
package app.alleza

import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.NetworkErrorMessages
import app.result.ErrorMessages
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import payment.PaytmTransactionStatus
import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT

class PaytmStatusService(
    private val soaHeaders: Provider<SoaHeaders>,
    retrofit: Retrofit,
) : PaytmStatusSource {

    private val api = retrofit.create(GatewayResponseApi::class.java)

    override suspend fun getPaytmTransactionStatus(params: Map<String, String>): Resource2<PaytmTransactionStatus> {
        return try {
            // params is sent as the request body, not as query parameters.
            val resource = api.putGatewayResponse(params, soaHeaders.get().toHeaders())
            Success(resource)
        } catch (error: HttpException) {
            val errorBody: String? = error.response()?.errorBody()?.string()

            try {
                // An empty or blank error body cannot be decoded, so the status code is paired
                // with a generic message built from the HTTP exception.
                if (errorBody.isNullOrBlank()) {
                    Unsuccessful(
                        error = AppServerError(error = ErrorModel(message = ErrorMessages.messageFor(error))),
                        code = error.code(),
                        message = ErrorMessages.messageFor(error),
                    )
                } else {
                    val json = Json { ignoreUnknownKeys = true }
                    // If decoding fails, the inner catch turns the failure into a NetworkError and
                    // the HTTP status code is lost.
                    val err = json.decodeFromString<AppServerError>(errorBody)

                    Unsuccessful(
                        error = err,
                        code = error.code(),
                        message = err.error.message,
                    )
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                NetworkError(exception = exception, message = NetworkErrorMessages.getErrorMessage(exception))
            }
        } catch (exception: CancellationException) {
            // Rethrown so that cancelling the calling coroutine stops it instead of producing a
            // NetworkError.
            throw exception
        } catch (exception: Exception) {
            exception.printStackTrace()
            NetworkError(exception = exception, message = NetworkErrorMessages.getErrorMessage(exception))
        }
    }

    /**
     * The endpoint path is relative, so it resolves against the injected Retrofit's base URL.
     */
    interface GatewayResponseApi {

        @PUT("api/pages/gateway-response")
        suspend fun putGatewayResponse(
            @Body body: Map<String, String>,
            @HeaderMap header: Map<String, String>,
        ): PaytmTransactionStatus
    }
}
