/*
 * Sends the astro horoscope request and the astro detail update over HTTP through a Retrofit
 * client built for the private AstroCompatibilityService interface. Both public methods pass the
 * logged-in member's login from IPreferenceHelper as a path segment, along with a header map
 * fetched from the Provider at call time. They return the raw Retrofit Response, so callers decide
 * how to treat failures.
 */
package com.zalvara.android.feature.astro_profile_compatibility.repo

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditSaveData
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditSaveDataResponse
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroRequest
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroResponse
import javax.inject.Provider
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

class AstroCompatibilityRetrofitApi(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val iPreferenceHelper: IPreferenceHelper,
) : AstroProfileCompatibilityService {

    /**
     * Created once per instance; Retrofit builds the implementation from the annotations on the
     * interface below.
     */
    private val service = retrofit.create(AstroCompatibilityService::class.java)

    override suspend fun calculateHoroscope(astroCalculatingData: AstroRequest) =
        service.fetchHoroscope(
            iPreferenceHelper.memberLogin,
            soaHeaderBundle.get()!!,
            astroCalculatingData
        )

    override suspend fun updateAstroDetails(astroEditSaveData: AstroEditSaveData) =
        service.updateAstroDetails(
            iPreferenceHelper.memberLogin,
            soaHeaderBundle.get()!!,
            astroEditSaveData
        )


    private interface AstroCompatibilityService {
        // Both paths start with a slash, so Retrofit resolves them against the host root of the
        // base URL instead of appending them to its path.
        @POST("/api/astro/horoscope/{memberlogin}")
        suspend fun fetchHoroscope(
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @HeaderMap getHoroscope: Map<String, String>,
            @Body astroCalculatingData: AstroRequest,
        ): Response<AstroResponse>

        // With encoded = true the login goes into the path as given, without URL-encoding, so it
        // must already be safe to use in a path.
        @PUT("/api/astro/{memberlogin}")
        suspend fun updateAstroDetails(
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @HeaderMap getHoroscope: Map<String, String>,
            @Body astroEditSaveData: AstroEditSaveData,
        ): Response<AstroEditSaveDataResponse>
    }
}
