/*
 * Declares one suspend call that posts an AstroRequest and returns the raw Retrofit Response
 * holding an AstroResponse.
 */
package com.zalvara.android.feature.astro_profile_compatibility.repo

import com.zalvara.android.feature.astro_profile_compatibility.data.AstroRequest
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroResponse
import retrofit2.Response

interface AstroHoroscopeApi {
    suspend fun calculateHoroscope(astroCalculatingData: AstroRequest): Response<AstroResponse>
}
