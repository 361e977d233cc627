/*
 * Wraps a Retrofit call whose body maps keys to astro profiles and, on success, reports the
 * profile stored under key as an AstroMemberData.
 */
package app.profile.api

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroMemberData
import app.astro.settings2.AstroProfileData

import retrofit2.Call
import retrofit2.Response

class AstroMemberCallback(private val key: String, call: Call<GenericData<Map<String, AstroProfileData>>>) :
    NetworkHandlerCustom<GenericData<Map<String, AstroProfileData>>, AstroMemberData>(call) {
    override fun onSuccess(data: Response<GenericData<Map<String, AstroProfileData>>>?) {
        // A missing response, body, data map or entry for key yields null here, and that null is
        // still wrapped and reported as a success.
        val astroProfileData = data?.body()?.data?.get(key)

        response = Resource.success(AstroMemberData(astroProfileData))
    }
}
