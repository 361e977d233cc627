package app.engagement

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDetailsResponse
import kotlinx.serialization.json.JsonElement
import app.profile.fetch.ProfileService
import app.network.resource.Resource2

/**
 * Any profile type and a null criteria are passed on unchanged. isSearchByCriteria is not applied
 * here.
 */
class ProfileSearchRepository(
    private val iProfileApi: ProfileService
) {

    /**
     * Returns true when the profile type is "search_by_criteria".
     */
    fun isSearchByCriteria(profileType: ProfileTypeConstants): Boolean =
        profileType ==ProfileTypeConstants.search_by_criteria

    /**
     * Calls [ProfileService.searchProfiles] with the given member login, profile type and criteria.
     */
    suspend fun getProfileByCriteria(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        criteria: JsonElement?
    ): Resource2<ProfileDetailsResponse> =
        iProfileApi.searchProfiles(memberLogin, profileType, criteria)
}
