/*
 * Posts a cart submission for the current member and turns the outcome into an ApiResult.
 * submitCart reads the member login, builds a map body, and sends it through a Retrofit interface
 * that is created on first use, with headers taken from the provider on each call. On success, the
 * response data is wrapped in SuccessResult. An HTTP error becomes an ErrorResult, built from the
 * Gson-parsed error body or, failing that, from a message derived from the exception. Any other
 * exception, except coroutine cancellation, also becomes an ErrorResult.
 */
package app.alleza

import app.api.errors.asApiError
import app.member.profile.MemberRepository
import app.result.SuccessResult
import com.google.gson.reflect.TypeToken
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.payments.data.api.model.SubmitCartResponse
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import javax.inject.Provider
import kotlin.jvm.JvmSuppressWildcards
import marker.RuntimeMarker
import retrofit2.Retrofit

class SubmitCartRemote(
    private val memberRepository: MemberRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit
) : SubmitCartContract {


    /**
     * The member login fills the path with encoded = true, so Retrofit inserts it as given,
     * without percent-escaping.
     */
    interface SubmitCartApi {
        @RuntimeMarker
        @retrofit2.http.POST("api/pages/submitcart/{memberlogin}")
        @JvmSuppressWildcards
        suspend fun postSubmitCart(
            @retrofit2.http.Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String,
            @retrofit2.http.HeaderMap headers: Map<String, String>,
            @retrofit2.http.Body bodyMap: Map<String, Any?>
        ): GenericData<SubmitCartResponse>
    }

    /**
     * The Retrofit proxy is built only when submitCart first touches api.
     */
    private val api: SubmitCartApi by lazy { retrofit.create(SubmitCartApi::class.java) }

    /**
     * The subclass captures the generic type, so Gson can deserialize the error wrapper at
     * runtime.
     */
    class ApiErrorTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()

    override suspend fun submitCart(
        productCode: String,
        discountCode: String,
        isPTP: Boolean,
        addonProducts: List<String>
    ): app.result.ApiResult<SubmitCartResponse> {
        return try {
            val id = memberRepository.getMemberLogin()
            // discountCode is sent under both discount_code and offer_code, and the login appears
            // in the body as well as the path; adding buildSource gives six keys when isPTP is
            // true and five when it is false.
            val body = mapOf(
                "product_code" to productCode,
                "discount_code" to discountCode,
                "offer_code" to discountCode,
                "addon_products" to addonProducts,
                "memberlogin" to id
            ) + buildSource(isPTP)
            val dto = api.postSubmitCart(id, soaHeaderBundle.get().toHeaders(), body)
            SuccessResult(dto.data)
        } catch (http: retrofit2.HttpException) {
            http.printStackTrace()
            // Reading or parsing the error body can itself throw, and that case yields an
            // ErrorResult without an HTTP status code.
            val errorResult = try {
                val raw = http.response()?.errorBody()?.string()
                // With a null or blank body, the message comes from the HttpException while the
                // status code is kept.
                if (raw.isNullOrBlank()) {
                    app.result.ErrorResult<SubmitCartResponse>(
                        error = app.result.ApiError(messageShortcode = app.result.ErrorMessages.messageFor(http)),
                        code = http.code(),
                        exception = http
                    )
                } else {
                    val apiError = com.google.gson.Gson()
                        .fromJson<com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper>(
                            raw, ApiErrorTypeToken().type
                        )
                    // If the parsed wrapper has no error field, the message derived from the HTTP
                    // exception is used instead.
                    app.result.ErrorResult<SubmitCartResponse>(
                        error = apiError.error?.asApiError()
                            ?: app.result.ApiError(messageShortcode = app.result.ErrorMessages.messageFor(http)),
                        code = http.code(),
                        exception = http
                    )
                }
            } catch (e: Exception) {
                app.result.ErrorResult<SubmitCartResponse>(
                    error = app.result.ApiError(messageShortcode = app.result.ErrorMessages.messageFor(e)),
                    exception = e
                )
            }
            errorResult
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops rather than reporting a failed
            // submission.
            if (e is kotlinx.coroutines.CancellationException) throw e
            e.printStackTrace()
            app.result.ErrorResult(
                error = app.result.ApiError(messageShortcode = app.result.ErrorMessages.messageFor(e)),
                exception = e
            )
        }
    }

    /**
     * The empty map for non-PTP carts leaves the source key out of the body entirely.
     */
    private fun buildSource(isPTP: Boolean): Map<String, String> {
        return if (isPTP) {
            mapOf("source" to "response")
        } else emptyMap()
    }
}
