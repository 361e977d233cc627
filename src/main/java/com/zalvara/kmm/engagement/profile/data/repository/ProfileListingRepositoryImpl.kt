package com.zalvara.kmm.engagement.profile.data.repository

import app.engagement.PageState
import app.engagement.RenvaNiaApi
import app.engagement.ProfileCount
import app.engagement.ProfileListCountRepository
import app.engagement.contracts.ProfileCountStore
import app.engagement.model.MatchesPagination
import app.engagement.model.Pagination
import app.engagement.model.PagingData
import app.engagement.model.ProfilePageRequest
import app.network.resource.Loading
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.profile.fetch.ProfileService
import app.session5.IMemberLoginProvider
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDetailsResponse
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonElement
import pagination.model.PaginatedList2
import java.util.concurrent.ConcurrentHashMap

/**
 * The profile listings (ProfileListingRepository; no file implements it: the module's 27-argument
 * ProfileRepositoryImpl is in no file, written here from the port's callers). Each listing type holds
 * the ids of the profiles the backend answered, page after page, through the app's ProfileService;
 * the profiles themselves are kept by id; the page keys and the last answer go to PageState, and each page's total to
 * ProfileListCountRepository (the module hands the repository both; the inbox headings read the counts), as
 * InboxRequestCleanupViewModel stores a listing's total there, and to the app's count cache through ProfileCountStore
 * (the module's argument too; the inbox tabs' titles and first tab read that cache).
 */
class ProfileListingRepositoryImpl(
    private val authRepo: IMemberLoginProvider,
    private val iProfileApi: ProfileService,
    private val pageRepo: PageState,
    private val profileListCountRepo: ProfileListCountRepository = ProfileListCountRepository,
    private val profileCountStore: ProfileCountStore? = null,
) : ProfileListingRepository {

    private val results = MutableStateFlow<Map<ProfileTypeConstants, Resource2<PaginatedList2<String>>>>(emptyMap())
    // The listings load side by side (an inbox tab's pages each fetch on the IO threads), so the maps are concurrent and the
    // result map changes atomically: a plain read-then-write lost one listing's answer to another's.
    private val ids = ConcurrentHashMap<ProfileTypeConstants, List<String>>()
    private val profiles = ConcurrentHashMap<String, ProfileResponseModel>()
    private val hidden = mutableSetOf<ProfileTypeConstants>()
    private var moreMatchesEnabled = false
    /** The location and criteria each listing's first page was asked with (near me's, a search's), which a sync asks with again. */
    private val askedWith = ConcurrentHashMap<ProfileTypeConstants, Pair<LocationNearMeData?, JsonElement?>>()

    /** The listings the search endpoints serve; the others (the inbox tabs) come from the intent endpoint. */
    private val searchTypes = setOf(
        ProfileTypeConstants.matches, ProfileTypeConstants.recently_joined, ProfileTypeConstants.near_me,
        ProfileTypeConstants.preferred, ProfileTypeConstants.broader, ProfileTypeConstants.recently_viewed,
        ProfileTypeConstants.search_by_criteria, ProfileTypeConstants.discovery_recently_joined_unviewed
    )

    private fun emit(profileType: ProfileTypeConstants, state: Resource2<PaginatedList2<String>>) {
        results.update { it + (profileType to state) }
    }

    private fun listing(profileType: ProfileTypeConstants): PaginatedList2<String> =
        PaginatedList2(ids[profileType].orEmpty(), pageRepo.getPage(profileType), pageRepo.getSizeOrDefault(profileType, ids[profileType].orEmpty().size))

    /** Its one caller, ProfileListStore.loadFirstPage, shows a listing from its first page: the type is shown again and loaded afresh. */
    override suspend fun hideProfileType(profileType: ProfileTypeConstants) {
        hidden.remove(profileType)
        fetchListingProfiles(profileType, refresh = true)
    }

    override suspend fun removeProfileType(profileType: ProfileTypeConstants) {
        hidden.add(profileType)
        ids.remove(profileType)
        results.update { it - profileType }
    }

    override suspend fun refreshProfileTypes(profileTypeList: List<ProfileTypeConstants>) {
        profileTypeList.forEach {
            resetProfileType(it)
            fetchListingProfiles(it, refresh = true)
        }
    }

    override suspend fun fetchListingProfiles(
        profileType: ProfileTypeConstants,
        refresh: Boolean,
        pagingData: ProfilePageRequest?,
        isRefined: Boolean,
        isForceToggle: Boolean,
        locationNearMeData: LocationNearMeData?,
        extras: Map<String, Any>,
        criteria: JsonElement?
    ) {
        val login = authRepo.memberLogin ?: return
        if (refresh) {
            pageRepo.reset(profileType)
            ids.remove(profileType)
        }
        pageRepo.setRefined(profileType, isRefined)
        if (pagingData == null) askedWith[profileType] = locationNearMeData to criteria
        emit(profileType, Loading(listing(profileType)))
        pageRepo.setResponse(profileType, Loading(Unit))

        val answer: Resource2<ProfileDetailsResponse> = when {
            pagingData != null -> iProfileApi.getPagedProfiles(login, profileType, PagingData(pagingData.key, pagingData.start))
            isForceToggle || moreMatchesEnabled && profileType == ProfileTypeConstants.matches ->
                iProfileApi.getFilteredProfiles(login, mostPreference = isRefined, profileType = profileType, isForcedToggle = true)
            criteria != null -> iProfileApi.searchProfiles(login, profileType, criteria)
            profileType == ProfileTypeConstants.daily_recommendations && iProfileApi is RenvaNiaApi -> recommendedProfiles(login, iProfileApi)
            profileType in searchTypes -> iProfileApi.getSearchesProfileList(login, profileType, locationNearMeData)
            else -> iProfileApi.getProfiles(login, profileType)
        }

        answer.data?.let { page ->
            val answered = page.profiles.orEmpty()
            answered.forEach { profiles[it.account.memberlogin] = it }
            ids[profileType] = ids[profileType].orEmpty() + answered.map { it.account.memberlogin }
            page.pagination?.let {
                // The list is sized by its records (its limit, at most its total), paged by its page size.
                val records = minOf(it.limit, it.totalCount)
                pageRepo.setPageData(profileType, MatchesPagination(it.key, it.page, records, it.totalCount, records, it.limitPerPage))
                profileListCountRepo.setCount(profileType, ProfileCount(total = it.totalCount))
                profileCountStore?.setProfileCount(profileType, ProfileCount(total = it.totalCount))
            }
        }
        pageRepo.setResponse(profileType, answer.map { })
        // A failed answer keeps the profiles loaded before it.
        emit(profileType, answer.replaceData { listing(profileType) })
    }

    /**
     * The daily recommendations, as the first commit's listing repository (ProfileRepositoryImpl's
     * FetchRecommendationsCoroutine) fills them: the day's recommended ids from the recommendations API, then those
     * profiles in one ask, in the recommendations' order, all on one page; the total is the recommendations'.
     */
    private suspend fun recommendedProfiles(login: String, api: RenvaNiaApi): Resource2<ProfileDetailsResponse> {
        val recommended = api.getDailyRecommendations(login)
        val ids = recommended.data?.data?.recommendedProfiles.orEmpty().map { it.profileId }
        if (ids.isEmpty()) return recommended.map { ProfileDetailsResponse(emptyList()) }
        val page = Pagination("", 1, ids.size, recommended.data!!.data!!.totalCount, ids.size)
        return iProfileApi.getProfileDetail(login, ids.joinToString(",")).map { found -> ProfileDetailsResponse(ids.mapNotNull { found.data[it] }, page) }
    }

    override suspend fun fetchProfileDetails(profileId: String, locationNearMeData: LocationNearMeData?): Resource2<Profile2> {
        val login = authRepo.memberLogin.orEmpty()
        val answer = iProfileApi.getProfileDetail(login, profileId, locationNearMeData)
        answer.data?.data?.get(profileId)?.let { profiles[profileId] = it }
        val profile = profiles[profileId]?.toProfile()
        return when (answer) {
            is Success -> profile?.let { Success(it, answer.code) } ?: Unsuccessful(code = answer.code ?: 200, message = "no profile $profileId in the answer")
            is Unsuccessful -> Unsuccessful(profile, answer.code, answer.error, answer.message)
            is NetworkError -> NetworkError(profile, answer.exception, answer.message)
            is Loading -> Loading(profile)
        }
    }

    /** A profile whose status changed (an invitation sent, accepted, declined) leaves the listings it stood in. */
    override suspend fun updateProfileStatus(profileid: String, profileTypes: List<ProfileTypeConstants>) {
        profileTypes.forEach { type ->
            ids[type]?.let { list ->
                ids[type] = list - profileid
                results.value[type]?.let { emit(type, it.replaceData { listing(type) }) }
            }
        }
    }

    override fun observeProfileCount(profileType: ProfileTypeConstants): Flow<Resource2<PaginatedList2<String>>> =
        observeProfileResult(profileType)

    override suspend fun loadMoreProfiles(
        profileType: ProfileTypeConstants,
        locationNearMeData: LocationNearMeData?,
        extras: Map<String, Any>,
        criteria: JsonElement?
    ) {
        val next = pageRepo.getNextPageRequest(profileType)
        when {
            // No page answered yet (or the first was refused): the first page.
            ids[profileType] == null -> fetchListingProfiles(profileType, locationNearMeData = locationNearMeData, extras = extras, criteria = criteria)
            next != null && pageRepo.hasMorePages(profileType) ->
                fetchListingProfiles(profileType, pagingData = next, locationNearMeData = locationNearMeData, extras = extras, criteria = criteria)
        }
    }

    /** After a refine (its paginator stands in PageState, PaginationCacheWriter) the listing is asked again from its first page under the refined key. */
    override suspend fun resetPagination(profileType: ProfileTypeConstants) {
        pageRepo.resetPageData(profileType)
        if (pageRepo.isRefined(profileType)) {
            ids.remove(profileType)
            fetchListingProfiles(profileType, pagingData = pageRepo.getNextPageRequest(profileType), isRefined = true)
        }
    }

    override fun resetProfileType(profileType: ProfileTypeConstants) {
        pageRepo.reset(profileType)
        ids.remove(profileType)
        results.update { it - profileType }
    }

    override suspend fun getProfileIds(): List<String>? =
        if (ids.isEmpty()) null else ids.values.flatten().distinct()

    override fun observeProfileResult(profileType: ProfileTypeConstants): Flow<Resource2<PaginatedList2<String>>> =
        results.map { it[profileType] }.filterNotNull()

    override fun observeProfileStates(profileType: ProfileTypeConstants): Flow<Map<ProfileTypeConstants, Resource2<PaginatedList2<String>>>> =
        results

    /**
     * Each listed profile's id with its relationship state (its reader, the listed carousel listing, reads the second as the
     * request state; no file names the field: the profile's contact status is taken).
     */
    override fun observeProfileActions(profileType: ProfileTypeConstants): Flow<Resource2<PaginatedList2<Pair<String, String>>>> =
        observeProfileResult(profileType).map { state ->
            state.map { list -> PaginatedList2(list.items.map { it to profiles[it]?.relationshipActions?.contactStatus.orEmpty() }, list.pageIndex, list.totalItemsAvailable) }
        }

    override suspend fun syncProfileData() {
        ids.keys.filter { it !in hidden }.toList().forEach { fetchListingProfiles(it, refresh = true, locationNearMeData = askedWith[it]?.first, criteria = askedWith[it]?.second) }
    }

    override suspend fun clearCache() {
        ids.keys.toList().forEach { pageRepo.reset(it) }
        ids.clear()
        profiles.clear()
        results.value = emptyMap()
    }

    /** The more-matches toggle (ProfileListStore.setPritaRel(true)): matches come through the forced filter. */
    override suspend fun setBannerEnabled(enabled: Boolean) {
        moreMatchesEnabled = enabled
        fetchListingProfiles(ProfileTypeConstants.matches, refresh = true)
    }

    override suspend fun dismissBanner() {
        moreMatchesEnabled = false
        fetchListingProfiles(ProfileTypeConstants.matches, refresh = true)
    }

    /** The listing's model of a profile; its sections are built by the profile page, not the listing. */
    private fun ProfileResponseModel.toProfile() = Profile2(
        id = account.memberlogin, account = account, basic = basic, briefInfo = briefInfo, chatDetails = chatDetails,
        contact = contact, lastSmsSent = lastSmsSent, contactSummary = contactSummary, other = other, photoDetails = photoDetails,
        relationshipActions = relationshipActions, sections = emptyList(), verification = verification,
        blueTickVerificationData = blueTick, horoscope = horoscope, invitationData = invitationData, peltaRa = peltaRa
    )
}
