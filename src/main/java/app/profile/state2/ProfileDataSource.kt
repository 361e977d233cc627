/*
 * Declares the profile data contract and has no behavior of its own. Reads come in several shapes:
 * LiveData (often wrapping Resource to carry loading and error status), a Flow variant, suspend
 * functions for coroutines, plain synchronous getters and a callback form. Commands that return
 * Unit start fetches, paging, filtering, location searches and list edits, and give callers no
 * direct result.
 */
package app.profile.state2

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import app.matches.banner.MiniProfileCardData
import app.location.nearme.LocalityInfo
import app.profile.db.ProfileIcon
import app.profile.db.ProfileImage
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.ContactDetails
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.chat.RealTimeChatIsMemberFilteredOut
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.repo.profile.decorators.DECORATOR

interface ProfileDataSource {

    /**
     * Nullable result, so callers must handle null.
     */
    fun getChatMemberFilter(profileId: String): RealTimeChatIsMemberFilteredOut?

    fun getContactDetails(profileId: String): LiveData<Resource<ContactDetails>>

    fun getProfileDetails(
        profileId: String,
        profileTypeConstants: ProfileTypeConstants?
    ): LiveData<Resource<Profile>>

    /**
     * Same signature as getProfileDetails, and profileTypeConstants may be null in both.
     */
    fun loadProfileDetails(
        profileId: String,
        profileTypeConstants: ProfileTypeConstants?
    ): LiveData<Resource<Profile>>

    /**
     * Pages hold full Profile objects, unlike observeProfileList, whose pages hold only String
     * ids.
     */
    fun observeProfileListFull(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<Profile>>>

    fun observeProfileList(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<String>>>

    /**
     * Plain id list without a Resource wrapper, so it carries no loading or error status.
     */
    fun observeProfileIdList(profileType: ProfileTypeConstants): LiveData<List<String>>

    fun observeProfilePages(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<String>>>

    fun observeProfileStatuses(profileIds: List<String>): LiveData<List<ProfileIcon>>

    fun observeMatchIds(): LiveData<List<String>>

    /**
     * Emits nullable Profile values, while observeProfileSnapshot's LiveData is typed non-null.
     */
    fun observeProfileUpdates(profileId: String): LiveData<Profile?>

    fun observeProfileSnapshot(profileId: String): LiveData<Profile>

    fun getResultCount(): LiveData<Int>

    /**
     * Synchronous, non-suspending read. Its result may be null.
     */
    fun getProfile(profileId: String): Profile?

    fun getProfileResource(profileId: String): Resource<Profile>

    /**
     * Suspend functions must be called from a coroutine. Both single-profile fetches may return
     * null.
     */
    suspend fun fetchProfileData(profileId: String): Profile?

    suspend fun fetchProfile(profileId: String): Profile?

    suspend fun fetchProfileIds(type: ProfileTypeConstants): List<String>

    /**
     * Takes a limit as well as the type, unlike fetchProfileIds.
     */
    suspend fun fetchProfileIdsLimited(profileType: ProfileTypeConstants, limit: Int): List<String>

    suspend fun fetchProfileStatuses(profileIds: List<String>): List<ProfileIcon>

    suspend fun fetchProfileSummaries(profileType: ProfileTypeConstants, count: Int): List<ProfileImage>

    fun fetchProfilesByType(profileType: ProfileTypeConstants, extras: Map<String, Any>)

    fun loadProfileTypes(profileId: String, profileTypes: List<ProfileTypeConstants>)

    fun resetProfileTypes(profileType: List<ProfileTypeConstants>)

    fun clearProfileType(profileType: ProfileTypeConstants)

    fun decorateProfile(profileId: String, decorator: DECORATOR)

    fun loadNextPage(profileType: ProfileTypeConstants)

    fun setPritaRelEnabled(enabled: Boolean)

    fun setNearMeEnabled(enabled: Boolean)

    /**
     * Coordinates are passed as Strings rather than numbers, here and in both search calls.
     */
    fun updateProfileLocation(
        profileId: String,
        decorator: DECORATOR,
        latitude: String,
        longitude: String
    )

    fun searchProfilesNearby(
        profileType: ProfileTypeConstants,
        currentLocation: String,
        latitude: String,
        longitude: String,
        extras: Map<String, Any>
    )

    /**
     * Adds nullable criteria and selectedPlaceText to the parameters of searchProfilesNearby.
     */
    fun searchProfilesByPlace(
        profileType: ProfileTypeConstants,
        criteria: AdvanceSearch?,
        currentLocation: String,
        latitude: String,
        longitude: String,
        selectedPlaceText: String,
        extras: Map<String, Any>
    )

    /**
     * criteria defaults to null and extras to an empty map, so refresh(type) alone is a valid
     * call.
     */
    fun refresh(
        profileType: ProfileTypeConstants,
        criteria: AdvanceSearch? = null,
        extras: Map<String, Any> = emptyMap()
    )

    fun clearFilters()

    fun resetPagination()

    fun removeProfile(id: String)

    fun hideProfile(profileId: String)

    fun refreshProfileList(profileType: ProfileTypeConstants)

    fun setProfileCount(profileType: ProfileTypeConstants, count: Int)

    fun getLoadedLocality(): LiveData<LocalityInfo?>

    fun getPritaRelToggleState(): LiveData<Boolean>

    fun getNearMeBucketTransitionIndex(): LiveData<Int>

    /**
     * Takes a list, so many ids can be marked in one call.
     */
    fun markProfilesSeen(profileId: List<String>)

    fun reloadProfiles(profileType: ProfileTypeConstants)

    /**
     * success receives a nullable Profile and error takes no arguments, so no failure details
     * reach the caller.
     */
    fun fetchProfileWithCallbacks(
        profileId: String,
        success: (Profile?) -> Unit,
        error: () -> Unit
    )

    fun updateProfileIds(profileType: ProfileTypeConstants, profileIds: List<String>, refresh: Boolean)

    fun hasProfiles(profileType: ProfileTypeConstants): Boolean

    fun observeProfile(profileId: String): LiveData<Profile?>

    /**
     * Emitted card data may be null.
     */
    fun observeChatStatus(profileId: String): LiveData<MiniProfileCardData?>

    fun sendChatStatus(profileId: String, status: ChatStatus, text: String)

    /**
     * Same payload type as observeProfileList, delivered as a Flow instead of LiveData.
     */
    fun observeProfileFlow(profileType: ProfileTypeConstants): Flow<Resource<PaginatedList<String>>>
}
