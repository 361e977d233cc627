/*
 * Declares the data operations behind paged profile lists keyed by ProfileTypeConstants: fetching
 * pages, loading more, and hiding, removing or resetting a type. The list fetches return Unit, so
 * their results reach callers only through the observe functions. Those functions emit Resource2
 * values wrapping a PaginatedList2 of strings, or of string pairs for actions. Implementations
 * must also satisfy BannerToggle.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import app.engagement.BannerToggle
import app.engagement.model.ProfilePageRequest
import kotlinx.coroutines.flow.Flow
import app.network.resource.Resource2
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.serialization.json.JsonElement
import pagination.model.PaginatedList2

/**
 * Repository interface for profile listing domain
 */
interface ProfileListingRepository : BannerToggle {
    suspend fun hideProfileType(profileType: ProfileTypeConstants)
    suspend fun removeProfileType(profileType: ProfileTypeConstants)
    suspend fun refreshProfileTypes(profileTypeList: List<ProfileTypeConstants>)

    /**
     * Every argument except profileType has a default, so a bare call fetches without refresh,
     * paging request, refinement, location, extras or criteria.
     */
    suspend fun fetchListingProfiles(
        profileType: ProfileTypeConstants,
        refresh: Boolean = false,
        pagingData: ProfilePageRequest? = null,
        isRefined: Boolean = false,
        isForceToggle: Boolean = false,
        locationNearMeData: LocationNearMeData? = null,
        extras: Map<String, Any> = emptyMap(),
        criteria: JsonElement? = null
    )

    /**
     * Unlike the list fetches, this returns its Resource2 directly instead of publishing it to a
     * Flow.
     */
    suspend fun fetchProfileDetails(
        profileId: String,
        locationNearMeData: LocationNearMeData?
    ): Resource2<Profile2>

    suspend fun updateProfileStatus(profileid: String, profileTypes: List<ProfileTypeConstants>)
    fun observeProfileCount(
        profileType: ProfileTypeConstants
    ): Flow<Resource2<PaginatedList2<String>>>

    /**
     * Every parameter is required here, although location and criteria may still be null.
     */
    suspend fun loadMoreProfiles(
        profileType: ProfileTypeConstants,
        locationNearMeData: LocationNearMeData?,
        extras: Map<String, Any>,
        criteria: JsonElement?
    )

    /**
     * Pagination is reset by a suspending call, while resetProfileType below is not suspending and
     * can be called outside a coroutine.
     */
    suspend fun resetPagination(profileType: ProfileTypeConstants)
    fun resetProfileType(profileType: ProfileTypeConstants)
    /**
     * The result is nullable, so callers must handle null separately from an empty list.
     */
    suspend fun getProfileIds(): List<String>?


    // Observable sources:
    fun observeProfileResult(profileType: ProfileTypeConstants): Flow<Resource2<PaginatedList2<String>>>
    /**
     * Emits a map of results keyed by profile type rather than a single result.
     */
    fun observeProfileStates(profileType: ProfileTypeConstants): Flow<Map<ProfileTypeConstants, Resource2<PaginatedList2<String>>>>
    fun observeProfileActions(profileType: ProfileTypeConstants): Flow<Resource2<PaginatedList2<Pair<String, String>>>>
    suspend fun syncProfileData()
    suspend fun clearCache()
}
