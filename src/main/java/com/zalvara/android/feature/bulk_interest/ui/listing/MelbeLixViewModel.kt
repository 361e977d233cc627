/*
 * Drives a paged list of profile ids where the member can connect or skip, and reports everything
 * through one stream of ListingState values. observeListingState sets the pager to the
 * bulk_interest type and attaches its id resource stream. Each resource first updates the
 * pagination state and is then turned into a listing state. onAction routes user actions. Init
 * refreshes the pager and logs view events, scrolling asks for more pages, and connect actions go
 * to the repository and then branch on premium status. setEventContext supplies the tracking
 * params that the once-per-id true-view tracking needs.
 */
package com.zalvara.android.feature.bulk_interest.ui.listing

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import relationship.cta2.RelationshipAutoConnector
import melbelix.AvatarStats
import melbelix.MelbeLixRepository
import com.zalvara.android.data.models.ProfilePagerLogic
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PremiumMessageProvider
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.on_boarding.OnBoardingTrackingEvent
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.onboarding.IOnboardingPostLoginApi
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import com.evvitix.helpers.arch.Status
import app.melbelix.onboarding.MelbeLixTracker
import di.factories.TrackingParams
import tracking.onboarding.OnboardingTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.profile.state2.PaginationState

class MelbeLixViewModel(
    private val profilePagerLogic: ProfilePagerLogic,
    private val profilePageLoadChecker: PaginationState,
    private val preferenceHelper: IPreferenceHelper,
    private val melbeLixRepo: MelbeLixRepository,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val onBoardingPostLoginApi: IOnboardingPostLoginApi,
    private val onBoardingInterestTracking: MelbeLixTracker,
    private val trueViewTracking: TrueViewTracking,
    private val onBoardingKibanaTracking: OnboardingTracker,
    private val premiumMessageProvider: PremiumMessageProvider,
    private val bulkConnectPremiumUsecase: RelationshipAutoConnector
) : ViewModel() {
    private val tag = "BulkIntVM"

    /**
     * The single output stream. Every write uses postValue, so posts from background dispatchers
     * reach observers on the main thread, and if several values are posted before delivery, only
     * the last one is seen.
     */
    private val listingState: MediatorLiveData<ListingState> = MediatorLiveData()
    private var triggerType: OnboardingRepo.TriggerType? = null
    /**
     * Tracking params from setEventContext. While this is null, the true-view track calls are
     * skipped.
     */
    private var prinoVan: TrackingParams? = null

    /** Profile ids already sent to true-view tracking, so each is tracked only once. */
    private val connectSentIds = mutableSetOf<String>()
    /**
     * Ids already sent as bulk_view, kept for the life of the view model like connectSentIds.
     */
    private val bulkViewSentIds = mutableSetOf<String>()

    /**
     * The pager is asked for the next page only when the pagination state, updated with this
     * position, says more should load. The new page then arrives through the source attached in
     * observeListingState, which replaces LoadingMore.
     */
    private fun onProfileScrolled(position: Int) {
        profilePageLoadChecker.setLastPosition(position)
        if (!profilePageLoadChecker.shouldLoadMore()) return
        profilePagerLogic.loadMoreProfilesOfType()
        listingState.postValue(ListingState.LoadingMore)
    }

    /**
     * Only SUCCESS changes the state. Loading and error resources are ignored, and a success whose
     * data is null returns without posting. The listingState parameter hides the field of the same
     * name.
     */
    private fun applyListingResource(
        listingState: MediatorLiveData<ListingState>,
        resource: Resource<PaginatedList<String>>
    ) {
        when (resource.status) {
            Status.SUCCESS -> {
                val list = resource.data?.data ?: return
                // Empty needs both a zero total and an empty page. A total of 0 with [] gives
                // Empty, but a total of 40 with [] still posts PageLoadedState with an empty list.
                if (profilePageLoadChecker.getTotalItemsAvailable() == 0 && list.isEmpty()) {
                    listingState.postValue(ListingState.Empty)
                } else {
                    listingState.postValue(
                        ListingState.PageLoadedState(
                            list,
                            profilePageLoadChecker.hasMoreItems(),
                            profilePageLoadChecker.getTotalItemsAvailable()
                        )
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Used as the source for interest tracking events and, through getCurrentSource, as the
     * payment referral in PremiumPitch.
     */
    private fun getResurfaceSource(): String = "resurface_new"

    private fun getCurrentSource(): String = getResurfaceSource()

    private fun getProfileType(): ProfileTypeConstants = ProfileTypeConstants.bulk_interest

    /**
     * Runs on the injected dispatcher. After the send and the connect_pressed log, free members
     * get avatar stats fetched and a PremiumPitch posted, while premium members have
     * connectMelbeLix run and ConnectDone posted.
     */
    private fun startConnect(profileId: String) {
        viewModelScope.launch(coroutineDispatcher) {
            melbeLixRepo.sendMelbeLix(profileId)
            onBoardingKibanaTracking.trackEvent("connect_pressed")

            if (!preferenceHelper.isMemberPremium()) {
                // Free: show upsell
                val stats = melbeLixRepo.fetchAvatarStats()
                emitConnectResult(stats)
            } else {
                // Premium: go directly to connected
                bulkConnectPremiumUsecase.connectMelbeLix()
                emitConnectDoneState()
            }
        }
    }

    /**
     * A non-premium member gets NotPremium posted at once. For a premium member, the message and
     * the stats are fetched in turn on the injected dispatcher before
     * ConnectAllConfirmationPremium is posted with both.
     */
    private fun startPremiumConnect() {
        if (preferenceHelper.isMemberPremium()) {
            viewModelScope.launch(coroutineDispatcher) {
                val message = premiumMessageProvider.provideConnectMessage()
                val stats = melbeLixRepo.fetchAvatarStats()
                viewModelScope.launch(Dispatchers.Main) {
                    listingState.postValue(
                        ListingState.ConnectAllConfirmationPremium(stats, message)
                    )
                }
            }
        } else {
            listingState.postValue(ListingState.NotPremium)
        }
    }

    /**
     * Logs the skip with an empty id list on both trackers, then asks the view to refresh.
     */
    private fun skipInterest() {
        viewModelScope.launch(coroutineDispatcher) {
            onBoardingInterestTracking.trackEvent(
                OnBoardingTrackingEvent.resurface_new_skipped,
                getResurfaceSource(),
                emptyList()
            )
            onBoardingKibanaTracking.trackEvent("skipped")
            emitRefreshState()
        }
    }

    private fun getProfileIdsLiveData(): LiveData<Resource<PaginatedList<String>>> =
        profilePagerLogic.getProfileIdsForSpecifiedType()

    /**
     * Each emit helper launches on Main and only posts its state. The post therefore waits until
     * the current main-thread work has finished.
     */
    private fun emitRefreshState() {
        viewModelScope.launch(Dispatchers.Main) {
            listingState.postValue(ListingState.Refresh)
        }
    }

    private fun emitConnectDoneState() {
        viewModelScope.launch(Dispatchers.Main) {
            listingState.postValue(ListingState.ConnectDone)
        }
    }

    private fun emitConnectResult(stats: AvatarStats) {
        viewModelScope.launch(Dispatchers.Main) {
            listingState.postValue(
                ListingState.PremiumPitch(
                    avatars = stats,
                    paymentReferral = getCurrentSource()
                )
            )
        }
    }

    /**
     * Loading is posted before the pager refresh, so the view shows a loader until the first
     * SUCCESS resource replaces it. The onboarding-shown update for the member login runs on the
     * injected dispatcher without being awaited, and both tracking calls run on the caller's
     * thread.
     */
    private fun initListing() {
        listingState.postValue(ListingState.Loading)
        profilePagerLogic.refresh()
        viewModelScope.launch(coroutineDispatcher) {
            onBoardingPostLoginApi.updateOnboardingShownPostLogin(preferenceHelper.getMemberLogin())
        }
        onBoardingInterestTracking.trackEvent(
            OnBoardingTrackingEvent.resurface_new,
            getResurfaceSource(),
            emptyList()
        )
        onBoardingKibanaTracking.trackEvent("viewed")
    }

    private fun trackConnectOnce(profileId: String) {
        // The id is recorded even when prinoVan is null. It is then never tracked, even after
        // setEventContext supplies a journey.
        if (profileId in connectSentIds) return
        connectSentIds.add(profileId)
        prinoVan?.let { trueViewTracking.track(it, "connect", profileId) }
    }

    /**
     * The id is stored before the null check on prinoVan, so it follows the same rule as
     * trackConnectOnce.
     */
    private fun trackBulkViewOnce(profileId: String) {
        if (profileId in bulkViewSentIds) return
        bulkViewSentIds.add(profileId)
        prinoVan?.let { trueViewTracking.track(it, "bulk_view", profileId) }
    }

    /**
     * Each call replaces both values. Later true-view events use the newest params.
     */
    fun setEventContext(
        triggerType: OnboardingRepo.TriggerType,
        prinoVan: TrackingParams?
    ) {
        this.triggerType = triggerType
        this.prinoVan = prinoVan
    }

    /**
     * Retry, Reload and RefreshRequested only post Refresh and do not touch the pager here.
     */
    fun onAction(actions: ListingAction) {
        when (actions) {
            ListingAction.Init -> initListing()

            ListingAction.ConnectAllPremium -> startPremiumConnect()

            is ListingAction.ActionConnectAll -> startConnect(actions.message)

            ListingAction.Skip -> skipInterest()

            is ListingAction.RegisterConnect -> {
                // The id is added to the repository, and resurface_new_intsent is logged on every
                // RegisterConnect. The true-view connect event is sent at most once per id.
                melbeLixRepo.addProfileId(actions.profileId)
                onBoardingInterestTracking.trackEvent(
                    OnBoardingTrackingEvent.resurface_new_intsent,
                    getResurfaceSource(),
                    listOf(actions.profileId)
                )
                trackConnectOnce(actions.profileId)
            }

            ListingAction.Retry -> emitRefreshState()

            ListingAction.Reload -> emitRefreshState()

            is ListingAction.ActionNextPage -> onProfileScrolled(actions.position)

            ListingAction.RefreshRequested -> emitRefreshState()

            is ListingAction.MarkAsViewed -> trackBulkViewOnce(actions.profileId)

            // ToTopPressed and the two confirmation-layer actions only log an event and leave the
            // listing state unchanged.
            ListingAction.ToTopPressed -> {
                onBoardingKibanaTracking.trackEvent("to_top_pressed")
            }

            ListingAction.ConfirmationLayerClosed -> {
                onBoardingKibanaTracking.trackEvent("confirmation_layer_closed")
            }

            ListingAction.ConfirmationLayerCancelled -> {
                onBoardingKibanaTracking.trackEvent("confirmation_layer_cancelled")
            }
        }
    }

    /**
     * The pager is set to the bulk_interest type before its id stream is attached. In each result,
     * updateFromResource runs before applyListingResource because the mapping reads hasMoreItems
     * and the total count from that pagination state.
     */
    fun observeListingState(): LiveData<ListingState> {
        profilePagerLogic.init(getProfileType())
        listingState.addSource(getProfileIdsLiveData()) { result ->
            profilePageLoadChecker.updateFromResource(result)
            applyListingResource(listingState, result)
        }
        return listingState
    }
}
