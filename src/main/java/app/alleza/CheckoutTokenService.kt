/*
 * Requests a card token by POSTing card details to the tokens endpoint and returns a Resource2
 * rather than throwing. A successful response becomes Success. An HTTP error becomes Unsuccessful,
 * carrying the server's decoded AppServerError, or a generic message when the body is empty.
 * Decode failures and other exceptions become NetworkError, while coroutine cancellation is
 * rethrown.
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
import com.zalvara.payments.data.api.model.CheckoutTokenResponse
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import marker.RuntimeMarker
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

class CheckoutTokenService(
    retrofit: Retrofit,
) : CheckoutTokenApi {

    private val api = retrofit.create(CheckoutTokenRetrofitApi::class.java)

    override suspend fun getCheckoutToken(
        key: String,
        cardBin: String,
        cvv: String,
        nameOnCard: String,
        month: String,
        year: String,
    ): Resource2<CheckoutTokenResponse> {
        return try {
            // Values are sent exactly as given; the map becomes the JSON request body, with type
            // fixed to card.
            val body = mapOf(
                "type" to "card",
                "number" to cardBin,
                "expiry_month" to month,
                "expiry_year" to year,
                "name" to nameOnCard,
                "cvv" to cvv,
            )
            // The key is sent unchanged as the Authorization header, so any scheme prefix must
            // already be part of it.
            val resource = api.createToken(key, body)
            Success(resource)
        } catch (error: HttpException) {
            // The body is read outside the inner try, so only the branching and decoding below
            // fall back to NetworkError.
            val errorBody: String? = error.response()?.errorBody()?.string()

            try {
                // Example: a 401 with an empty body gives Unsuccessful with code 401 and the same
                // generic message for that exception in both error and message.
                if (errorBody.isNullOrBlank()) {
                    Unsuccessful(
                        error = AppServerError(error = ErrorModel(message = ErrorMessages.messageFor(error))),
                        code = error.code(),
                        message = ErrorMessages.messageFor(error),
                    )
                } else {
                    // Unknown fields in the server's error JSON are skipped. A body that is not
                    // valid AppServerError JSON throws and lands in the catch below, which drops
                    // the HTTP status code.
                    val json = Json { ignoreUnknownKeys = true }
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
            throw exception
        } catch (exception: Exception) {
            exception.printStackTrace()
            NetworkError(exception = exception, message = NetworkErrorMessages.getErrorMessage(exception))
        }
    }

    interface CheckoutTokenRetrofitApi {
        @RuntimeMarker
        @POST("tokens")
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        suspend fun createToken(
            @Header("Authorization") key: String,
            @Body body: Map<String, String>,
        ): CheckoutTokenResponse
    }
}
