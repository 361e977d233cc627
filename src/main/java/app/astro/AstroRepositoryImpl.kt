/*
 * Implements AstroRepository on top of AstroApi. Fetch calls lift the nested data payload out of
 * the API wrapper into a flat Resource, and send calls turn a null API result into an error
 * Resource.
 */
package app.astro

import com.zalvara.android.data.network.models.AstroData
import com.zalvara.android.data.network.models.AstroDataBody
import com.zalvara.android.data.network.models.PrivacyBodyInset
import com.zalvara.android.data.network.models.PrivacyDetail
import com.zalvara.android.data.network.soa_api.astro.AstroApi
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status

class AstroRepositoryImpl(private val api: AstroApi) : AstroRepository {

    override suspend fun fetchAstroDetails(): Resource<List<AstroData>> {
        val result = api.fetchAstroDetails()
        // A null API result becomes Status.ERROR with null data, message and error model.
        // Otherwise the inner data list is taken out of its wrapper.
        return Resource(
            result?.status ?: Status.ERROR,
            result?.data?.data,
            result?.message,
            result?.errorModel
        )
    }

    override suspend fun sendAstroDetails(astroData: AstroDataBody): Resource<GenericData<Any>> {
        val result = api.sendAstroDetailsToServer(astroData)
        return result ?: Resource.error("Something went wrong")
    }

    override suspend fun fetchPrivacySettings(): Resource<PrivacyDetail> {
        val result = api.fetchPrivacySettings()
        // Only the privacy field of the first element is kept. An empty or missing list gives null
        // data, while status and message still pass through.
        return Resource(
            result.status,
            result.data?.data?.firstOrNull()?.privacy,
            result.message,
            result.errorModel
        )
    }

    override suspend fun sendPrivacySetting(privacyBodyInset: PrivacyBodyInset): Resource<GenericData<Any>> {
        val result = api.sendPrivacySettingToServer(privacyBodyInset)
        return result ?: Resource.error("Something went wrong")
    }

}
