/*
 * Wraps the bulk-accept endpoints so callers receive success or error objects instead of
 * exceptions. The two suspend calls go through the client built from retrofit, with orchestration
 * headers. quickAccept goes through soaRetrofit, with the SOA header bundle, and hands back the
 * raw Deferred. Both header providers are read on every call, so each request uses the current
 * headers. HTTP failures are decoded from their error body when possible. Other failures become
 * generic errors, except cancellation, which is rethrown.
 */
package app.di.network2

import app.api.errors.asApiError
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.models.Metadata
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model.BelveVanRequestModel
import com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model.BelveVanResponse
import com.zalvara.android.feature.profile.detail.data.ProfileListPageV2
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.data.network.model.OrchestrationHeaders
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

class BelveVanRepositoryImpl(
    private val soaRetrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val retrofit: Retrofit,
    private val orchestrationHeaders: Provider<OrchestrationHeaders>
) : SourceDataProvider {

    /**
     * Client used only by quickAccept.
     */
    private val soaApi = soaRetrofit.create(BelveVanApi::class.java)
    /**
     * Client used by acceptMultiple and getAcceptLayer.
     */
    private val api = retrofit.create(BelveVanApi::class.java)

    /**
     * Builds a new metadata object for each bulk accept, so requests never share one instance.
     */
    private fun createMetadata(): Metadata {
        return Metadata().apply {
            this.se = ""
            this.eventMode = "accept"
            this.entryPoint = "bulk_accept"
            this.evtLoc = "bulk_accept"
            this.eventLoc = "bulk_accept"
            this.evtRef = "bulk_accept"
            this.eventReferrer = "bulk_accept"
            this.platform = AppConstants.OS
        }
    }

    override suspend fun acceptMultiple(
        memberLogin: String,
        queries: Map<String, String>,
        acceptMessage: String
    ): ApiResult<GenericData<BelveVanResponse>> {
        return try {
            val headers = orchestrationHeaders.get().toHeaders()
            val requestModel = BelveVanRequestModel(
                acceptMessage = acceptMessage,
                metaData = createMetadata()
            )
            val response = api.acceptMultiple(headers, memberLogin, queries, requestModel)
            SuccessResult(response)
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                // string() consumes the error stream, which can be read only once, so it is read a
                // single time into errorBody.
                val errorBody = e.response()?.errorBody()?.string()
                // Null covers both a missing response and a missing body. In that case, or when
                // the body is empty or whitespace, the result carries the status code and a
                // message derived from the exception.
                if (errorBody.isNullOrBlank()) {
                    ErrorResult(error = ApiError(messageShortcode = ErrorMessages.messageFor(e)), code = e.code(), exception = e)
                } else {
                    // Gson needs the TypeToken to resolve the wrapper type. A body that is not
                    // valid JSON for it throws and falls to the parse catch below.
                    val wrapperType = object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    val wrapper = Gson().fromJson<ApiErrorNetworkModelWrapper>(errorBody, wrapperType)
                    val netError = wrapper.error
                    // If the decoded wrapper holds no error, the blank-body fallback message is
                    // used, still with the HTTP code.
                    val safe = netError?.let { it.asApiError() }
                        ?: ApiError(messageShortcode = ErrorMessages.messageFor(e))
                    ErrorResult(error = safe, code = e.code(), exception = e)
                }
            } catch (parseEx: Exception) {
                // This result keeps the parse exception instead of the HttpException and sets no
                // code.
                ErrorResult(error = ApiError(messageShortcode = ErrorMessages.messageFor(parseEx)), exception = parseEx)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of reporting an ErrorResult.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(error = ApiError(messageShortcode = ErrorMessages.messageFor(e)), exception = e)
        }
    }

    /**
     * Uses the same headers and error handling as acceptMultiple, with no request body. For
     * example, a 404 with a blank body gives an ErrorResult with code 404.
     */
    override suspend fun getAcceptLayer(
        memberLogin: String,
        queries: Map<String, String>
    ): ApiResult<ProfileListPageV2> {
        return try {
            val headers = orchestrationHeaders.get().toHeaders()
            val response = api.getAcceptLayer(headers, memberLogin, queries)
            SuccessResult(response)
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                val errorBody = e.response()?.errorBody()?.string()
                if (errorBody.isNullOrBlank()) {
                    ErrorResult(error = ApiError(messageShortcode = ErrorMessages.messageFor(e)), code = e.code(), exception = e)
                } else {
                    val wrapperType = object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    val wrapper = Gson().fromJson<ApiErrorNetworkModelWrapper>(errorBody, wrapperType)
                    val netError = wrapper.error
                    val safe = netError?.let { it.asApiError() }
                        ?: ApiError(messageShortcode = ErrorMessages.messageFor(e))
                    ErrorResult(error = safe, code = e.code(), exception = e)
                }
            } catch (parseEx: Exception) {
                ErrorResult(error = ApiError(messageShortcode = ErrorMessages.messageFor(parseEx)), exception = parseEx)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(error = ApiError(messageShortcode = ErrorMessages.messageFor(e)), exception = e)
        }
    }

    /**
     * Nothing is caught here; the caller awaits the Deferred and checks the Response status
     * itself.
     */
    override fun quickAccept(memberLogin: String): Deferred<Response<Void>> {
        return soaApi.quickAccept(
            headerMap = soaHeaderBundle.get(),
            memberLogin = memberLogin
        )
    }

    companion object
}
