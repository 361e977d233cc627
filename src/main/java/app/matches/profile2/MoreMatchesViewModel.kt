/*
 * Drives a "more matches" screen: it streams an unviewed profile list and, when a successful load
 * comes back with no items and a total of zero, switches to a viewed profile list shown under a
 * "see viewed again" banner. setProfileTypes must run first; it stores both types and registers
 * the unviewed list and the banner source on the viewState mediator. Unviewed resources pass
 * through applyUnViewedResult into matchesLiveData, while viewed resources pass through
 * applyViewedResult into profileIdsLiveData, whose switchMap yields the banner's profile icons.
 * Every list resource also updates the shared pagerShouldLoadChecker, and tab counts are forwarded
 * into profileStatusLiveData by forever observers that onCleared detaches.
 */
package app.matches.profile2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.dispatchers.DispatcherProvider
import app.di.config.PrinoVanCompat
import app.engagement.profile.VelviRoHelper
import app.inbox.counts.InboxCountViewModel
import app.inbox.counts.TabInfo
import app.matches.tabs.ProfileComparators
import app.profile.db.ProfileIcon
import app.profile.state2.PaginationState
import app.profile.state2.ProfileDataSource
import app.matches.listing.ListItem
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.ProfileListHost
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import di.factories.TrackingParams
import javax.inject.Provider
import kotlinx.coroutines.launch
import profile.typemap.toSharedProfileType

class MoreMatchesViewModel(
    private val profileDetailRepo: ProfileDataSource,
    private val pagerShouldLoadChecker: PaginationState,
    private val profileListTabStatusUseCase: InboxCountViewModel,
    private val gatingBannerHelper: ProfileGatingFilter,
    private val eventCompat: PrinoVanCompat,
    private val appCoroutineDispatchers: DispatcherProvider,
    private val enhancedRVGatingExperiment: Provider<ExperimentBucket>,
    private val prefs: IPreferenceHelper,
    private val velviRoUseCase: VelviRoHelper
) : ViewModel() {
    /**
     * Must be assigned before trackEvent is called, or the lateinit access throws.
     */
    lateinit var trueViewTracking: TrueViewTracking

    var selectedTab: TAB? = null
        private set
    /**
     * Set only by setProfileTypes, so showUnViewedList, onPositionChanged and trackEvent throw if
     * called before it.
     */
    private lateinit var unViewedProfileType: ProfileTypeConstants
    /**
     * Null means there is no fallback list: observeViewedProfiles then posts the empty state, and
     * showViewedList and openProfile do nothing.
     */
    private var viewedProfileType: ProfileTypeConstants? = null
    /**
     * The sources are kept so their forever observers and mediator sources can be detached later.
     */
    private var unViewedStatusSource: LiveData<TabInfo>? = null
    private var viewedStatusSource: LiveData<TabInfo>? = null
    private var unViewedResourceSource: LiveData<Resource<PaginatedList<String>>>? = null
    private var viewedResourceSource: LiveData<Resource<PaginatedList<String>>>? = null
    /**
     * Total from the last successful viewed load, passed on to the banner.
     */
    private var totalItemsAvailable = 0
    val logTag = "MMVM"

    private val matchesLiveData by lazy {
        MutableLiveData<List<ListItem>>()
    }

    private val profileStatusLiveData by lazy {
        MutableLiveData<TabInfo>()
    }

    private val profileIdsLiveData by lazy {
        MutableLiveData<List<String>>()
    }

    /**
     * switchMap drops the previous per-ids source whenever a new id list arrives, so only the
     * latest list reaches the banner.
     */
    private val moreMatchesResult: LiveData<List<ProfileIcon>> by lazy {
        profileIdsLiveData.switchMap { ids ->
            loadMatchesForIds(ids)
        }
    }

    private val viewState = MediatorLiveData<ViewState>()

    /**
     * Both observers use postValue, so forwarding works whatever thread the count is delivered on.
     */
    private val viewedObserver = Observer<TabInfo> {
        profileStatusLiveData.postValue(it)
    }

    private val unViewedObserver = Observer<TabInfo> {
        profileStatusLiveData.postValue(it)
    }

    private fun observeUnViewedProfiles() {
        val liveData = loadUnViewedStatus()
        unViewedStatusSource = liveData
        // observeForever ignores lifecycle, which is why onCleared and observeViewedProfiles
        // remove this observer explicitly.
        liveData?.observeForever(unViewedObserver)
        val listLiveData = profileDetailRepo.observeProfileList(unViewedProfileType)
        unViewedResourceSource = listLiveData
        listLiveData?.also {
            viewState.addSource(it) {
                it?.also {
                    // The pager state is updated before the result is applied, so
                    // isCompletelyLoaded in applyUnViewedResult sees this resource.
                    pagerShouldLoadChecker.updateFromResource(it)
                    //check for gating
                    applyUnViewedResult(it)
                }
            }
        }
        // Registered up front, but it only emits once applyViewedResult posts ids, so the banner
        // appears only on the viewed path.
        viewState.addSource(moreMatchesResult) {
            it?.also {
                viewState.postValue(
                    SeeViewedAgainBanner(
                        it,
                        "Looks like you have viewed all the matches here, " +
                                "but some of them are definitely worth a second look!",
                        totalItemsAvailable
                    )
                )
            }
        }
    }

    private fun loadMatchesForIds(ids: List<String>): LiveData<List<ProfileIcon>> {
        // Emits a single value: the source is removed after its first non-null list, so later
        // status changes are not re-posted, while null emissions keep it listening.
        val liveData = MediatorLiveData<List<ProfileIcon>>()
        val source = profileDetailRepo.observeProfileStatuses(ids)
        liveData.addSource(source) {
            it?.also {
                liveData.removeSource(source)
                liveData.postValue(it)
            }
        }
        return liveData
    }

    private fun loadUnViewedStatus(): LiveData<TabInfo>? {
        return profileListTabStatusUseCase.observeCount(unViewedProfileType, forceRefresh = true)
    }

    private fun applyUnViewedResult(it: Resource<PaginatedList<String>>) {
        // Becomes a list of ProfileId wrappers, or an empty list when data or its inner list is
        // null or empty.
        val result = if (!it.data?.data.isNullOrEmpty()){
            it.data?.data?.map {
                ProfileId(it)
            } ?: listOf()
        } else {
            arrayListOf()
        }
        when (it.status) {
            Status.SUCCESS -> {
                // Only a successful, empty page whose total is exactly 0 counts as "all viewed"; a
                // null total fails the comparison and falls through to the normal path.
                if (result.isEmpty() && it.data?.totalItemsAvailable == 0) {
                    // show viewed banner

                    // Check for the New Enhanced RV Experiment bucket
                    if (enhancedRVGatingExperiment.get() == ExperimentBucket.B && prefs.isRVGatingEnabled()) {
                        // Experiment is enabled & Gated user scenario => eligible for RV Gating

                        // Check if the Showing Types are Recent Visitors, if yes then Remove data from LiveData (to show no matches in UI)
                        if (unViewedProfileType == ProfileTypeConstants.recent_visitors) {
                            // For gated recent visitors, the filtered empty list is posted and the
                            // method returns without switching to the viewed list.
                            viewModelScope.launch(appCoroutineDispatchers.io) {
                                val newResult =
                                    gatingBannerHelper.filterGatedItems(listOf(), unViewedProfileType)
                                matchesLiveData.postValue(newResult)
                            }
                            return
                        }
                    }

                    observeViewedProfiles()
                    return
                }
                // The shared gating check wins over page-complete filtering; loading is turned off
                // at once while the filter still runs on the io dispatcher.
                if (velviRoUseCase.isGatingEnabled(unViewedProfileType.toSharedProfileType())) {
                    viewModelScope.launch(appCoroutineDispatchers.io) {
                        val newResult =
                            velviRoUseCase.filterGatedItems(result, unViewedProfileType.toSharedProfileType())
                        matchesLiveData.postValue(newResult)
                    }
                    setLoading(false)
                    return
                } else if (pagerShouldLoadChecker.isCompletelyLoaded()) {
                    // Filtering through gatingBannerHelper happens only once every page is loaded;
                    // partial pages are posted unfiltered below.
                    viewModelScope.launch(appCoroutineDispatchers.io) {
                        val newResult = gatingBannerHelper.filterGatedItems(result, unViewedProfileType)
                        viewModelScope.launch(appCoroutineDispatchers.main) {
                            matchesLiveData.postValue(newResult)
                        }
                    }
                } else {
                    matchesLiveData.postValue(result)
                }
                setLoading(false)
            }

            Status.LOADING -> {
                // While loading, cached items are shown sorted by ProfileComparators; the spinner
                // is shown only when nothing is cached yet.
                val newResult = if (result.isNotEmpty()) {
                    result.sortedWith(ProfileComparators.instance)
                } else {
                    setLoading(true)
                    result
                }
                matchesLiveData.postValue(newResult)
            }

            Status.ERROR, Status.UNSUCCESSFUL -> {
                // Errors keep any cached list visible and add an error state; with nothing cached,
                // the empty state is shown instead.
                if (result.isNotEmpty()) {
                    matchesLiveData.postValue(result)
                    viewState.postValue(ServerError(it.errorModel?.header, it.errorModel?.message))
                } else {
                    showEmptyState()
                }
            }
        }
    }

    private fun applyViewedResult(resource: Resource<PaginatedList<String>>) {
        // profileList is only used for the error fallback; on success the raw id strings go to
        // profileIdsLiveData.
        val list = resource.data?.data ?: listOf()
        val profileList = arrayListOf<ListItem>()
        list.forEach {
            profileList.add(ProfileId(it))
        }
        when (resource.status) {
            Status.SUCCESS -> {
                // Same "nothing at all" test as the unviewed path, but here it ends in the empty
                // state, since there is no further fallback.
                if (profileList.isEmpty() && resource.data?.totalItemsAvailable == 0) {
                    showEmptyState()
                    return
                }
                // Stored before the ids are posted, so the banner built from moreMatchesResult
                // carries this total.
                totalItemsAvailable = resource.data?.totalItemsAvailable ?: 0
                profileIdsLiveData.postValue(resource.data?.data)
            }
            Status.LOADING -> {
                setLoading(true)
            }
            Status.ERROR, Status.UNSUCCESSFUL -> {
                if (profileList.isNotEmpty()) {
                    matchesLiveData.postValue(profileList)
                    viewState.postValue(
                        ServerError(
                            resource.errorModel?.header,
                            resource.errorModel?.message
                        )
                    )
                } else {
                    showEmptyState()
                }
            }
        }
    }

    private fun showEmptyState() {
        // The empty state is signalled to observers with the ProfileTypeRequest instance.
        viewState.postValue(ProfileTypeRequest.instance)
    }

    private fun setLoading(isLoading: Boolean) {
        viewState.postValue(LoadingState2(isLoading))
    }

    private fun observeViewedProfiles() {
        viewedProfileType?.also {
            // Unviewed counts stop forwarding here, so profileStatusLiveData reflects only the
            // viewed type from now on.
            unViewedStatusSource?.removeObserver(unViewedObserver)
            val statusLiveData = profileListTabStatusUseCase.observeCount(it, 3)
            viewedStatusSource = statusLiveData
            statusLiveData?.observeForever(viewedObserver)
            val liveData = profileDetailRepo.observeProfileList(it)
            viewedResourceSource = liveData
            if (liveData != null) {
                // Removing the unviewed source stops applyUnViewedResult from running again; this
                // happens only when a viewed list exists.
                unViewedResourceSource?.apply { viewState.removeSource(this) }
                viewState.addSource(liveData) {
                    it?.also { resource ->
                        pagerShouldLoadChecker.updateFromResource(resource)
                        applyViewedResult(resource)
                    }
                }
            } else showEmptyState()
        } ?: showEmptyState()
    }

    /**
     * Must run before any other method that reads unViewedProfileType; each call registers the
     * mediator sources again.
     */
    fun setProfileTypes(
        unViewedProfileList: ProfileTypeConstants,
        viewedProfileList: ProfileTypeConstants?
    ) {
        this.unViewedProfileType = unViewedProfileList
        this.viewedProfileType = viewedProfileList
        observeUnViewedProfiles()
    }

    fun showUnViewedList(){
        viewState.postValue(OpenProfileListingAction(unViewedProfileType))
    }

    fun showViewedList(){
        viewedProfileType?.also {
            viewState.postValue(OpenProfileListingAction(it))
        }
    }

    /**
     * Does nothing without a viewed type; the tracking host reports the viewed type, the
     * MORE_MATCHES screen and the current tab.
     */
    fun openProfile(profileId: String) {
        viewedProfileType?.also { viewedType ->
            val prinoVan = eventCompat.create(TrackingParams(), object : ProfileListHost {
                override val prinoVan: TrackingParams
                    get() = TrackingParams()
                override val profileType: ProfileTypeConstants?
                    get() = viewedType
                override val screenID: SCREEN
                    get() = SCREEN.MORE_MATCHES
                override val tabID: TAB?
                    get() = selectedTab
            })
            viewState.postValue(OpenProfileAction(profileId, viewedType, prinoVan))
        }
    }

    /**
     * Records the scroll position and, when the pager asks for more, fetches the next unviewed
     * page with no extra parameters; the new data comes back through the observed profile list.
     */
    fun onPositionChanged(position: Int) {
        pagerShouldLoadChecker.setLastPosition(position)
        if (pagerShouldLoadChecker.shouldLoadMore()) {
            profileDetailRepo.fetchProfilesByType(unViewedProfileType, mapOf())
        }
    }

    fun setTab(tab: TAB) {
        selectedTab = tab
    }

    fun getMatches(): MutableLiveData<List<ListItem>> {
        return matchesLiveData
    }

    fun getViewStates(): MediatorLiveData<ViewState> {
        return viewState
    }

    fun getProfileStatus(): MutableLiveData<TabInfo> {
        return profileStatusLiveData
    }

    /**
     * Posting null clears the last action, so observers that subscribe again do not replay it;
     * they must accept a null state.
     */
    fun clearState() {
        viewState.postValue(null)
    }

    /**
     * Unlike openProfile, the tracking host here reports the unviewed type.
     */
    fun trackEvent(keyEvent: String, id:String){
        val prinoVan = eventCompat.create(TrackingParams(), object : ProfileListHost {
            override val prinoVan: TrackingParams
                get() = TrackingParams()
            override val profileType: ProfileTypeConstants?
                get() = unViewedProfileType
            override val screenID: SCREEN
                get() = SCREEN.MORE_MATCHES
            override val tabID: TAB?
                get() = selectedTab
        })
        trueViewTracking.track(prinoVan, keyEvent, id )
    }

    override fun onCleared() {
        // Only the forever observers need manual removal; viewState sources are plain mediator
        // sources owned by this ViewModel.
        unViewedStatusSource?.removeObserver(unViewedObserver)
        viewedStatusSource?.removeObserver(viewedObserver)
        super.onCleared()
    }
}
