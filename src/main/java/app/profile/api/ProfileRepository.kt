/*
 * Declares the profile data operations the app needs, from paged profile lists and near-me search
 * to full profiles, astro compatibility and visibility settings. Every method takes the member
 * login as its first argument, and every read returns its result wrapped in a Resource;
 * setProfileVisibility is the only method that returns nothing.
 */
package app.profile.api

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.network.soa_api.matches.NudgeDismissedResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroMemberData
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroMemberProfileData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.android.feature.profile.detail.data.MultiProfileListPage
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileListPage
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PagingData
import com.zalvara.android.repo.profile.decorators.DECORATOR

interface ProfileRepository {
    /**
     * pagingData and criteria may be null, and extras carries per-request values.
     */
    fun getProfileList(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData?,
        criteria: AdvanceSearch?,
        extras: Map<String, Any>
    ): Resource<ProfileListPage>

    /**
     * locationData is nullable, like pagingData, and the result uses the same ProfileListPage type
     * as getProfileList.
     */
    fun getNearMeProfiles(
        memberLogin: String,
        pagingData: PagingData?,
        locationData: LocationNearMeData?
    ): Resource<ProfileListPage>

    fun getNudgeDismissed(memberLogin: String):Resource<NudgeDismissedResponse>

    fun getCompleteProfile(memberLogin: String, profileId: String, lat: String = "", lon: String = ""): Resource<Profile>

    fun setProfileVisibility(memberLogin: String, enabled: Boolean)

    fun getAstroCompatibility(memberLogin: String, profileId: String): Resource<AstroMemberProfileData>

    /**
     * Requests several profile list types in one call and returns them together in a
     * MultiProfileListPage.
     */
    fun getMultiProfileLists(
        memberLogin: String,
        profileLists: List<ProfileTypeConstants>
    ): Resource<MultiProfileListPage>

    fun getOwnProfile(memberLogin: String): Resource<Profile>

    fun getAstroProfileCompatibility(memberLogin: String, profileId: String): Resource<AstroMemberProfileData>

    /**
     * Both mostPreference and isForcedToggle are flags passed on each call alongside the profile
     * type.
     */
    fun getMostPreferenceProfiles(
        memberLogin: String,
        mostPreference: Boolean,
        profileType: ProfileTypeConstants,
        isForcedToggle: Boolean
    ): Resource<ProfileListPage>

    /**
     * Overload of getCompleteProfile that adds a DECORATOR; both overloads keep lat and lon as
     * optional trailing strings.
     */
    fun getCompleteProfile(memberLogin: String, profileId: String, decorator: DECORATOR, lat: String = "", lon: String = ""): Resource<Profile>

    /**
     * Fetches several profiles at once; the result maps String keys to Profile, and unlike the
     * other reads the Resource itself is nullable.
     */
    fun getCompleteProfiles(memberLogin: String, profileIds: List<String>, lat:String = "", lon:String = ""): Resource<GenericData<Map<String, Profile>>>?

    fun getAstroMemberData(memberLogin: String): Resource<AstroMemberData>

}
