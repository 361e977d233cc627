/*
 * Posts layer options over Retrofit for the logged-in member. saveLayerOptions takes the member
 * login from preferences and a fresh header map from the provider, then builds the POST call. It
 * wraps the call in a NetworkHandlerCustom subclass and reads that handler's response property.
 * The value it reads is not returned, so the caller gets no success flag or failure result.
 */
package app.onboarding.layer

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import javax.inject.Provider

class LayerOptionsRemoteImpl constructor(retrofit: Retrofit,
                                         private val soaHeaderBundle: Provider<MutableMap<String, String>>,
                                         private val preferenceHelper: IPreferenceHelper
) : LayerOptionsRemote {

    /**
     * The API proxy is created once for each instance, from the Retrofit passed in.
     */
    private val api = retrofit.create(LayerOptionsApi::class.java)
    override suspend fun saveLayerOptions(optionsData: String) {
        OptionsResponseHandler(api.postLayerOptions(
            preferenceHelper.memberInfo.memberLogin, optionsData, soaHeaderBundle.get())).response
    }

    private class OptionsResponseHandler(call: Call<GenericData<Boolean>>) : NetworkHandlerCustom<GenericData<Boolean>,Boolean>(call){
        /**
         * A null response, body or data field still becomes a success Resource, holding null.
         */
        override fun onSuccess(response: Response<GenericData<Boolean>>?) {
            this.response = Resource.success(response?.body()?.data)
        }
    }

    interface LayerOptionsApi {
        /**
         * With encoded = true, Retrofit inserts both the login and the options string into the URL
         * without percent-encoding them. An options value such as "[k]" goes into the URL with its
         * brackets unchanged.
         */
        @POST("/api/pages/on-boarding/{memberlogin}/layer")
        fun postLayerOptions(@Path(value = "memberlogin", encoded = true) profileId: String?,
                         @Query(value = "options", encoded = true) options : String,
                         @HeaderMap headerMap: Map<String, String>
        ): Call<GenericData<Boolean>>
    }
}
