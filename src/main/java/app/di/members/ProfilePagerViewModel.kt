/*
 * Runs a paged profile viewer. It keeps an ordered list of profile ids and a current index, and
 * merges each page from `logic.profileIdsForSpecifiedType` into that list after gating filters. It
 * exposes the list, previous/next button state, navigation events and action results as LiveData.
 * `initialize` has to run first, because it sets `profileType`, `prinoVan` and `currentList` and
 * attaches the sources that feed the `viewEvents` mediator. After that, each pager position goes
 * through `onPositionChanged`, which marks views, asks `profileRepo` to decorate nearby profiles
 * and asks `checker` whether to page further. Menu clicks go through `menuOptionHolderLive` into
 * the use case, and the results return through `processState`.
 */
package app.di.members

import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.labels.ProfilePagingStore
import app.events.ViewEvent
import app.events.ViewEventSource
import app.profile.state2.PaginationState
import app.profile.state2.ProfileDataSource
import app.tracking2.TrackerManager
import banners.EmptyPlaceholderItem
import banners.EmptyStateItem
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.card.v2.tracking.ShareProfileCardEvents
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isNearMe
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.arch.Status
import renvania.addons.DrAddOnsRepository
import di.factories.TrackingParams
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import profile.action.ProfileActionMessageMapper
import profile.action.ProfileMessagesTypeModel
import profile.share.tracking.ShareEventTracker
import profile.typemap.toSharedProfileType
import rendatix.ProfileEligibility
import app.matches.profile2.ProfileGatingFilter
import profile.gating.SettingsProvider
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Most public members override `FirebaseTracker`. `onPositionChanged`, `onActionClick` and
 * `trackEventType` read lateinit fields, so they must not be called before `initialize`.
 */
class ProfilePagerViewModel(
    private val logic: DefaultMetaData,
    private val checker: PaginationState,
    private val profileOptionsUseCase: IProfileOption.UseCase,
    private val profileActionMessages: ProfileActionMessageMapper,
    private val profileRepo: ProfileDataSource,
    private val pageRepo: ProfilePagingStore,
    private val tracker: TrackerManager,
    private val drAddonUsecase: DrAddOnsRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val globalBroadcast: ViewEventSource,
    private val preferenceHelper: IPreferenceHelper,
    private val gatingBannerHelper: ProfileGatingFilter,
    private val profileOptionRepo: IProfileOption.Repo,
    private val iShareProfileTracking: ShareEventTracker,
    private val alneLixOnBoardingUseCase: ProfileEligibility,
    private val velviRoUseCase: SettingsProvider

) : ViewModel(), FirebaseTracker {

    private lateinit var profileType: ProfileTypeConstants
    private lateinit var prinoVan: TrackingParams
    /**
     * Index into `currentList`. `handleProfileList` can move it to a scroll target, and
     * `onPositionChanged` always overwrites it.
     */
    private var currentPosition = 0
    /**
     * List size seen at the last `handleProfileList`; `hasNext` is computed from it, and a change
     * in it re-runs `onPositionChanged`.
     */
    private var lastListSize = 0
    /**
     * One-shot scroll request that the next `handleProfileList` consumes, together with
     * `scrollToId`.
     */
    private var pendingScroll = false
    private var scrollToId: String? = null
    /**
     * Makes `initialize` run once; any later call returns immediately and ignores its arguments.
     */
    private var initialized = false
    /**
     * The first handled position also decorates its neighbours; later positions decorate only
     * themselves.
     */
    private var firstPositionHandled = false
    /**
     * Lets the very first `onPositionChanged` mark a view even when its position equals the
     * starting index 0.
     */
    private var viewTracked = false
    private lateinit var currentList: List<String>
    /**
     * When true, a position change fetches the profile through `onProfileOpened` instead of
     * decorating it.
     */
    var skipNavigation: Boolean = false
    var decorator: DECORATOR = DECORATOR.PROFILE_PAGE_2
    private val viewModelTag = "ProfilePagerViewModel"

     /**
      * Throws before `initialize` sets `currentList`, and also throws when the index is outside
      * the list; `currentProfileIdOrNull` is the non-throwing form.
      */
     val currentProfileId: String
        get() = currentList[currentPosition]

    /**
     * Only ever set to true, so `onAlneLixRequested` posts `ClickHandler` at most once per view
     * model.
     */
    private val processingFlag by lazy {
        AtomicBoolean(false)
    }

    /**
     * Holds the last share-link source so it can be detached from `viewEvents` before a new one is
     * attached; stacked sources would each post their own share result.
     */
    private var shareLinkSource: LiveData<*>? = null

    /**
     * Returns null before `initialize` or when `currentPosition` is beyond the list.
     */
    private fun currentProfileIdOrNull(): String? =
        if (::currentList.isInitialized) currentList.getOrNull(currentPosition) else null

    /**
     * Every event from the global broadcast re-records a view of whichever profile is current at
     * that moment. Collection runs on the main thread for the life of the view model.
     */
    init {
        viewModelScope.launch {
            // `distinctUntilChanged` drops an event equal to the one just before it, so only a
            // changed event re-records the view.
            globalBroadcast.events.distinctUntilChanged().collect(ProfileIdCollector())
        }
    }

    /**
     * Used in place of decoration when `skipNavigation` is set.
     */
    fun onProfileOpened(profileId: String) {
        profileRepo.getProfileResource(profileId)
    }

    /**
     * On SUCCESS, `state.data` must be an `ActionResponse`. The feedback message is posted first,
     * then navigation unless the action is `SUPER_CONNECT`, then the result event; other statuses
     * are ignored.
     */
    override fun onActionStateChanged(state: Resource<*>) {
        when (state.status) {
            Status.SUCCESS -> {
                onActionSuccess(state.data)
                val action = state.data as ActionResponse
                if (isActionAllowed(action.actions)) {
                    emitNavigationEvent(action.actions.toString())
                }
                uiEvents.postValue(PaymentRouterState(""))
            }
            else -> {
                // no action needed
            }
        }
    }

    override val feedbackEventsSource: LiveData<ProfileMessagesTypeModel>
        get() = actionResultLive
    private val actionResultLive by lazy { MutableLiveData<ProfileMessagesTypeModel>() }
     val actionProfileIdLive by lazy { MutableLiveData<String>()}
    private val buttonStatesLive by lazy { MutableLiveData<PremiumMetaData>() }
    /**
     * Checks only the first entry, and `first()` throws on an empty list. Callers index
     * `currentList` before reaching this check, so the list is non-empty there.
     */
    private fun isGatingBannerPosition(): Boolean {
        return (currentList.first() == EmptyStateItem.instance.toString()  ||
                currentList.first() == EmptyPlaceholderItem.instance.toString())
    }
    private fun isNotAcceptGatingBanner(profileId: String): Boolean {
        return profileId != "ProfilePageAcceptGatingBanner"
    }
    private fun passesDrAddon(profileId: String): Boolean {
        return !drAddonUsecase.isAddonIdentifier(profileId)
    }

    private fun isNotRvGatingBanner(profileId: String): Boolean {
        return profileId != "ProfilePageRVGatingBanner"
    }

    private fun isNotSpecialProfile(profileId: String): Boolean {
        return profileId != EmptyStateItem.instance.toString() &&
                profileId != EmptyPlaceholderItem.instance.toString()

    }
    /**
     * An id is decorated or marked as viewed only if every check passes; placeholder items, the
     * two fixed banner ids and ids the add-on repository recognises are skipped.
     */
    private fun isTrackable(profileId: String): Boolean {
        return passesDrAddon(profileId)
                && isNotSpecialProfile(profileId)
                && isNotRvGatingBanner(profileId)
                && isNotAcceptGatingBanner(profileId)
    }

    private fun isNotSelfPreview(): Boolean {
        return profileType != ProfileTypeConstants.self_profile_preview
    }
    /**
     * In `baseMap + prinoVan.toParamMap()`, keys from the right side win, so tracking params can
     * override `position` or `event_type`.
     */
    private fun markProfileViewed(profileId: String, position: Int){
        // Before initialize runs, prinoVan is unset and no view is marked.
        if(::prinoVan.isInitialized){
            if(isTrackable(profileId)){
                val baseMap = mapOf(
                    "profile_id" to profileId,
                    "position" to position,
                    "event_type" to "MARK_AS_VIEWED")
                val finalMap  = baseMap + prinoVan.toParamMap()
                tracker.dispatch(finalMap)
            }
        }
    }

    private fun recordProfileView(profileId: String) {
        if (isTrackable(profileId)) {
            // Near-me profiles send the stored near-me coordinates with the decorator. Every other
            // type is decorated with `decorator` alone.
            if (profileType.isNearMe()) {
                profileRepo.updateProfileLocation(
                    profileId, decorator,
                    preferenceHelper.getLocationCaptureConfig().nearMeBasedLocation.latitude,
                    preferenceHelper.getLocationCaptureConfig().nearMeBasedLocation.longitude
                )
            } else {
                profileRepo.decorateProfile(profileId, decorator)
            }
        }
    }

    /**
     * Picks the event by whether a later page exists. For a list of 5, position 3 posts
     * `PaymentState` and position 4, the last, posts `MetaDataCreator`.
     */
    private fun emitNavigationEvent(action: String) {
        if( currentPosition  <   currentList.size  - 1)  {
            viewEvents.postValue(PaymentState(action))
        } else {
            viewEvents.postValue(MetaDataCreator(action))
        }
    }

    /**
     * Consumes results from `menuOptionResult`. A null resource or status falls into the empty
     * branch.
     */
    private val processState: (Resource<String>?) -> Unit = {
        when (it?.status) {
            Status.LOADING -> emitNavigationEvent(it.data)
            Status.ERROR, Status.UNSUCCESSFUL -> {
                // Shows an error only when its message is non-blank, which is why the `!!` after
                // it cannot fail.
                it.errorModel?.takeIf { errorModel -> errorModel.message?.isNotBlank() == true }
                    ?.let { errorMessage ->
                        viewEvents.postValue(ArticleRepository(errorMessage.header, errorMessage.message!!))
                    }
            }
            Status.SUCCESS -> {
                onActionSuccess(it.data)
                uiEvents.postValue(PaymentRouterState(it.data))
            }
            else -> {
            }
        }
    }

    /**
     * Only a SUCCESS carrying a non-empty link records the share-click event and posts the link;
     * other results post nothing.
     */
    private fun shareProfile(profileId: String) {
        shareLinkSource?.let { viewEvents.removeSource(it) }
        val source = profileOptionRepo.fetchShareProfileLink(profileId)
        shareLinkSource = source
        viewEvents.addSource(source) {
            if (it?.status == Status.SUCCESS) {
                it.data?.data?.let {
                    if (it.link.isNotEmpty()) {
                        iShareProfileTracking.trackShareEvent(profileId, ShareProfileCardEvents.SHARE_PROFILE_CLICKED)
                        viewEvents.postValue(RensaToOptionAction(it.link))
                    }
                }

            }
        }
    }

    /**
     * `profileList` seeds the pager before any network page arrives. A null `profileList` becomes
     * an empty list.
     */
    override fun initialize(
        profileType: ProfileTypeConstants, scrollToId: String?,
        profileList: List<String>?, fromCache: Boolean,
        prinoVan: TrackingParams
    ) {
        if (initialized) return
        initialized = true
        this.profileType = profileType
        this.prinoVan = prinoVan
        logic.init(profileType)
        // An explicit target wins; if none is given, `handleProfileList` later targets the first
        // id it receives.
        scrollToId?.let {
            pendingScroll = true
            this.scrollToId = it
        }
        currentList = profileList.orEmpty()
        loadProfiles(fromCache)
    }

    fun loadMore() {
        logic.loadMoreProfilesOfType()
    }

    private fun loadProfiles(fromCache : Boolean) {
        // A cached list is shown at once by running it through the same filtering and merge as a
        // network page.
        if (currentList.isNotEmpty())  handleProfileList(PaginatedList(currentList,currentList.size))
        // With `fromCache` true, network pages are never observed, so the list stays as seeded.
        if(!fromCache) {
            // Refreshes only when the paging store has not yet reached page 1 for this type.
            if(!pageRepo.isPageReached(profileType, 1)){
                refreshProfiles()
            }
            viewEvents.addSource(profileIdsResult) { resource ->
                resource?.let {
                    checker.updateFromResource(it)
                    it.data?.let { data -> handleProfileList(data) }
                }
            }
        }
        // The no-op observer keeps `profileMenus` active, so the switchMap fetches a menu for each
        // new current id.
        viewEvents.addSource(profileMenus) {
            it
        }
        viewEvents.addSource(menuOptionResult, processState)
    }

    private fun refreshProfiles() {
        logic.refresh()
    }

    /**
     * The same mapped message goes to both `actionProfileIdLive` and the feedback model.
     */
    private fun onActionSuccess(action: Any?) {
        val message = profileActionMessages.getMessageFor(action)
        actionProfileIdLive.postValue(message)
        actionResultLive.postValue(ProfileMessagesTypeModel(message, action))
    }

    private val menuOptionHolderLive by lazy { MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder>() }

    private val menuOptionResult by lazy {
        // Each posted holder switches to a fresh use-case LiveData, and the previous one stops
        // being observed.
        menuOptionHolderLive.switchMap {
            profileOptionsUseCase.onProfileMenuOptionClick(it)
        }
    }

    private fun isActionAllowed(action: ACTIONS): Boolean {
        return action != ACTIONS.SUPER_CONNECT
    }

    private val profileIdsResult by lazy {
        logic.profileIdsForSpecifiedType
    }

    private val profileListLive by lazy { MutableLiveData<List<String>>() }
    /**
     * `distinct` keeps first occurrences, so existing order wins: `[a,b] + [b,c]` gives `[a,b,c]`.
     */
    private fun mergeWithCurrentList(data: List<String>): List<String> {
        return (currentList + data).distinct()
    }
    private val viewEvents by lazy { MediatorLiveData<MetaDataCreatorList>() }
    private val uiEvents by lazy { MediatorLiveData<MatchesCaldeVelMetaData>() }
    override val resultEventsSource: LiveData<MatchesCaldeVelMetaData>
        get() = uiEvents

    /**
     * Explicit event types are always reported with `cache` set to false.
     */
    override fun trackEventType(eventType: String) {
        trackEvent(eventType,false)
    }
    private val currentProfileIdLive by lazy { MutableLiveData<String>() }
    private val profileMenus by lazy {
        currentProfileIdLive.switchMap {
            profileOptionsUseCase.getProfileMenu(it)
        }
    }
    /****View Event Live Datas*****/
    override val navigationEventsSource: LiveData<MetaDataCreatorList>
        get() = viewEvents

    /**
     * Posts null so observers can tell that the last result was consumed.
     */
    override fun clearResult() {
        uiEvents.postValue(null)
    }

    override fun onSimpleAction(actionType: String) {
        onActionClick(actionType, null, null, false, "")
    }

    /**
     * The action applies to the profile that is current when the click is handled. Unknown action
     * types are ignored.
     */
    override fun onActionClick(
        actionType: String, bundle: Map<String, String>?, fileData: List<String>?,
        isButton: Boolean, viewText: String
    ) {
        when (actionType) {
            "share_profile" -> {
                shareProfile(currentProfileId)
            }
            "shortlist",
            "un_shortlist",
            "report",
            "unblock",
            "dont_show_again",
            "block" -> {
                menuOptionHolderLive.postValue(
                    IProfileOption.UseCase.ProfileOptionDataHolder(
                        currentProfileId,
                        actionType, bundle, fileData, prinoVan))
            }
            else -> Unit // no op
        }
    }


    override fun onAlneLixRequested(profile: Profile) {
        // Both the flag and eligibility must pass before the flag is set and the event posted.
        if(!processingFlag.get() && alneLixOnBoardingUseCase.isProfileEligibleForOnBoarding(profile = profile)) {
            processingFlag.set(true)
            uiEvents.postValue(ClickHandler)
        }
    }

    override val profileIdsLiveDataSource: LiveData<List<String>>
        get() = profileListLive

    override fun onPositionChanged(
        position: Int,
        profileType: ProfileTypeConstants
    ) {
        /**
         * Updates the current position of the profile
         * and posts the value to the live data,
         * records the profile view/location update if required
         * and triggers pagination if required.
         */

        val trackable = isNotSelfPreview()

        if(trackable) {
            // Marks a view on the first call, and after that only when the position actually
            // changes.
            if (!viewTracked || currentPosition != position) {
                markProfileViewed(currentList[position],position)
                viewTracked = true
            }
        }
        if(skipNavigation){
            onProfileOpened(currentList[position])
        }else {
            // On the first binding at position 2 of a 5-item list, ids at indexes 1, 2 and 3 are
            // decorated; the bounds checks skip missing neighbours at either end.
            if (!firstPositionHandled) { //  First page binding?
                recordProfileView(currentList[position])
                /*  It may be noted that here
                    while loading we also want to load the page details of the previous and next ones */
                if (position > 0) {
                    recordProfileView(currentList[position - 1])
                }
                if (position < (currentList.size - 1)) {
                    recordProfileView(currentList[position + 1])
                }
                firstPositionHandled = true
            } else {
                //  Subsequent page swipe movements
                if (currentPosition != position) { //  Current profile opened
                    recordProfileView(currentList[position])
                }
            }
        }
        currentPosition = position
        // Posting the id drives `profileMenus` to load the menu for the new page.
        currentProfileIdLive.postValue(currentProfileId)

        val hasPrevious = currentPosition > 0
        // Uses `lastListSize` rather than `currentList.size`, so button state follows the last
        // handled list.
        val hasNext = currentPosition < (lastListSize - 1)

// At position 1, if the list starts with a gating banner, override hasPrevious to false
        val hasPrevious1 = if (isGatingBannerPosition() && position == 1) {
            false
        } else {
            hasPrevious
        }
            buttonStatesLive.postValue(PremiumMetaData(hasPrevious1, hasNext))
        // Inform the checker of the current scroll position
        checker.setLastPosition(position)

        // Check if we need more data
        if (checker.shouldLoadMore()) {
            checker.markLoading()
            loadMore() // Continue loading remaining profiles
        }
    }

    override val gatingStateSource: LiveData<PremiumMetaData>
        get()   = buttonStatesLive

    /**
     * Filtering, merging and banner removal run before the new list is published and the scroll
     * target is applied.
     */
    private fun handleProfileList(response: PaginatedList<String>) {
        var filteredResponse = response.data
        if (velviRoUseCase.isGatingEnabled(profileType.toSharedProfileType())) {
            filteredResponse = velviRoUseCase.removeGatedProfiles(
                filteredResponse,
                profileType.toSharedProfileType()
            )

        }
        // When this marker is present, `currentList` is replaced before the merge, so the result
        // is exactly the filtered response and earlier ids are dropped.
        if(filteredResponse.contains("VelviRoUsingIdVerificationBannerFragment")) {
            currentList = filteredResponse
        }
        val mergedList = mergeWithCurrentList(filteredResponse)

        // `scrollToId` is never cleared afterwards, so this default is chosen only once.
        if (scrollToId == null) {
            pendingScroll = true
            scrollToId = mergedList.getOrNull(0)
        }
        // Gating banner entries are removed only after the checker reports that every page is
        // loaded.
        val profileList = if(checker.isCompletelyLoaded()) {
            gatingBannerHelper.removeGatingBannerTypes(mergedList,profileType)
        }else {
            mergedList
        }
        currentList = profileList
        profileListLive.postValue(currentList)
        val sizeChanged = lastListSize != currentList.size
        lastListSize = currentList.size

        if (pendingScroll) {
            pendingScroll = false
            // If the target was filtered out, `indexOf` gives -1: no scroll is posted and
            // `currentPosition` stays as it was.
            val index = scrollToId?.let { currentList.indexOf(it) } ?: -1
            if (index >= 0) {
                viewEvents.postValue(IgnoredMetaData(index))
                currentPosition = index
            }
        }
        // A size change re-runs position handling at the possibly moved index, which refreshes
        // button state and the load-more check.
        if (sizeChanged){  onPositionChanged(currentPosition, profileType)}
    }

    /**
     * Uses the same merge as `markProfileViewed`, with `cache` added last so it overrides any
     * `cache` key from the tracking params.
     */
    private fun trackEvent(event: String, cache: Boolean) {
        val baseMap =  mapOf("profile_id" to currentProfileId,
            "event_type" to event)
        val cacheInfo = mapOf("cache" to cache.toString())
        val finalMap = baseMap + prinoVan.toParamMap() + cacheInfo
        tracker.dispatch(finalMap)
    }

    private inner class ProfileIdCollector : FlowCollector<ViewEvent> {
        override suspend fun emit(data: ViewEvent) {
            // Events that arrive before `initialize`, or while the index is out of range, are
            // dropped.
            val profileId = currentProfileIdOrNull() ?: return
            recordProfileView(profileId)
        }
    }
}
