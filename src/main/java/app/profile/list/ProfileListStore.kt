/*
 * Declares the operations a profile list screen uses. Callers register or remove profile types and
 * choose a type and optional location with init. They then load, reload, sync or reset pages.
 * Results come back as flows of Resource2-wrapped paginated lists of ids or id pairs.
 */
package app.profile.list

import kotlinx.coroutines.flow.Flow
import app.network.resource.Resource2
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import kotlinx.serialization.json.JsonElement
import pagination.model.PaginatedList2

interface ProfileListStore {
    suspend fun addProfileTypes(profileTypeList: List<ProfileTypeConstants>)

    suspend fun resetProfiles()

    /**
     * Unlike the other observers, this one takes its type as an argument and emits a map keyed by
     * type.
     */
    fun observeStatesByType(profileType: ProfileTypeConstants): Flow<Map<ProfileTypeConstants, Resource2<PaginatedList2<String>>>>

    /**
     * Not a suspend function and has a default null location, so a type can be chosen without a
     * location.
     */
    fun init(profileType: ProfileTypeConstants, locationNearMeData: LocationNearMeData? = null)

    suspend fun refreshProfiles()

    suspend fun removeProfileTypes(profileTypeList: List<ProfileTypeConstants>)

    fun observeProfilePairs(): Flow<Resource2<PaginatedList2<Pair<String, String>>>>

    fun getProfileIdsForSpecifiedType(): Flow<Resource2<PaginatedList2<String>>>

    suspend fun getSelectedIds(): List<String>

    suspend fun loadFirstPage()

    suspend fun syncProfiles()

    suspend fun reloadProfiles()

    suspend fun setPritaRel(togglePritaRel: Boolean)

    /**
     * Every parameter has a default, so a call with no arguments loads with no location, no
     * criteria and empty extras.
     */
    suspend fun loadProfilesList(
        locationNearMeData: LocationNearMeData? = null,
        criteria: JsonElement? = null,
        extras: Map<String, Any> = emptyMap()
    )

    fun observeAllProfileIds(): Flow<Resource2<PaginatedList2<String>>>

    suspend fun loadSearchResults(locationNearMeData: LocationNearMeData?)
}
