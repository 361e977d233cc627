/*
 * Pulls a pair of astro profiles out of a single keyed map response, looking up key and otherKey
 * in the same data map and wrapping both as one success value.
 */
package app.profile.api

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroMemberProfileData
import app.astro.settings2.AstroProfileData

import retrofit2.Call
import retrofit2.Response

class AstroPairProfileCallbackRepeat(private val key: String, private val otherKey: String, call: Call<GenericData<Map<String, AstroProfileData>>>) : NetworkHandlerCustom<GenericData<Map<String, AstroProfileData>>, AstroMemberProfileData>(call) {
    override fun onSuccess(data: Response<GenericData<Map<String, AstroProfileData>>>?) {
        // Each lookup stands alone, so one profile may be null while the other is found; if the
        // response or body is absent, both are null and success is still reported.
        val astroProfileData = data?.body()?.data?.get(key)
        val otherAstroProfileData = data?.body()?.data?.get(otherKey)

        response = Resource.success(AstroMemberProfileData(astroProfileData,otherAstroProfileData))
    }
}
