/*
 * Fetches a member's promotional stoppage data over Retrofit and returns it wrapped in a Resource.
 * fetchStoppage builds query parameters from AppConstants flags, reads headers from a Provider,
 * passes the call to a NetworkHandlerCustom subclass and returns that handler's response.
 */
package promotion

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.utils.constants.AppConstants
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

class StoppageRepository (
        retrofit: Retrofit,
        private val soaHeaderBundle: Provider<Map<String, String>>
) : StoppageService {

    /**
     * Created on first access, so retrofit.create runs at most once per repository.
     */
    val api: StoppageRetrofitApi by lazy { retrofit.create(StoppageRetrofitApi::class.java) }

    override fun fetchStoppage(memberlogin: String): Resource<PromotionalData?> {
        val mparams = mutableMapOf<String, String>()
        // reg_mode=Y is sent only when the new-user flag is set; otherwise the key is left out.
        if (AppConstants.elnoLiaStoppageIsForNewUser) {
            mparams["reg_mode"] = "Y"
        }

        when {
            // A null or empty holder falls back to the normal launch value, so app_launch is
            // always sent.
            AppConstants.APPLAUNCH_HOLDER.isNullOrEmpty() -> {
                mparams["app_launch"] = AppConstants.APPLAUNCH_NORMAL
            }
            else -> {
                mparams["app_launch"] = AppConstants.APPLAUNCH_HOLDER
            }
        }

        // Headers come from the Provider on each call rather than being fixed at construction.
        val responseCall = api.getStoppage(memberlogin,soaHeaderBundle.get(), mparams)
        return StoppageCallHandler(responseCall).response
    }

    private class StoppageCallHandler(
            responseCall: Call<GenericData<PromotionalData>>
    ) : NetworkHandlerCustom<GenericData<PromotionalData>, PromotionalData?>(responseCall) {

        /**
         * A null response or body still gives a success Resource, with null data.
         */
        override fun onSuccess(response: Response<GenericData<PromotionalData>>?) {
            this.response = Resource.success(response?.body()?.data)
        }
    }

    @JvmSuppressWildcards
    interface StoppageRetrofitApi {

        @GET("/api/stoppage/{memberlogin}")
        fun getStoppage(
                @Path("memberlogin") memberLogin: String,
                @HeaderMap headers: Map<String, String>,
                @QueryMap params: Map<String, String>): Call<GenericData<PromotionalData>>
    }
}
