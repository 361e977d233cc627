/*
 * Drives a swipeable stack of profiles for one profile type. A Start event sets the type, restarts
 * the collectors for recent profile ids, paginated results and banner eligibility, and has the
 * pager initialise and refresh. Each successful page of ids becomes ProfileId items, with an
 * EmptyStateItem at the pager's transition index when it fits, and is stored in stackItems. That
 * list then goes through updateList, which adds accept-pitch banners, queued upgrade pitches, ads,
 * gating and a FenteRio banner before emitting Loading and then Loaded or Error. Start must come
 * first, because UpdatePosition reads the lateinit profileType without checking it.
 */
package app.profile.card3

import android.util.Log

import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import ad.banner.AdBannerHelper
import banners.EmptyStateItem
import eventstatus.EventStatusProvider
import app.experiment.GaldeRixGateImpl
import app.engagement.profile.VelviRoHelper
import fenterio.event.FenteRioEventDataHolder
import app.fenterio.events.FenteRioState
import membership.BannerUpgradeOfferProvider
import membership.MembershipReviewStatusProvider
import app.profile.state2.PaginationState
import paging.ProfilePager
import pitch.AcceptPitchUseCase
import pitch.PremiumPitchUseCase
import app.profile.db.ProfileIcon
import app.matches.listing.ListItem
import app.matches.recent.RecentProfileIdCache
import app.swipe.gate.SwipeExperimentGate
import typemap.toSharedProfileType
import app.viewmodel.BaseFlowViewModel
import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.matches.revamp.BannerInsertionHelper
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.StackAction
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class GalneRioViewModel(
    private val pager: ProfilePager,
    private val checker: PaginationState,
    private val premiumPitchUseCase: PremiumPitchUseCase,
    private val connectedItemRepo: RecentProfileIdCache,
    private val acceptPitchCase: AcceptPitchUseCase,
    private val membershipReviewStatusProvider: MembershipReviewStatusProvider,
    private val bannerUpgradeOfferProvider: BannerUpgradeOfferProvider,
    private val defaultDispatcher: CoroutineDispatcher,
    private val adBannerInsertionHelper: AdBannerHelper,
    private val isSingleCommerceEligibleUseCase: GaldeRixGateImpl,
    private val fenteRioExperiment: ExperimentBucket,
    private val bannerInsertionHelper: BannerInsertionHelper,
    private val unifyingMatchesSwipeParadigmUseCase: SwipeExperimentGate,
    private val fenteRioBannerEligibility: EventStatusProvider,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val velviRoUseCase: VelviRoHelper
): BaseFlowViewModel<ProfileOutcome, ProfileAction> () {

    /**
     * Assigned only in switchProfileType. Reading it earlier throws, except in updateList, which
     * checks isInitialized first.
     */
    private lateinit var profileType: ProfileTypeConstants

    /**
     * Each entry pairs a target index with a pitch item. Entries are only ever added here, so
     * every later updateList call inserts all queued pitches again.
     */
    private val pendingPitches = mutableListOf<Pair<Int, ListItem>>()
    /**
     * These lazy values are read from their providers once, on first use, and are not refreshed
     * afterwards. A null banner key becomes an empty string.
     */
    private val membershipReviewed by lazy { membershipReviewStatusProvider.isReviewed() }
    private val bannerKey by lazy { bannerUpgradeOfferProvider.bannerKey() ?: "" }
    private val bannerPosition by lazy { bannerUpgradeOfferProvider.bannerPosition() }
    /**
     * Holds the latest list from connectedItemRepo. Each emission replaces its contents in full.
     */
    private val profileIds = mutableListOf<ProfileId>()
    private val tag = "GalneRioComponentVi"
    /**
     * Holds the last repository list, ids plus any EmptyStateItem, before banners or pitches are
     * added. A queued pitch rebuilds from this list, so decorations are not applied twice.
     */
    private val stackItems = mutableListOf<ListItem>()

    /**
     * Each handle is kept so that a later Start cancels the old collector before launching a new
     * one, which stops collectors from piling up.
     */
    private var stateJob: Job? = null
    private var profileIdsJob: Job? = null
    private var resultsJob: Job? = null
    /**
     * Stays null until eligibility first emits. While null, updateList adds no FenteRio banner.
     */
    private var bannerState: FenteRioEventDataHolder? = null

    /**
     * Each event runs in its own coroutine in viewModelScope.
     */
    fun onAction(action: StackEvent) {
        viewModelScope.launch {
            when (action) {
                is StackEvent.Start -> {
                    switchProfileType(action.profileTypeConstants)
                }
                is StackEvent.UpdatePosition -> {
                    // The position is recorded before shouldLoadMore, so that check sees the
                    // latest scroll position.
                    checker.setLastPosition(action.position)
                    if (
                        checker.shouldLoadMore() &&
                        !velviRoUseCase.isLimitReached(profileType.toSharedProfileType())
                    ) {
                        // markLoading is called before the request, so the checker already shows a
                        // pending load when the next position update arrives.
                        checker.markLoading()
                        pager.loadMoreProfilesOfType()
                    } else if (checker.isCompletelyLoaded() && action.position == action.totalListSize - 1) {
                        //  the data is loaded completely and there are no more profiles
                        stateFlow().emit(Empty)
                    }
                }
                is StackEvent.OnProfileAction -> {
                    when (action.action) {
                        // Connect and Accept both count toward the pitch threshold. AdRightSwipe
                        // emits NoAction, and every action type still reaches the pitch check
                        // below.
                        StackAction.Connect,
                        StackAction.Accept -> {
                            premiumPitchUseCase.registerConnect()
                        }
                        StackAction.AdRightSwipe -> {
                            eventFlow().emit(ProfileAction.NoAction)
                        }
                        else -> Unit
                    }
                    if (premiumPitchUseCase.shouldShowPitch()) {
                        // The pitch targets two slots past the top card, so a topPosition of 5
                        // queues index 7. Its key, offer value and renew flag come from the lazy
                        // values.
                        pendingPitches.add(
                            action.topPosition + 2 to UpgradePitch(
                                bannerKey = getBannerKey(),
                                bannerOfferValue = getBannerPosition(),
                                renew = isMembershipReviewed()
                            )
                        )
                        updateList(stackItems, "ONCONNECT")
                    }
                }
            }
        }
    }

    fun profileIdsFlow(): Flow<Resource<PaginatedList<String>>> {
        // Each call builds a new shared flow. LiveData updates equal to the previous value are
        // dropped, and the upstream runs only while there is a collector.
        return pager.getProfileIdsForSpecifiedType().distinctUntilChanged().asFlow().shareIn(viewModelScope, SharingStarted.WhileSubscribed())
    }

    private suspend fun switchProfileType(profileConstant: ProfileTypeConstants) {
        // profileType is set first so every later step sees the new type. The collectors start
        // only after the pager has been initialised and refreshed and Refreshing has been emitted.
        profileType = profileConstant
        collectProfileIds()
        acceptPitchCase.loadBanners()
        pager.init(profileConstant)
        pager.refresh()
        stateFlow().emit(Refreshing)
        observePaginatedResults()
        observeEligibility()
    }

    private suspend fun updateList(list: List<ListItem>, tag: String) {
        Log.d(this.tag, "onUpdateList: $tag")
        // Accept banners go into the raw list first. Pitch indices are then checked against that
        // decorated list, and ads follow only when AdBannerHelper is disabled and the commerce
        // gate passes.
        var finalList: List<ListItem> = insertPremiumPitches(insertBanners(list))
        if (!AdBannerHelper.isEnabled() && isSingleCommerceEligibleUseCase()) {
            finalList = adBannerInsertionHelper.insertAds(finalList, ScreenName.MY_MATCHES_SWIPE)
        }
        // Gating and the FenteRio banner are applied only when the list is non-empty.
        if (finalList.isNotEmpty()) {
            if (::profileType.isInitialized &&
                velviRoUseCase.isGatingEnabled(profileType.toSharedProfileType())
            ) {
                finalList = velviRoUseCase.applyGating(finalList, profileType.toSharedProfileType())
            }
            // The FenteRio banner needs bucket B, a swipe-banner allowance and a non-null
            // bannerState, and it is inserted with the Loading state.
            if (fenteRioExperiment == ExperimentBucket.B && unifyingMatchesSwipeParadigmUseCase.canShowSwipeBanner()) {
                bannerState?.let { holder ->
                    finalList = bannerInsertionHelper.insertEligibleFenteRioBanner(finalList, FenteRioState.Loading, holder)
                }
            }

        }

        Log.d(this.tag, "onUpdateList:Actual: ${list.size} Final list ${finalList.size}")
        // Loading is always emitted before the final state. An empty final list gives Error
        // instead of Loaded.
        stateFlow().emit(Loading)
        if (finalList.isEmpty()) {
            stateFlow().emit(Error)
        } else {
            stateFlow().emit(Loaded(finalList))
        }
    }

    private suspend fun insertPremiumPitches(items: List<ListItem>): MutableList<ListItem> {
        val finalList = mutableListOf<ListItem>().apply {
            addAll(items)
        }
        // Iteration works on a copy of the queue taken before switching to defaultDispatcher.
        val pitches = pendingPitches.toList()
        return withContext(defaultDispatcher) {
            pitches.forEach {
                // it's on-top item
                val isOnTop = it.first > 0
                // A target at or past the last index is appended instead. For example, with size
                // 5, indices 4 and 7 both land at the end.
                if (it.first >= finalList.size - 1) {
                    finalList.add(finalList.size, it.second)
                } else {
                    // the previous item is checked before any other condition
                    val previousIsProfile = finalList[it.first - 1] is ProfileId
                    // Otherwise the pitch is inserted only if the items at index-1, index and
                    // index+1 are all ProfileId. For example, with size 10 and index 7, items 6, 7
                    // and 8 must all be profiles. Each insertion shifts the items after it.
                    if(
                        isOnTop &&
                        previousIsProfile &&
                        (it.first < finalList.size - 1) &&
                        (it.first < finalList.size - 1 && finalList[it.first + 1] is ProfileId) &&
                        (it.first < finalList.size - 1 && finalList[it.first] is ProfileId)) {
                        finalList.add(it.first, it.second)
                    } else {
                        Log.d(tag, "addPremiumPitch: ${it.first}")
                    }
                }
            }
            // Equal sizes mean every queued pitch was skipped.
            if (items.size == finalList.size) {
                Log.d(tag, "addPremiumPitch: no pitch added")
            }
            finalList
        }
    }

    private suspend fun insertBanners(list: List<ListItem>): List<ListItem> {
        return withContext(defaultDispatcher) {
            // The list is returned unchanged when the accept-pitch case says not to show banners.
            if(!acceptPitchCase.shouldShow()) return@withContext list
            val finalList = list.toMutableList()
            // Positions come from the original size but are applied in order to the growing list,
            // so later positions count earlier banners. Each position takes the next banner from
            // acceptPitchCase.
            acceptPitchCase.getAdPositions(list.size).forEach { position ->
                finalList.add(
                    position,
                    buildBannerItem(
                        acceptPitchCase.nextBanner(),
                        position
                    )
                )
            }
            return@withContext finalList
        }
    }

    private fun getBannerKey() = bannerKey

    private fun getBannerPosition() = bannerPosition

    /**
     * Returns -1 when the pager's transition index has no value, which fails the greater-than-zero
     * check in observePaginatedResults.
     */
    private fun readTransitionIndex() = pager.inActiveUserBucketTransitionIndex.value ?: -1

    private fun isMembershipReviewed(): Boolean {
        return membershipReviewed
    }

    private suspend fun observeEligibility() {
        stateJob?.cancel()
        // Runs on networkIO. A new status only updates bannerState and does not rebuild the list;
        // it is used on the next updateList.
        stateJob = viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            fenteRioBannerEligibility.observeEventStatus().collectLatest {
                bannerState = it
            }
        }
    }

    private fun collectProfileIds() {
        profileIdsJob?.cancel()
        profileIdsJob = connectedItemRepo.getData()
            .onEach {
                profileIds.clear()
                profileIds.addAll(it)
            }
            .launchIn(viewModelScope)
    }

    private fun observePaginatedResults() {
        resultsJob?.cancel()
        // Every emission updates the checker, whatever its status, but only SUCCESS rebuilds the
        // stack. Null data becomes an empty list, which ends in Error.
        resultsJob = profileIdsFlow().onEach {
            checker.updateFromResource(it)
            if (it.status == Status.SUCCESS) {
                val ids = it.data?.data ?: emptyList()
                val listItems = ids.map(::ProfileId).toMutableList<ListItem>()
                val bannerPosition = readTransitionIndex()
                // The placeholder is inserted only when the index is between 1 and size-1. For
                // example, with 10 ids, index 4 places it at 4, while index 10 skips it.
                val isPaginationPositionValid =
                    bannerPosition > 0 && listItems.isNotEmpty() && listItems.size > bannerPosition
                if (isPaginationPositionValid) {
                    listItems.add(bannerPosition, EmptyStateItem)
                }
                stackItems.clear()
                stackItems += listItems
                updateList(listItems, tag = "REPO")
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Builds the banner for one slot from the server profile data, using the memberlogin as both
     * the ProfileId and the icon's member id. The renew flag and offer values are shared with the
     * pitches.
     */
    private fun buildBannerItem(
        data: BannerProfileData,
        position: Int
    ) = AcceptedBanner(
        adPosition = position,
        profileId = ProfileId(id = data.memberlogin),
        profileIcon = ProfileIcon(
            memberId = data.memberlogin,
            gender = data.gender,
            photoMedium = data.photograph_medium_img_path,
            displayName = data.display_name,
            photoStatus = data.photo_status
        ),
        contactInfo = data.contact_partial!!,
        renew = isMembershipReviewed(),
        bannerKey = getBannerKey(),
        bannerOfferValue = getBannerPosition()
    )
}
