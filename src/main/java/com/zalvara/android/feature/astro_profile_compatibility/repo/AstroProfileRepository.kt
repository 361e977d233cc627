/*
 * Gives the astro compatibility feature one entry point for horoscope calculation, profile
 * lookups, member data and saving astro details. Each method switches to the injected ioDispatcher
 * with withContext. It then hands the work to either AstroProfileCompatibilityService or
 * ProfileRepository, passing the logged-in member's login from IPreferenceHelper where the profile
 * calls need it. Results come back as those services produce them, Resource or Response. The
 * exception is calculateHoroscope, which reduces its response to a single value or null.
 */
package com.zalvara.android.feature.astro_profile_compatibility.repo

import app.profile.api.ProfileRepository
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditDetailsData
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditMemberDetails
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditSaveData
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroEditSaveDataResponse
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroHoroscopeData
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroMemberData
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroMemberProfileData
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroRequest
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroTimeAndPlaceData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

class AstroProfileRepository(
    private val iPreferenceHelper: IPreferenceHelper,
    private val iAstroCompatibilityApi: AstroProfileCompatibilityService,
    private val iProfileDetailApi: ProfileRepository,
    private val ioDispatcher: CoroutineDispatcher,
    ) : AstroCompatibilityRepo {

    override suspend fun calculateHoroscope(astroTimeAndPlaceData: AstroTimeAndPlaceData?): AstroHoroscopeData? =
        withContext(ioDispatcher) {
            // The single time and place entry, which may be null, is wrapped in a one-element list
            // because the request takes a list.
            val response = iAstroCompatibilityApi.calculateHoroscope(AstroRequest(listOf(astroTimeAndPlaceData)))
            // A failed HTTP status, a missing body or missing data all give null; otherwise only
            // the first returned entry is used.
            if (response.isSuccessful) response.body()?.data?.get(0) else null
        }

    override suspend fun fetchMemberProfile(memberLogin: String): Resource<AstroMemberProfileData> = withContext(ioDispatcher) {
        // Passes the viewer's own login first and the requested member's login second.
        iProfileDetailApi.getAstroCompatibility(iPreferenceHelper.memberLogin, memberLogin)
    }

    override suspend fun fetchPartnerProfile(memberLogin: String): Resource<AstroMemberProfileData> = withContext(ioDispatcher) {
        // Takes the same arguments as fetchMemberProfile but calls a different ProfileRepository
        // method.
        iProfileDetailApi.getAstroProfileCompatibility(iPreferenceHelper.memberLogin, memberLogin)
    }

    override suspend fun saveMemberDetails(astroEditMemberDetails: AstroEditMemberDetails?): Response<AstroEditSaveDataResponse> =
        withContext(ioDispatcher) {
            // The details are nested twice, AstroEditDetailsData inside AstroEditSaveData, to form
            // the request body. The raw Response is returned, so callers must check isSuccessful
            // themselves.
            iAstroCompatibilityApi.updateAstroDetails(
                AstroEditSaveData(
                    AstroEditDetailsData(
                        astroEditMemberDetails
                    )
                )
            )
        }

    override suspend fun fetchMemberData(): Resource<AstroMemberData> = withContext(ioDispatcher) {
        // Needs only the logged-in member's login; no other member is looked up.
        iProfileDetailApi.getAstroMemberData(iPreferenceHelper.memberLogin)
    }
}
