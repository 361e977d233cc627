/*
 * Fetches add-on products for the logged-in member and returns an ApiResult rather than throwing,
 * except on cancellation. getAddonsProducts reads the member login and takes SOA headers from the
 * provider, then calls the Retrofit interface. An HTTP error is mapped from the server's JSON
 * error body when there is one. Any other exception becomes a generic ErrorResult, and coroutine
 * cancellation is rethrown.
 */
package app.alleza

import app.api.errors.asApiError
import app.member.profile.MemberRepository
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.payments.data.api.model.AddonsProducts
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import marker.RuntimeMarker
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

class AddonsService(
    private val memberRepository: MemberRepository,
    private val soaHeaders: Provider<SoaHeaders>,
    retrofit: Retrofit,
) : AddonsProductsApi {
    /**
     * Retrofit builds the implementation only on first use, so constructing the service does no
     * proxy work.
     */
    private val apiLazy = lazy { retrofit.create(AddonsRetrofitApi::class.java) }
    private val api by apiLazy

    override suspend fun getAddonsProducts(options: Map<String, String>): ApiResult<AddonsProducts> {
        return try {
            val memberLogin = memberRepository.getMemberLogin()
            // Headers are taken from the provider on every request rather than once at
            // construction.
            val result = api.fetchAddons(memberLogin, soaHeaders.get().toHeaders(), options)
            SuccessResult(result)
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                // Reading the body is inside the inner try, so an I/O or parse failure here yields
                // an ErrorResult with a null status code instead of escaping.
                val errorBody = e.response()?.errorBody()?.string()
                if (errorBody.isNullOrBlank()) {
                    ErrorResult(
                        null,
                        ApiError(null, ErrorMessages.messageFor(e), null, null),
                        e.code(),
                        e,
                    )
                } else {
                    val errorResponse = Gson().fromJson<ApiErrorNetworkModelWrapper>(
                        errorBody,
                        ApiErrorTypeToken().type,
                    )
                    // If the parsed wrapper carries no error, or it maps to null, the generic
                    // message for the HTTP exception is used and the real status code is kept.
                    val error = errorResponse.error?.asApiError()
                        ?: ApiError(null, ErrorMessages.messageFor(e), null, null)
                    ErrorResult(null, error, e.code(), e)
                }
            } catch (ex: Exception) {
                ErrorResult(null, ApiError(null, ErrorMessages.messageFor(ex), null, null), null, ex)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown before logging, so the calling coroutine stops and
            // cancellation is not reported as a failure.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(null, ApiError(null, ErrorMessages.messageFor(e), null, null), null, e)
        }
    }

    /**
     * Path and query values are inserted without URL-encoding, so memberlogin and the option keys
     * and values must already be encoded by the caller.
     */
    interface AddonsRetrofitApi {
        @RuntimeMarker
        @GET("api/pages/addons/{memberlogin}")
        suspend fun fetchAddons(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headers: Map<String, String>,
            @QueryMap(encoded = true) options: Map<String, String>
        ): AddonsProducts
    }

    private class ApiErrorTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()
}
