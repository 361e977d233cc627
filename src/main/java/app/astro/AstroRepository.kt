/*
 * Defines the suspend calls for reading and writing astro details and privacy settings, each
 * result wrapped in a Resource. The two send methods are declared to possibly return null instead
 * of a Resource.
 */
package app.astro

import com.zalvara.android.data.network.models.AstroData
import com.zalvara.android.data.network.models.AstroDataBody
import com.zalvara.android.data.network.models.PrivacyBodyInset
import com.zalvara.android.data.network.models.PrivacyDetail
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource

interface AstroRepository {
    suspend fun fetchAstroDetails(): Resource<List<AstroData>>

    suspend fun sendAstroDetails(astroData: AstroDataBody): Resource<GenericData<Any>>?
    suspend fun fetchPrivacySettings(): Resource<PrivacyDetail>

    suspend fun sendPrivacySetting(privacyBodyInset: PrivacyBodyInset): Resource<GenericData<Any>>?
}
