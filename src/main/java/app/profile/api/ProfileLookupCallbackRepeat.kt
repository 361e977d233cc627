/*
 * Extracts the Profile stored under key from a keyed map response and hands it, possibly null, to
 * the handler as its success value.
 */
package app.profile.api

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Profile

import retrofit2.Call
import retrofit2.Response

class ProfileLookupCallbackRepeat(private val key: String, call: Call<GenericData<Map<String, Profile>>>) : NetworkHandlerCustom<GenericData<Map<String, Profile>>, Profile>(call) {
    override fun onSuccess(data: Response<GenericData<Map<String, Profile>>>?) {
        // A missing response, body, map or key entry leaves orsMidKey null, and the success
        // resource then carries null rather than an error.
        val orsMidKey = data?.body()?.data?.get(key)

        response = Resource.success(orsMidKey)
    }
}
