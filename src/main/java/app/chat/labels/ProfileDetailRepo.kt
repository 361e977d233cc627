/*
 * Keeps profiles and per-type id lists in memory and publishes them as LiveData. Fetches run on a
 * private supervisor scope over the IO dispatcher. Every profile that arrives goes through put,
 * which updates the profiles map, that profile's LiveData and, if one is given, the Room cache.
 * Page loads go through loadPage, which posts a loading state, calls the list API, replaces or
 * extends the type's ids and posts the result, while pageRepo holds each type's paginator, totals
 * and status. Several interface members are empty or return empty LiveData.
 */
package app.chat.labels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import app.location.nearme.LocalityInfo
import app.matches.banner.MiniProfileCardData
import app.profile.api.ProfileListRepositoryImpl
import app.profile.api.ProfileRepository
import app.profile.db.ProfileIcon
import app.profile.db.ProfileImage
import app.profile.state2.ProfileDataSource
import app.profile.state2.ProfileDetailsRepository
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.ContactDetails
import com.zalvara.android.feature.profile.detail.data.Profile
import app.profile.db.ProfileCache
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.chat.RealTimeChatIsMemberFilteredOut
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.repo.profile.data.PagingData
import com.zalvara.android.repo.profile.decorators.DECORATOR
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's profile store (ProfileDataSource, the modules' profileDetailRepo): profiles by id and
 * id lists by profile type, in memory. Profiles and pages come from the backend through
 * profileDetailApi; each type's paginator and load status live in pageRepo. It is also the profile
 * page's ProfileDetailsRepository (ProfileDetailViewModel's logic).
 */
open class ProfileDetailRepo(
    val prefs: IPreferenceHelper,
    private val pageRepo: ProfilePagingStore,
    private val profileDetailApi: ProfileRepository,
    private val ioDispatcher: CoroutineDispatcher,
    // The Room profile table, whose relationship the CTA presenters read (null: kept in memory only).
    private val profileCache: ProfileCache? = null,
) : ProfileDataSource, ProfileDetailsRepository {

    /**
     * SupervisorJob keeps one failed launch from cancelling the others; nothing in this class
     * cancels the scope, so launched fetches run for the object's lifetime.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
    /**
     * Each of these maps is locked on itself, because launches on the IO dispatcher and callers on
     * other threads read and write them.
     */
    private val profiles = HashMap<String, Profile>()
    /**
     * Holds one LiveData per profile id, created on first request and never removed, not even by
     * removeProfile.
     */
    private val profileData = HashMap<String, MutableLiveData<Profile?>>()
    private val ids = HashMap<ProfileTypeConstants, List<String>>()
    /**
     * Per-type list state: the ids and the total, wrapped in a Resource that also carries a
     * loading, success or error status.
     */
    private val lists = HashMap<ProfileTypeConstants, MutableLiveData<Resource<PaginatedList<String>>>>()
    private val resultCount = MutableLiveData<Int>()
    private val locality = MutableLiveData<LocalityInfo?>()
    private val pritaRelToggle = MutableLiveData<Boolean>()
    val nearMeBucketIndexLiveData = MutableLiveData<Int>()
    private var nearMeEnabled = false

    /**
     * When it is first created, the LiveData starts with the profile already held, or null if none
     * is held yet.
     */
    private fun liveProfile(id: String) = synchronized(profileData) { profileData.getOrPut(id) { MutableLiveData(profiles[id]) } }

    private fun liveList(type: ProfileTypeConstants) = synchronized(lists) { lists.getOrPut(type) { MutableLiveData() } }

    /**
     * The single write path for fetched profiles: memory first, then postValue (which can be
     * called from any thread), then the optional Room cache.
     */
    private fun put(profile: Profile) {
        synchronized(profiles) { profiles[profile.id] = profile }
        liveProfile(profile.id).postValue(profile)
        // A profile the table cannot keep (one the service gave without a part the table requires) is still shown.
        runCatching { profileCache?.saveProfiles(listOf(profile)) }
    }

    private fun idsOf(type: ProfileTypeConstants) = synchronized(ids) { ids[type].orEmpty() }

    /**
     * The total defaults to pageRepo.getTotalCount with list.size as its second argument; for
     * example, setIds(t, [a, b]) asks getTotalCount(t, 2).
     */
    private fun setIds(type: ProfileTypeConstants, list: List<String>, total: Int = pageRepo.getTotalCount(type, list.size)) {
        synchronized(ids) { ids[type] = list }
        liveList(type).postValue(Resource.success(PaginatedList(list, total)))
    }

    /** Loads one page of the type (the first when paging is null, which replaces the list) and stores its profiles. */
    private suspend fun loadPage(type: ProfileTypeConstants, paging: PagingData?, criteria: AdvanceSearch?, extras: Map<String, Any>) =
        withContext(ioDispatcher) {
            // This snapshot of the current ids is what a loading post, an error or a next page
            // builds on.
            val current = idsOf(type)
            pageRepo.postStatus(type, Resource.loading())
            // During loading, observers see the existing ids and not an empty list.
            liveList(type).postValue(Resource.loading(PaginatedList(current, pageRepo.getTotalCount(type, current.size))))
            val page = profileDetailApi.getProfileList(prefs.getMemberLogin(), type, paging, criteria, extras)
            val data = page.data
            // A success whose data is null is handled like a failure: the old ids are posted again
            // with the page's status, message and error model.
            if (page.status == Status.SUCCESS && data != null) {
                data.paginator?.let { pageRepo.storePaginator(type, it) }
                // Each profile is stored before its id is listed. If the current ids are [a, b]
                // and the next page gives [b, c], the result is [a, b, c]; a first page (paging
                // null) gives just [b, c].
                val loaded = data.profiles.orEmpty().onEach(::put).map { it.id }
                setIds(type, if (paging == null) loaded else (current + loaded).distinct())
            } else {
                liveList(type).postValue(Resource(page.status, PaginatedList(current), page.message, page.errorModel))
            }
            // pageRepo's status is updated only after the list has been posted.
            pageRepo.postStatus(type, page.passWithoutData())
        }

    /** The profile from the backend with the decorator (the profile page's when null); stored when it comes. */
    private fun fetchResource(id: String, decorator: DECORATOR? = null, lat: String = "", lon: String = ""): Resource<Profile> {
        val login = prefs.getMemberLogin()
        // A null decorator selects the overload that takes no decorator.
        val result = if (decorator == null) profileDetailApi.getCompleteProfile(login, id, lat, lon)
        else profileDetailApi.getCompleteProfile(login, id, decorator, lat, lon)
        // Only a successful result with data is stored; any other result is returned unchanged for
        // the caller to inspect.
        if (result.status == Status.SUCCESS) result.data?.let(::put)
        return result
    }

    /**
     * Builds the status entry for one profile; the image is null when the profile has no display
     * picture.
     */
    private fun icon(p: Profile) =
        ProfileIcon(p.id, p.basic.gender, p.photoDetails.displayPicture?.mediumImage, p.basic.displayName, p.photoDetails.status)

    override fun getChatMemberFilter(profileId: String): RealTimeChatIsMemberFilteredOut? = null

    override fun getContactDetails(profileId: String): LiveData<Resource<ContactDetails>> = MutableLiveData()

    /**
     * Returns at once with a loading Resource that wraps whatever is already held (possibly null),
     * then posts the network result, success or error, when the launch ends.
     */
    override fun getProfileDetails(profileId: String, profileTypeConstants: ProfileTypeConstants?): LiveData<Resource<Profile>> =
        MutableLiveData<Resource<Profile>>(Resource.loading(getProfile(profileId))).also { result ->
            scope.launch { result.postValue(fetchResource(profileId)) }
        }

    override fun loadProfileDetails(profileId: String, profileTypeConstants: ProfileTypeConstants?) =
        getProfileDetails(profileId, profileTypeConstants)

    /** The stored profile as each fetch (a refresh with another decorator too) replaces it. */
    override fun getProfileDetailsForSectionListing(profileId: String, profileTypeConstants: ProfileTypeConstants?): LiveData<Resource<Profile>> =
        liveProfile(profileId).map { Resource.success(it) }

    override fun refreshProfile(profileId: String, decorator: DECORATOR) = decorateProfile(profileId, decorator)

    /**
     * Ids are turned into held profiles, and ids with no profile in memory are dropped, so the
     * list can be shorter than its total.
     */
    override fun observeProfileListFull(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<Profile>>> =
        liveList(profileType).map { res ->
            Resource(res.status, res.data?.let { list -> PaginatedList(list.data.mapNotNull(::getProfile), list.totalItemsAvailable) },
                res.message, res.errorModel)
        }

    override fun observeProfileList(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<String>>> = liveList(profileType)

    override fun observeProfileIdList(profileType: ProfileTypeConstants): LiveData<List<String>> =
        liveList(profileType).map { it.data?.data.orEmpty() }

    override fun observeProfilePages(profileType: ProfileTypeConstants) = liveList(profileType)

    /**
     * Rebuilds the whole icon list whenever any one of the given profiles changes; ids with no
     * profile in memory are skipped.
     */
    override fun observeProfileStatuses(profileIds: List<String>): LiveData<List<ProfileIcon>> =
        MediatorLiveData<List<ProfileIcon>>().apply {
            profileIds.forEach { id -> addSource(liveProfile(id)) { value = profileIds.mapNotNull(::getProfile).map(::icon) } }
        }

    override fun observeMatchIds() = observeProfileIdList(ProfileTypeConstants.matches)

    /** The profile as the store holds it; one that only the Room table keeps (a loader saved it there) is read from the table. */
    override fun observeProfileUpdates(profileId: String): LiveData<Profile?> {
        val held = liveProfile(profileId)
        // With no cache, the in-memory LiveData is returned as it is.
        val table = profileCache?.observeProfileById(profileId) ?: return held
        // Every non-null in-memory value is forwarded; the table fills in only while memory holds
        // nothing for the id, and nulls from either source are never forwarded.
        return MediatorLiveData<Profile?>().apply {
            addSource(held) { if (it != null) value = it }
            addSource(table) { if (it != null && held.value == null) value = it }
        }
    }

    /**
     * Null values are dropped, so observers only ever receive a profile.
     */
    override fun observeProfileSnapshot(profileId: String): LiveData<Profile> =
        MediatorLiveData<Profile>().apply { addSource(liveProfile(profileId)) { it?.let { p -> value = p } } }

    override fun getResultCount(): LiveData<Int> = resultCount

    override fun getProfile(profileId: String): Profile? = synchronized(profiles) { profiles[profileId] }

    /**
     * Never fetches: a profile that is not in memory becomes an error Resource.
     */
    override fun getProfileResource(profileId: String): Resource<Profile> =
        getProfile(profileId)?.let { Resource.success(it) } ?: Resource.error("No profile $profileId")

    /**
     * Always goes to the network, even when the profile is held; any failure becomes null.
     */
    override suspend fun fetchProfileData(profileId: String): Profile? =
        withContext(ioDispatcher) { fetchResource(profileId).takeIf { it.status == Status.SUCCESS }?.data }

    /**
     * Memory first; the network is asked only when memory has nothing.
     */
    override suspend fun fetchProfile(profileId: String): Profile? = getProfile(profileId) ?: fetchProfileData(profileId)

    /**
     * Loads the first page only while the type has no ids. Once the type has ids, they are
     * returned without a request; if the first page comes back empty, the next call requests it
     * again.
     */
    override suspend fun fetchProfileIds(type: ProfileTypeConstants): List<String> {
        if (!hasProfiles(type)) loadPage(type, null, null, emptyMap())
        return idsOf(type)
    }

    override suspend fun fetchProfileIdsLimited(profileType: ProfileTypeConstants, limit: Int) = fetchProfileIds(profileType).take(limit)

    override suspend fun fetchProfileStatuses(profileIds: List<String>): List<ProfileIcon> = profileIds.mapNotNull(::getProfile).map(::icon)

    /**
     * Only profiles whose photo status is show_photo are counted, and ids with no profile in
     * memory are skipped before take, so fewer than count may come back.
     */
    override suspend fun fetchProfileSummaries(profileType: ProfileTypeConstants, count: Int): List<ProfileImage> =
        idsOf(profileType).mapNotNull(::getProfile).filter { it.photoDetails.status == "show_photo" }.take(count)
            .map { ProfileImage(it.id, it.basic.gender, it.photoDetails.displayPicture?.semiLargeImage, it.basic.displayName) }

    override fun fetchProfilesByType(profileType: ProfileTypeConstants, extras: Map<String, Any>) = refresh(profileType, null, extras)

    /**
     * Adds the id to each type's list where it is missing, without asking pageRepo; the total
     * comes from setIds's default.
     */
    override fun loadProfileTypes(profileId: String, profileTypes: List<ProfileTypeConstants>) =
        profileTypes.forEach { type -> idsOf(type).let { if (profileId !in it) setIds(type, it + profileId) } }

    override fun resetProfileTypes(profileType: List<ProfileTypeConstants>) = profileType.forEach(::clearProfileType)

    /**
     * Resets pageRepo's state for the type, then posts an empty list with a total of 0.
     */
    override fun clearProfileType(profileType: ProfileTypeConstants) {
        pageRepo.resetState(profileType)
        setIds(profileType, emptyList(), 0)
    }

    override fun decorateProfile(profileId: String, decorator: DECORATOR) {
        scope.launch { fetchResource(profileId, decorator) }
    }

    /**
     * Does nothing when pageRepo reports no next page; otherwise it loads the page that pageRepo
     * describes and appends it.
     */
    override fun loadNextPage(profileType: ProfileTypeConstants) {
        if (!pageRepo.hasNextPage(profileType)) return
        scope.launch { loadPage(profileType, pageRepo.pagingDataForNextPage(profileType), null, emptyMap()) }
    }

    override fun setPritaRelEnabled(enabled: Boolean) = pritaRelToggle.postValue(enabled)

    override fun setNearMeEnabled(enabled: Boolean) {
        nearMeEnabled = enabled
    }

    override fun updateProfileLocation(profileId: String, decorator: DECORATOR, latitude: String, longitude: String) {
        scope.launch { fetchResource(profileId, decorator, latitude, longitude) }
    }

    override fun searchProfilesNearby(
        profileType: ProfileTypeConstants, currentLocation: String, latitude: String, longitude: String, extras: Map<String, Any>
    ) = refresh(profileType, null, extras)

    override fun searchProfilesByPlace(
        profileType: ProfileTypeConstants, criteria: AdvanceSearch?, currentLocation: String, latitude: String,
        longitude: String, selectedPlaceText: String, extras: Map<String, Any>
    ) = refresh(profileType, criteria, extras)

    /**
     * Resets the type's paginator, then loads a first page (paging null), which replaces the
     * type's ids instead of adding to them.
     */
    override fun refresh(profileType: ProfileTypeConstants, criteria: AdvanceSearch?, extras: Map<String, Any>) {
        pageRepo.resetPaginator(profileType)
        scope.launch { loadPage(profileType, null, criteria, extras) }
    }

    override fun clearFilters() {
        // Clears the search criteria held in a static field of
        // ProfileListRepositoryImpl.ProfileListApi; this store keeps no filters of its own.
        ProfileListRepositoryImpl.ProfileListApi.searchCriteria = null
    }

    /**
     * Resets the paginator of every type that has ever had ids set, including types that were
     * cleared to an empty list.
     */
    override fun resetPagination() = synchronized(ids) { ids.keys.toList() }.forEach(pageRepo::resetPaginator)

    /**
     * Drops the profile from memory and from every type's id list; its LiveData and any Room copy
     * are left as they are.
     */
    override fun removeProfile(id: String) {
        synchronized(profiles) { profiles.remove(id) }
        hideProfile(id)
    }

    /**
     * Finds the lists that contain the id while holding the lock, then posts each shortened list
     * after releasing it; totals come from setIds's default.
     */
    override fun hideProfile(profileId: String) =
        synchronized(ids) { ids.filterValues { profileId in it } }.forEach { (type, list) -> setIds(type, list - profileId) }

    override fun refreshProfileList(profileType: ProfileTypeConstants) = refresh(profileType)

    /**
     * Keeps the current ids and replaces only the total.
     */
    override fun setProfileCount(profileType: ProfileTypeConstants, count: Int) = setIds(profileType, idsOf(profileType), count)

    override fun getLoadedLocality(): LiveData<LocalityInfo?> = locality

    override fun getPritaRelToggleState(): LiveData<Boolean> = pritaRelToggle

    override fun getNearMeBucketTransitionIndex(): LiveData<Int> = nearMeBucketIndexLiveData

    // Nothing in this store reads a seen mark.
    override fun markProfilesSeen(profileId: List<String>) {}

    override fun reloadProfiles(profileType: ProfileTypeConstants) = refresh(profileType)

    /**
     * Both callbacks run on the IO dispatcher, not the main thread, and success may receive null
     * data.
     */
    override fun fetchProfileWithCallbacks(profileId: String, success: (Profile?) -> Unit, error: () -> Unit) {
        scope.launch {
            val result = fetchResource(profileId)
            if (result.status == Status.SUCCESS) success(result.data) else error()
        }
    }

    /**
     * The refresh flag is not read; the given ids replace the type's list.
     */
    override fun updateProfileIds(profileType: ProfileTypeConstants, profileIds: List<String>, refresh: Boolean) =
        setIds(profileType, profileIds)

    /**
     * True once any id is held for the type, whether it came from a page, loadProfileTypes or
     * updateProfileIds.
     */
    override fun hasProfiles(profileType: ProfileTypeConstants) = idsOf(profileType).isNotEmpty()

    override fun observeProfile(profileId: String): LiveData<Profile?> = liveProfile(profileId)

    override fun observeChatStatus(profileId: String): LiveData<MiniProfileCardData?> = MutableLiveData()

    override fun sendChatStatus(profileId: String, status: ChatStatus, text: String) {}

    /**
     * A Flow of the same per-type Resource that observeProfileList exposes as LiveData.
     */
    override fun observeProfileFlow(profileType: ProfileTypeConstants) = liveList(profileType).asFlow()
}
