/*
 * Fetches the Pay Page V2 cart for the current member over Retrofit and wraps the outcome in a
 * Resource2. getPayPageData reads the member login, builds headers from the SoaHeaders provider
 * and calls CartApi.getCart. An HTTP error becomes Unsuccessful, carrying the status code and an
 * AppServerError that is either parsed from the body or built from a fallback message. Coroutine
 * cancellation is rethrown, and any other failure becomes NetworkError.
 */
package app.alleza

import app.member.profile.MemberRepository
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.NetworkErrorMessages
import app.result.ErrorMessages
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.payments.data.api.model.PP2PageData
import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import marker.RuntimeMarker
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET

/**
 * Cart service data source implementing Pay Page V2 cart fetch API.
 */
class CartService(
    private val memberRepository: MemberRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit
) : PayPageDataSource {

    interface CartApi {
        /**
         * encoded = true makes Retrofit insert memberLogin into the path as given, without
         * percent-encoding it. The leading slash resolves the path from the host root of the base
         * URL.
         */
        @RuntimeMarker
        @GET("/api/pages/getcart/{memberlogin}")
        suspend fun getCart(
            @retrofit2.http.Path(value = "memberlogin", encoded = true)
            memberLogin: String,
            @retrofit2.http.HeaderMap headers: Map<String, String>
        ): PP2PageData
    }

    /**
     * Created on first access, so constructing the service does no Retrofit work.
     */
    private val api: CartApi by lazy { retrofit.create(CartApi::class.java) }

    override suspend fun getPayPageData(): Resource2<PP2PageData> {
        // This call sits before the try, so an exception thrown here reaches the caller instead of
        // becoming a NetworkError.
        val memberLogin = memberRepository.getMemberLogin()
        return try {
            val headers = soaHeaderBundle.get().toHeaders()
            val response = api.getCart(memberLogin, headers)
            Success(response)
        } catch (e: HttpException) {
            // A missing response or error body gives null here, which takes the fallback branch
            // below.
            val errorBody = e.response()?.errorBody()?.string()
            try {
                if (errorBody.isNullOrBlank()) {
                    val errorModel = AppServerError(ErrorModel(message = ErrorMessages.messageFor(e)))
                    Unsuccessful(code = e.code(), error = errorModel, message = ErrorMessages.messageFor(e))
                } else {
                    // Unknown keys are skipped. Malformed JSON or missing required fields throw,
                    // and the inner catch turns them into a NetworkError without the HTTP code.
                    val json = Json { ignoreUnknownKeys = true }
                    val decoded = json.decodeFromString<AppServerError>(errorBody)
                    Unsuccessful(code = e.code(), error = decoded, message = decoded.error.message)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                val message = NetworkErrorMessages.getErrorMessage(ex)
                NetworkError(exception = ex, message = message)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            val message = NetworkErrorMessages.getErrorMessage(e)
            NetworkError(exception = e, message = message)
        }
    }
}
