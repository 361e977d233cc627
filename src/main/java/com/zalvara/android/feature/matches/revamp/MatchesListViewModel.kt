/*
 * Turns pages of profile ids from MatchesLogic into list items for one profile listing and exposes
 * them, along with list state, onboarding events, action messages and locality, as LiveData. The
 * lazily built matchesListData mediator connects every upstream source. Each page goes first to
 * the pagination checker, then through separator decoration and gating, and then out as items plus
 * a state object. `init(profileType, prinoVan)` must run before any page or scroll arrives, and
 * `onProfileSeen` must run before a profile option click, because both paths read lateinit fields.
 * matchesIndex, nearMeBucketIndex and canShowNudge are shared between the logic sources and
 * `decorateItems`, and decide where separators and banners go.
 */
package com.zalvara.android.feature.matches.revamp

import profile.action.ProfileActionMessageMapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.engagement.ProfileBannerCache
import app.engagement.ProfileListBanner
import broadcast.GlobalBroadcast
import cards.ProfileCompletionCard
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.network.models.Education
import com.zalvara.android.data.network.models.profile.Profession
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.complete_your_profile.model.NoEducationDetailsCardData
import com.zalvara.android.feature.complete_your_profile.model.NoEmployerDetailsCardData
import com.zalvara.android.feature.complete_your_profile.model.NoEmploymentDetailsCardData
import com.zalvara.android.feature.complete_your_profile.model.Profile
import com.zalvara.android.feature.matches.revamp.data.ErrorState
import com.zalvara.android.feature.matches.revamp.data.LoadingState
import com.zalvara.android.feature.matches.revamp.data.MatchesListOnBoardingEvent
import com.zalvara.android.feature.matches.revamp.data.MatchesListState
import com.zalvara.android.feature.matches.revamp.data.MatchesRedirectMatchesData
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches.revamp.data.ShowEndOfSearchListRedirectionToMyMatches
import com.zalvara.android.feature.matches.revamp.data.ShowFreeCalroNo
import com.zalvara.android.feature.matches.revamp.data.ShowMyMatchesNudgeState
import com.zalvara.android.feature.matches.revamp.data.ShowOnBoardingWelcomeLayer
import com.zalvara.android.feature.matches.revamp.data.ShowSwitcherTooltip
import com.zalvara.android.feature.matches.revamp.data.SuccessState
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isNearMe
import com.zalvara.android.feature.profile.detail.data.isSearchByCriteria
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.snow_plow.SnowPlowCall
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.evvitix.helpers.arch.Status
import matches.swipedemo.SwipeDemoController
import app.matches.profile2.ProfileGatingFilter
import app.factory.profile.CalroNoProvider
import app.factory.profile.CalroNoState
import di.factories.TrackingParams
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listing.ProfileListItem
import livedata.readOnly
import logic.MatchesLogic
import mapper.toKmmProfileType
import app.location.nearme.ListDividerInserter
import matcheslist.LoadedLocality
import pagination.MatchesChecker
import app.profile.access.ProfilePolicy
import app.chat.labels.EmailProfileRepository
import separators.InactiveUsersSeparator
import separators.NearMeSeparator
import separators.SearchNudgeSeparator
import app.matches.tabs.ProfileComparators
import profile.visibility.ProfileVisibilityChecker
import welvalor.tracking.WelvaLorDetailsTracker
import app.onboarding.layer.WelcomeLayerChecker
import viewgating.SettingsProvider
import javax.inject.Provider

/**
 * The experiment bucket is injected as a Provider, so it is read again each time a successful page
 * is handled, not once at construction.
 */
class MatchesListViewModel(
    private val logic: MatchesLogic,
    private val checker: MatchesChecker,
    private val calroNoUseCase: CalroNoProvider,
    private val profileOptionsUseCase: IProfileOption.UseCase,
    private val profileActionMessages: ProfileActionMessageMapper,
    private val appRatingLauncher: AppRatingLauncher,
    private val prefs: IPreferenceHelper,
    private val profileRepo: EmailProfileRepository,
    private val gatingBannerHelper: ProfileGatingFilter,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val globalBroadcast: GlobalBroadcast,
    private val demoUsecaes: SwipeDemoController,
    private val myMatchesSwipeParadigmCase: ProfileVisibilityChecker,
    private val matchesListSeparatorUseCase: ListDividerInserter,
    private val iValuePropUseCase: WelcomeLayerChecker,
    private val welvaLorDetailsTracking: WelvaLorDetailsTracker,
    private val enhancedRVGatingExperiment: Provider<ExperimentBucket>,
    private val kmmProfileListBannerRepo: ProfileBannerCache,
    private val velviRoUseCase: SettingsProvider,
    private val searchPremiumisationUsecase: ProfilePolicy,
) : ViewModel(), IMatchesListViewModel {

    init {
        // Every global broadcast event reloads the list
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            // collect suspends for as long as viewModelScope is active, so this subscription lasts
            // until the view model is cleared.
            globalBroadcast.events.collect {
                onLayoutReady()
            }
        }
        // Runs once per view model, after the broadcast collector has been launched.
        demoUsecaes.init()
    }

    /**
     * Reading this property forces the lazy caldeVelLiveData into existence.
     */
    override val premiumProfiles: LiveData<List<ListItem>>
        get() = caldeVelLiveData.readOnly()

    /**
     * Each id posted to searchLiveData by onProfileSeen switches to a fresh menu source. The `!!`
     * relies on searchLiveData only ever receiving non-null ids.
     */
    private val profileMenuLiveData: LiveData<List<ProfileMenu>> by lazy {
        searchLiveData.switchMap {
            profileOptionsUseCase.getProfileMenu(it!!)
        }
    }

    /**
     * Wraps each id string from logic in a ListItem around a ProfileId, keeping the order the
     * logic emits.
     */
    val caldeVelLiveData: LiveData<List<ListItem>> by lazy {
        logic.caldeVelData.map { data ->
            data.map { ListItem(ProfileId(it)) }
        }
    }

    /**
     * Built lazily, so no source is attached until getListItemsLiveData or profileListItems is
     * first read. The mediator only pulls from its sources while it has an active observer.
     */
    private val matchesListData: MediatorLiveData<List<ProfileListItem>> by lazy {
        MediatorLiveData<List<ProfileListItem>>().apply {
            // Side effect: profileFieldMap stays empty, and getProfileField returns null, until
            // this mediator has been built.
            registerCardSubmitTypes()
            addSource(logic.profileIdsForSpecifiedType) { listResource ->
                if (listResource != null) {
                    // The checker is updated before rendering because handleListResource asks
                    // checker.isLastPage for the same page.
                    checker.onPageLoaded(listResource)
                    handleListResource(listResource)
                }
            }
            // The empty observer only keeps profileMenuLiveData active. Its menu values are not
            // used here.
            addSource(profileMenuLiveData) { }
            // Results of profile option clicks. Success becomes a text message. An error becomes
            // an ErrorState only when it carries a non-blank message, and loading is dropped.
            addSource(profileMenuOutput) { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> postActionMessage(resource.data)

                    Status.ERROR, Status.UNSUCCESSFUL -> {
                        // After the non-blank filter, the message is known to be non-null for the
                        // ErrorState below.
                        val errorModel = resource.errorModel?.takeIf { !it.message.isNullOrBlank() }
                        if (errorModel != null) {
                            getListStateLiveData().postValue(
                                ErrorState(errorModel.header, errorModel.message!!)
                            )
                        }
                    }

                    else -> {
                    }
                }
            }
            // Only free matches produce a state; other CalroNoState values are ignored.
            addSource(calroNoLiveData) { state ->
                if (state is CalroNoState.FreeMatch) {
                    getListStateLiveData().postValue(ShowFreeCalroNo(state.data))
                }
            }
            // postValue means that when several localities arrive before the main thread runs,
            // only the last one is delivered.
            addSource(logic.loadedLocality) { locality ->
                localityLiveData.postValue(locality)
            }
            addSource(logic.nearMeBucketTransitionIndex) {
                // A null emission keeps the previous index. For example, 12 followed by null
                // leaves nearMeBucketIndex at 12.
                nearMeBucketIndex = it ?: nearMeBucketIndex
            }
            addSource(logic.inActiveUserBucketTransitionIndex) {
                // matchesIndex is also written by setCurrentIndex, so whichever write comes last
                // sets the separator position.
                matchesIndex = it ?: matchesIndex
            }
        }
    }

    /**
     * -1 is the starting position passed to the separator inserter and the search banner until
     * logic or setCurrentIndex supplies another.
     */
    private var matchesIndex = -1
    private var nearMeBucketIndex = -1

    private val localityLiveData: MutableLiveData<LoadedLocality> by lazy { MutableLiveData() }
    private val profileOptionDataLiveData: MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder> by lazy { MutableLiveData() }
    private val profileMenuOutput: LiveData<Resource<String>> by lazy { profileOptionDataLiveData.switchMap { profileOptionsUseCase.onProfileMenuOptionClick(it!!) } }

    private val onBoardingEventsLiveData: MutableLiveData<MatchesListOnBoardingEvent?> by lazy { MutableLiveData() }
    /**
     * Chooses between the search nudge separator and the inactive-users separator for
     * search_by_criteria lists.
     */
    private var canShowNudge: Boolean = false

    val TAG = "MatchesListViewModel"

    /**
     * While true, the welcome layer event is not posted. markOnBoardingWelcomeLayerShown resets
     * it.
     */
    private var layerPropScreenVisible = false

    /**
     * Set only by init(). decorateItems, onItemScrolled and the tooltip check read it, and they
     * throw if it is read first.
     */
    lateinit var profileType: ProfileTypeConstants
    lateinit var prinoVan: TrackingParams
    /**
     * Set only by onProfileSeen. Option clicks in onActionClick read it.
     */
    private lateinit var profileId: String

    /**
     * The single state channel, returned by getListStateLiveData and matchesTagState alike.
     */
    private val matchesListStateLiveData = MutableLiveData<MatchesListState?>()


    fun getListStateLiveData(): MutableLiveData<MatchesListState?> {
        return matchesListStateLiveData
    }

    fun getListItemsLiveData(): MediatorLiveData<List<ProfileListItem>> {
        return matchesListData
    }

    private val stringLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    fun getStringLiveData(): MutableLiveData<String> {
        return stringLiveData
    }

    val searchLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    val profileIdLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    /**
     * Each profile id posted by handleActionResponse restarts observation of that id's state,
     * which the mediator reduces to ShowFreeCalroNo.
     */
    val calroNoLiveData: LiveData<CalroNoState> by lazy { profileIdLiveData.switchMap { calroNoUseCase.observeState(it!!) } }

    // Card type -> tracking event sent when the card is submitted
    private val profileFieldMap: MutableMap<String, String> = mutableMapOf()

    // Minimum number of profile cards before the my-matches nudge is shown
    private val minProfilesForNudge = 2

    /**
     * Returns null for any card type not registered in registerCardSubmitTypes.
     */
    fun getProfileField(key: String): String? {
        return profileFieldMap[key]
    }

    /**
     * logic is initialised with the same profile type, so the view model and logic agree on the
     * list kind.
     */
    override fun init(profileType: ProfileTypeConstants, prinoVan: TrackingParams) {
        this.profileType = profileType
        this.prinoVan = prinoVan
        logic.init(profileType)
    }

    /**
     * Called both by the screen and by every global broadcast event.
     */
    override fun onLayoutReady() {
        logic.refresh()
        refreshRefineState()
    }


    override fun onItemScrolled(index: Int) {
        // The position is recorded before the check, so shouldLoadMore sees the latest scroll
        // index.
        checker.onPositionReached(index)

        // A page is requested only when the checker asks for one and the settings provider allows
        // more for this profile type. markLoadingMore is recorded before the request starts.
        if (checker.shouldLoadMore() && velviRoUseCase.canLoadMore(profileType.toKmmProfileType())) {
            checker.markLoadingMore()
            logic.loadMoreProfilesOfType()
        }
    }

    /**
     * Keys are ProfileCompletionCard.type values, the same strings updateProfileData switches on.
     * Values are the tracking event names.
     */
    private fun registerCardSubmitTypes() {
        profileFieldMap["profile_education_details"] = "college_card_submit"
        profileFieldMap["profile_employer_details"] = "employer_card_submit"
        profileFieldMap["profile_employment_details"] = "employment_card_submit"
    }


    /**
     * Only the six listed action types do anything, and any other type is ignored. The posted
     * holder drives profileMenuOutput, whose result the mediator handles.
     */
    override fun onActionClick(
        actionType: String,
        bundle: Map<String, String>?,
        fileData: List<String>?,
        isButton: Boolean,
        viewText: String,
    ) {
        /**Profile Options**/

        when (actionType) {
            "dont_show_again", "shortlist", "un_shortlist", "report",
            "unblock", "block",
            -> profileOptionDataLiveData.postValue(
                IProfileOption.UseCase.ProfileOptionDataHolder(
                    profileId, actionType, bundle, fileData, prinoVan
                )
            )
        }
    }

    override fun onActionClick(actionType: String) {
        // Equivalent to an option click with no bundle, no file data and an empty view text.
        onActionClick(actionType, null, null, false, "")
    }

    override fun onItemClick(item: ProfileCompletionCard) {
        // Card types with no registered event are not tracked at all.
        getProfileField(item.type)?.let {
            trackProfileEvent(it, "matches")
        }
    }

    override fun onRetry() {
        // Recovery after an error is delegated to logic, which updates the list from its latest
        // data.
        logic.updateWithLatestData()
    }

    private fun refreshRefineState() {
        // While refine is active, matchesIndex is reset to -1 before the next page is decorated.
        if (logic.isRefine()) {
            setCurrentIndex(-1)
        }
    }

    private fun showSwitcherTooltipIfNeeded() {
        // The tooltip needs both the switcher to be enabled for this type and the demo controller
        // to allow it. It is marked shown right after posting, so later calls depend on the
        // controller's stored flag.
        if (myMatchesSwipeParadigmCase.isSwitcherEnabled(profileType) && demoUsecaes.shouldShowSwitcherTooltip()) {
            matchesListStateLiveData.postValue(ShowSwitcherTooltip)
            demoUsecaes.markSwitcherTooltipShown()
        }
    }

    private fun handleActionResponse(result: Any?) {
        if (result is ActionResponse) {
            // Only an ACCEPT response starts observing the accepted profile's state through
            // profileIdLiveData.
            if (result.actions == ACTIONS.ACCEPT) {
                profileIdLiveData.postValue(result.profileId)
            }
        }
    }

    private fun handleListResource(listResource: Resource<PaginatedList<String>>) {
        // A resource without data is treated as an empty page. Decoration happens before the
        // status split, so every branch sees the separators.
        val actualList = listResource.data?.data ?: emptyList()

        val items = actualList.map { ProfileId(it) }

        val displayableItems = decorateItems(items)
        when (listResource.status) {
            Status.LOADING -> {
                // While loading, existing items stay visible, sorted by ProfileComparators. An
                // empty list is shown unsorted together with LoadingState.
                if (displayableItems.isNotEmpty()) {
                    matchesListData.postValue(displayableItems.sortedWith(ProfileComparators))
                } else {
                    matchesListStateLiveData.postValue(LoadingState())
                    matchesListData.postValue(displayableItems)
                }
            }

            Status.ERROR, Status.UNSUCCESSFUL -> {
                // Items that came with the error are still shown. The state is an ErrorState if
                // there is a message, and otherwise LoadingState(false).
                matchesListData.postValue(displayableItems)

                val errorModel = listResource.errorModel?.takeIf { !it.message.isNullOrBlank() }
                if (errorModel != null) {
                    matchesListStateLiveData.postValue(
                        ErrorState(errorModel.header, errorModel.message!!)
                    )
                } else {
                    matchesListStateLiveData.postValue(LoadingState(false))
                }
            }

            Status.SUCCESS -> {
                // Three-way choice. In bucket B, with the preference enabled, a recent_visitors
                // list is replaced by whatever the gating filter returns for an empty input.
                // Otherwise type-level gating applies if enabled. Otherwise the last page gets
                // redirection handling, and any other page is posted as is.
                if (enhancedRVGatingExperiment.get() == ExperimentBucket.B && prefs.isRVGatingEnabled && profileType == ProfileTypeConstants.recent_visitors) {
                    // The list is posted from a background coroutine, so SuccessState below may
                    // arrive before these items do.
                    viewModelScope.launch(appCoroutineDispatchers.diskIO) {
                        matchesListData.postValue(
                            gatingBannerHelper.filterGatedItems(
                                emptyList(),
                                profileType
                            )
                        )
                    }

                } else {
                    if (velviRoUseCase.isGatingEnabled(profileType.toKmmProfileType())) {
                        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
                            matchesListData.postValue(
                                velviRoUseCase.applyGating(
                                    displayableItems,
                                    profileType.toKmmProfileType()
                                )
                            )
                        }
                    }
                    else if (checker.isLastPage()) {
                        viewModelScope.launch {
                            val redirection = MatchesRedirectMatchesData(false)
                            // Example: a near_me last page with 5 items becomes 6, ending with
                            // MatchesRedirectMatchesData(false). An empty page, or any other type,
                            // is passed through unchanged.
                            val updatedItems = if (displayableItems.isNotEmpty() && profileType.isNearMe()) displayableItems + redirection else displayableItems
                            matchesListData.postValue(gatingBannerHelper.filterGatedItems(updatedItems, profileType))
                        }

                    }
                    else
                        matchesListData.postValue(displayableItems)

                }
                // Posted for every successful page, carrying whether refine is currently active.
                matchesListStateLiveData.postValue(
                    SuccessState(logic.isRefine())
                )
                // Onboarding is considered only when the page has at least one item.
                if (displayableItems.isNotEmpty()) {
                    showOnBoardingFlow()
                }
            }

            else -> {
                //ignore
            }
        }
        // Runs after every status, including loading and error pages.
        showSwitcherTooltipIfNeeded()
    }

    /**
     * near_me uses nearMeBucketIndex, and matches uses matchesIndex. For example,
     * nearMeBucketIndex 3 gives insert(NearMeSeparator, items, 3). Other types are returned
     * unchanged, apart from search_by_criteria.
     */
    private fun decorateItems(items: List<ProfileListItem>): List<ProfileListItem> =
        when (profileType) {
            ProfileTypeConstants.near_me -> matchesListSeparatorUseCase.insert(NearMeSeparator, items, nearMeBucketIndex)
            ProfileTypeConstants.matches -> matchesListSeparatorUseCase.insert(InactiveUsersSeparator, items, matchesIndex)
            ProfileTypeConstants.search_by_criteria -> {
                // Launched on GlobalScope, so it is not cancelled with the view model. The banner
                // captures the canShowNudge and matchesIndex values read when the coroutine runs.
                GlobalScope.launch(appCoroutineDispatchers.diskIO) {
                    kmmProfileListBannerRepo.addBanner(
                        profileType.toKmmProfileType(),
                        ProfileListBanner(ProfileListBannerType.SearchResults(profileType.toKmmProfileType(), canShowNudge), matchesIndex)
                    )
                }

                // The separator uses the same matchesIndex as the banner recorded above.
                if (canShowNudge) {
                    matchesListSeparatorUseCase.insert(SearchNudgeSeparator, items, matchesIndex)
                }
                else
                    matchesListSeparatorUseCase.insert(InactiveUsersSeparator, items, matchesIndex)


            }
            else -> items
        }


    /**
     * Counts only ProfileId entries and stops once two are seen. For example, separator, profile,
     * profile gives 2 and posts the nudge, while a single profile posts nothing.
     */
    override fun checkMyMatchesNudge(displayableItems: List<ProfileListItem>) {
        viewModelScope.launch {
            var profileCount = 0
            for (item in displayableItems) {
                if (item is ProfileId) {
                    profileCount++
                }
                if (profileCount >= minProfilesForNudge) {
                    break
                }
            }
            if (profileCount >= minProfilesForNudge) {
                getListStateLiveData().postValue(ShowMyMatchesNudgeState)
            }
        }
    }

    override fun refine() {
        logic.refine()
    }

    override fun removeRefine() {
        logic.removeRefine()
    }

    override fun getRefineEnabledState(): LiveData<Boolean> {
        return logic.getPritaRelToggleState()
    }

    override fun refreshWithLocation(
        isCurrentLocation: String,
        latitude: String,
        longitude: String,
        selectedPlaceText: String,
    ) {
        // The location values are passed to logic unchanged as strings.
        logic.refresh(isCurrentLocation, latitude, longitude, selectedPlaceText)
    }

    override fun setLayerPropScreenVisible(layerPropScreenVisible: Boolean) {
        this.layerPropScreenVisible = layerPropScreenVisible
    }

    override fun onProfileSeen(profileId: String) {
        // Stores the id for later option clicks and pushes it to searchLiveData, which reloads the
        // profile menu.
        this.profileId = profileId
        searchLiveData.postValue(profileId)
    }

    override fun checkEndOfSearch() {
        // All three conditions are required: a search-by-criteria list, the checker reporting the
        // last page, and premiumisation turned off.
        if (profileType.isSearchByCriteria() && checker.isLastPage() && !searchPremiumisationUsecase.isPremiumisationEnabled()) {
            matchesListStateLiveData.postValue(ShowEndOfSearchListRedirectionToMyMatches)
        }
    }

    override val matchesTagState: MutableLiveData<MatchesListState?>
        get() = matchesListStateLiveData

    override val onBoardingEvents: MutableLiveData<MatchesListOnBoardingEvent?>
        get() = onBoardingEventsLiveData

    override val actionMessages: LiveData<String>
        get() = getStringLiveData()

    override val loadedLocality: LiveData<LoadedLocality>
        get() = localityLiveData

    override val profileListItems: LiveData<List<ProfileListItem>>
        get() = getListItemsLiveData().readOnly()

    override fun onBoardingEventsConsumed() {
        // Posting null replaces the last event, so an observer that attaches later gets null
        // instead of the same event again.
        onBoardingEventsLiveData.postValue(null)
    }

    override fun markOnBoardingWelcomeLayerShown() {
        viewModelScope.launch {
            // The flag is cleared only after the use case has recorded the layer as shown.
            iValuePropUseCase.markWelcomeLayerShown()
            setLayerPropScreenVisible(false)
        }
    }

    override fun clearListState() {
        // Null is the cleared state for the shared state channel.
        matchesListStateLiveData.postValue(null)
    }


    override fun setCurrentIndex(index: Int) {
        // A later emission from inActiveUserBucketTransitionIndex overwrites this value again.
        matchesIndex = index
    }

    override fun onCleared() {
        // logic is notified before the base class clears the view model.
        logic.onListGone()
        super.onCleared()
    }

    override fun onResourceChanged(state: Resource<*>) {
        when (state.status) {
            Status.UNSUCCESSFUL, Status.ERROR -> {
                // Only errors with a non-blank message can post a state. Blank or missing messages
                // are dropped without any update.
                val errorMsg = state.errorModel?.takeIf { !it.message.isNullOrBlank() }
                if (errorMsg != null) {
                    // Limit-exceeded shortcodes end here, without posting any state.
                    if (!shouldShowError(errorMsg.message_shortcode)) {
                        return
                    }

                    matchesListStateLiveData.postValue(
                        ErrorState(errorMsg.header, errorMsg.message!!)
                    )
                }
            }

            Status.SUCCESS -> {
                // The message is posted for every success. CONNECT and ACCEPT responses also
                // dispatch the matching app rating event.
                postActionMessage(state.data)
                if (state.data is ActionResponse) {
                    if ((state.data as ActionResponse).actions == ACTIONS.CONNECT) {
                        appRatingLauncher.dispatchEvent(AppRatingEvent.Connect)
                    }
                    if ((state.data as ActionResponse).actions == ACTIONS.ACCEPT) {
                        appRatingLauncher.dispatchEvent(AppRatingEvent.Accept)
                    }
                }
            }

            // During loading, an ACCEPT response starts the state observation for its profile id.
            Status.LOADING -> handleActionResponse(state.data)

            else -> {
                //ignore
            }
        }
    }

    // Limit-exceeded errors are not surfaced as an error state
    private fun shouldShowError(err: String?): Boolean {
        // Any other shortcode, including null, is shown.
        return when (err) {
            "request_connect_ai_limit_exceeded_free", "request_super_connect_limit_exceeded_free", "request_super_connect_limit_exceeded_premium" -> false
            else -> true
        }
    }

    private fun postActionMessage(action: Any?) {
        // Posts whatever text the mapper returns for the given result.
        stringLiveData.postValue(
            profileActionMessages.getMessageFor(
                action
            )
        )
    }

    private fun showOnBoardingFlow() {
        viewModelScope.launch {
            // The welcome layer event needs the use case's approval and no layer currently
            // visible.
            if (iValuePropUseCase.shouldShowWelcomeLayer() && !layerPropScreenVisible) {
                onBoardingEventsLiveData.postValue(ShowOnBoardingWelcomeLayer)
            }
        }
    }

    override fun updateWithLocationLatestData(
        isCurrentLocation: String,
        latitude: String,
        longitude: String,
    ) {
        logic.updateWithLocationLatestData(isCurrentLocation, latitude, longitude)
    }

    override fun deleteOldProfile() {
        logic.deleteOldProfile()
    }

    override fun trackProfileEvent(eventType: String, listingType: String) {
        // Both trackers receive the same event and listing type.
        SnowPlowCall.snowPlowTrackProfileCompletion(eventType, prefs, listingType)
        welvaLorDetailsTracking.track(eventType, listingType)
    }


    override fun updateProfileData(item: ProfileCompletionCard): LiveData<Resource<Profile>> {
        // The Profile starts with only one section filled in, according to the card type. An
        // unrecognised type sends it with nothing set.
        val profile = Profile(null, null)
        when (item.type) {
            "profile_employer_details" -> {
                profile.setProfession(
                    Profession().apply {
                        // Each branch casts to the card class for its type string, so item.type
                        // must match the item's class.
                        employer = (item as NoEmployerDetailsCardData).employer.f()
                    })
            }
            "profile_education_details" -> {
                profile.setEducation(
                    Education().apply {
                        college1 = (item as NoEducationDetailsCardData).collegeName.f()

                    })
            }
            "profile_employment_details" -> {
                profile.setProfession(
                    Profession().apply {
                        workingWith = (item as NoEmploymentDetailsCardData).working_with.f()
                        occupation = (item as NoEmploymentDetailsCardData).occupation.f()
                        industry = (item as NoEmploymentDetailsCardData).industry
                    })
            }
        }
        // The card type is passed on alongside the partial profile.
        return profileRepo.updateProfileDetails(profile, item.type)
    }

    override fun setCanShowNudge(canShow: Boolean) {
        // Takes effect when the next page is decorated, not on the list already shown.
        canShowNudge = canShow
    }

    override fun triggerNudgeDismiss() {
        // Dismissing the nudge is handled entirely by logic.
        logic.triggerNudgeDismiss()
    }
}
