package app.profile.fetch

import app.engagement.model.PagingData
import app.network.resource.Resource2
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.MyMatchesMetaData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDetailsResponse
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListResponse
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import kotlinx.serialization.json.JsonElement

/**
 * Interface for defining contracts for fetching a list of profiles
 * for a given user (representing the logged-in user).
 *
 * Responses are wrapped using [Resource2] to signal success or failure.
 */
interface ProfileService {

    /**
     * Fetches a list of profiles based on the provided profile type for a specific member.
     *
     * @param memberLogin Unique identifier of the current user/member fetching profiles.
     * @param profileType Type of profiles.
     * @return Resource wrapping the profile response.
     */
    suspend fun getProfiles(
        memberLogin: String,
        profileType: ProfileTypeConstants
    ): Resource2<ProfileDetailsResponse>

    /**
     * Fetches searched profiles based on the provided search criteria for a specific member.
     *
     * @param memberLogin Unique identifier of the current user/member.
     * @param profileType Type of profiles.
     * @param criteria Optional JSON-based search criteria payload.
     * @return Resource wrapping the profile response.
     */
    suspend fun searchProfiles(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        criteria: JsonElement?
    ): Resource2<ProfileDetailsResponse>

    /**
     * Fetches a paginated list of profiles using the provided paging parameters.
     *
     * @param memberLogin Unique identifier of the current user/member.
     * @param profileType Type of profiles.
     * @param pagingData Pagination info.
     * @return Resource wrapping the profile response.
     */
    suspend fun getPagedProfilesByType(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData
    ): Resource2<ProfileDetailsResponse>

    /**
     * Fetches a sorted list of profiles based on the specified sorting criteria.
     *
     * @param memberLogin Unique identifier of the current user/member.
     * @param profileType Type of profiles.
     * @param sort Sort preferences; nullable.
     * @return Resource wrapping the profile list response.
     */
    suspend fun getSortedProfiles(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        sort: Sort?,
    ): Resource2<ProfileListResponse>

    /**
     * Takes both sort and paging. Like getSortedProfiles, it returns ProfileListResponse rather
     * than ProfileDetailsResponse, and sort may be null.
     */
    suspend fun getSortedPagedProfiles(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        sort: Sort?,
        pagingData: PagingData
    ): Resource2<ProfileListResponse>

    /**
     * Same parameters and return type as getPagedProfilesByType.
     */
    suspend fun getPagedProfiles(memberLogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData): Resource2<ProfileDetailsResponse>


    /**
     * Two Boolean flags sit on either side of profileType. Positional calls can swap them without
     * a compile error, so pass them by name.
     */
    suspend fun getFilteredProfiles(
        memberLogin: String,
        mostPreference: Boolean,
        profileType: ProfileTypeConstants,
        isForcedToggle: Boolean
    ): Resource2<ProfileDetailsResponse>


    /**
     * Unlike the list calls, the result keeps the DataWrapper envelope, so callers read
     * MyMatchesMetaData from its data field.
     */
    suspend fun getProfileSummary(memberLogin: String): Resource2<DataWrapper<MyMatchesMetaData>>

    /**
     * Fetches profiles for each of the given profile types.
     *
     * @param profileTypeList A list of profileType
     * @param memberLogin  The current login member id.
     * @return A map of profile types to their corresponding profile responses.
     *
     */
    suspend fun getProfilesByTypes(
        memberLogin: String,
        profileTypeList: List<ProfileTypeConstants>
    ): Map<ProfileTypeConstants, Resource2<ProfileDetailsResponse>>

    /**
     * Checks if the specified profile type is supported by this service.
     *
     * @param profileType Type of profiles.
     * @return `true` if the profile type is supported, or `false` if it is not.
     */
    fun isSupported(profileType: ProfileTypeConstants): Boolean

    /**
     * locationNearMeData defaults to null, so callers that have no location can omit it.
     */
    suspend fun getSearchesProfileList(
        memberLogin:String,
        profileType: ProfileTypeConstants,
        locationNearMeData: LocationNearMeData? = null): Resource2<ProfileDetailsResponse>

    /**
     * profileIds is a single String, and the result maps String keys to ProfileResponseModel.
     * JvmSuppressWildcards keeps the map's value type free of a wildcard in the JVM signature.
     */
    suspend fun getProfileDetail(
        memberLogin: String,
        profileIds: String,
        locationNearMeData: LocationNearMeData? = null
    ): Resource2<DataWrapper<Map<String, @kotlin.jvm.JvmSuppressWildcards ProfileResponseModel>>>

    /**
     * Same parameters and return type as getSortedPagedProfiles.
     */
    suspend fun getSortedPagedResults(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        sort: Sort?,
        pagingData: PagingData
    ): Resource2<ProfileListResponse>
}
