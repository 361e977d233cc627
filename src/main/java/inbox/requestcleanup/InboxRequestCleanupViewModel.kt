/*
 * Runs a cleanup screen for inbox requests of one profile type. Intents come in through add, each
 * handled in its own coroutine on the io dispatcher. Start records the type and the tracking
 * object, then subscribes to the repository's profile list, loads the first page and subscribes to
 * the stored count. Accept and decline send the selection to the repository, set the celebration
 * flag and then either load the next page or show the redirecting loader. Progress reaches the
 * view through loading states, and selection and counts reach it as effects.
 */
package inbox.requestcleanup

import app.cleanup.model.ProfileResponseModel
import app.dispatchers.DispatcherProvider
import app.engagement.PageState
import app.engagement.ProfileCount
import app.engagement.ProfileListCountRepository
import app.engagement.model.ProfilePageRequest
import app.mvi.StateViewModel
import app.network.resource.Resource2
import app.network.resource.Success
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListResponse
import com.zalvara.kmm.engagement.profile.inboxRequestCleanup.data.enums.InboxRequestCleanupCtaState
import com.zalvara.kmm.engagement.profile.inboxRequestCleanup.data.enums.InboxRequestCleanupLoadingState
import com.zalvara.kmm.engagement.profile.inboxRequestCleanup.data.enums.InboxRequestCleanupRedirection
import inbox.requestcleanup.InboxRequestCleanupContract.Effect
import inbox.requestcleanup.InboxRequestCleanupContract.Intent2 as Intent
import inbox.requestcleanup.InboxRequestCleanupContract.State2 as State
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import profile.list.ProfileListRepository
import brisabex.toDomainProfile
import tracking.events2.PrinoVan

class InboxRequestCleanupViewModel(
    private val inboxRequestCleanupRepository: ProfileListRepository,
    private val coroutineDispatcher: DispatcherProvider,
    private val profileListCountRepo: ProfileListCountRepository,
    private val pageRepo: PageState
) : StateViewModel<State, Effect, Intent>(
    State.Init, coroutineDispatcher
), InboxRequestCleanupContract {

    /**
     * Holds the object passed by Start for later accept and decline calls; because it is lateinit,
     * reading it before a Start intent throws UninitializedPropertyAccessException.
     */
    private lateinit var _prinoVan: PrinoVan

    /**
     * The profile type that every count, page and CTA lookup reads; it is inbox_full_accept until
     * Start replaces it.
     */
    private val profileTypeState: MutableStateFlow<ProfileTypeConstants> by lazy {
        MutableStateFlow(ProfileTypeConstants.inbox_full_accept)
    }
    /**
     * Becomes true after any successful accept or decline, and no code in this class sets it back
     * to false; it decides the celebration redirection and the back-press refresh flag.
     */
    private val celebrationState: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }

    /**
     * Subtracts the handled count from the stored total for the current type, treating a missing
     * count as 0 and clamping at 0; for example, a total of 5 with 7 handled is stored as 0.
     */
    private fun updateProfileCount(count: Int) {
        val profileCount = profileListCountRepo.getCount(profileTypeState.value)?.total ?: 0
        val updatedProfileCount = profileCount - count
        profileListCountRepo.setCount(
            profileTypeState.value,
            ProfileCount(
                total = if (updatedProfileCount > 0) updatedProfileCount else 0
            )
        )
    }

    // After a successful action, reloads the current type while more pages exist, otherwise redirects to the inbox.
    private suspend fun fetchAndDispatch(
        loadingState: InboxRequestCleanupLoadingState,
        makeApiCall: suspend () -> Resource2<DataWrapper<ProfileResponseModel>>,
        eventOnSuccess: (ProfileResponseModel) -> Effect
    ) {
        // The success effect, and the count decrement inside it, are produced only in the
        // load-more branch, and only after that page load succeeds, since loadProfilesForType runs
        // the callback last.
        setLoading(true, loadingState)

        val resourceModel = makeApiCall()

        handleResponse(resourceModel) { value ->
            if (isLoadMoreAvailable()) {
                loadProfilesForType(
                    profileType = profileTypeState.value,
                    { sendEffect(eventOnSuccess(value)) }
                )
            } else {
                setLoading(true, InboxRequestCleanupLoadingState.REDIRECTING_TO_INBOX)
            }
        }
    }

    /**
     * A null pagingData asks for the default page of the current type.
     */
    private suspend fun handlePagingData(pagingData: ProfilePageRequest? = null) {
        when (val result = inboxRequestCleanupRepository.makeProfileListApiCall(
            profileTypeConstants = profileTypeState.value,
            pagingData = pagingData
        )) {
            is Success -> {
                processResult(result.data)
                // The new state replaces the Loading state set by Start, so the success path needs
                // no explicit setLoading(false).
                setState(State.OnInitialDataLoaded)
                // Reached only from Start, so each successful Start launches one more count
                // collector.
                collectProfileCounts()
            }

            else -> {
                setLoading(false, InboxRequestCleanupLoadingState.DEFAULT)
                showError()
            }
        }
    }

    /**
     * The selection check comes first, so an empty selection gives VIEW_MORE or GO_TO_INBOX
     * whatever the type. For example, 0 selected with more pages gives VIEW_MORE, and 3 selected
     * under inbox_full_decline gives DECLINE.
     */
    private fun resolveCtaState(selectedProfile: Int): InboxRequestCleanupCtaState = when {
        selectedProfile < 1 && isLoadMoreAvailable() -> InboxRequestCleanupCtaState.VIEW_MORE
        selectedProfile < 1 && !isLoadMoreAvailable() -> InboxRequestCleanupCtaState.GO_TO_INBOX
        profileTypeState.value == ProfileTypeConstants.inbox_full_accept -> InboxRequestCleanupCtaState.ACCEPT
        profileTypeState.value == ProfileTypeConstants.inbox_full_decline -> InboxRequestCleanupCtaState.DECLINE
        else -> InboxRequestCleanupCtaState.NONE
    }

    /**
     * Shows the celebration layer only once an accept or decline has succeeded.
     */
    private fun resolveRedirection(): InboxRequestCleanupRedirection = when {
        celebrationState.value -> InboxRequestCleanupRedirection.SHOW_CELEBRATION_LAYER
        else -> InboxRequestCleanupRedirection.NONE
    }

    /**
     * Page availability is tracked per profile type by pageRepo.
     */
    private fun isLoadMoreAvailable() =
        pageRepo.hasMorePages(profileTypeState.value)

    // ----------------------------------------------------------------
    // Private helpers
    // ----------------------------------------------------------------

    private suspend fun handleResponse(
        responseModel: Resource2<DataWrapper<ProfileResponseModel>>,
        onSuccess: suspend (ProfileResponseModel) -> Unit
    ) {
        // Sets the celebration flag before the callback runs, so any redirection or back press
        // that follows already sees it.
        when (responseModel) {
            is Success -> {
                celebrationState.value = true
                onSuccess(responseModel.data.data)
            }

            else -> {
                setLoading(false, InboxRequestCleanupLoadingState.DEFAULT)
                showError()
            }
        }
    }

    private fun showError() {
        // Uses the same fixed message for every failed call in this class.
        sendEffect(Effect.Error("Something went wrong, Please try again"))
    }

    private suspend fun loadProfilesForType(
        profileType: ProfileTypeConstants,
        onSuccess: (() -> Unit)? = null
    ) {
        setLoading(true, InboxRequestCleanupLoadingState.LOADING_MORE)

        // The next page request comes from pageRepo per type, so repeated calls follow its paging
        // position.
        val currentPageRequest = pageRepo.getNextPageRequest(profileType)

        when (val result = inboxRequestCleanupRepository.makeProfileListApiCall(
            profileType,
            currentPageRequest
        )) {
            is Success -> {
                processResult(result.data)
                setLoading(false, InboxRequestCleanupLoadingState.DEFAULT)
                // The callback runs only after the profiles are stored and the loader is hidden.
                onSuccess?.invoke()
            }

            else -> {
                setLoading(false, InboxRequestCleanupLoadingState.DEFAULT)
                showError()
            }
        }
    }

    // Nothing is stored or published when the response carries no profiles.
    private suspend fun processResult(result: ProfileListResponse?) {
        val profiles = result?.profiles ?: return
        // Replaces the repository's profiles with the mapped domain profiles; this emits on
        // getProfiles, which observeCounts turns into an OnProfilesLoaded effect.
        inboxRequestCleanupRepository.updateProfiles(profiles.map {
            it.toDomainProfile()
        })

        publishCountAndPost()
    }

    private suspend fun publishCountAndPost() {
        // Pairs the stored total for the type, 0 if missing, with the repository's own profile
        // count in one effect.
        val count = profileListCountRepo.getCount(profileType = profileTypeState.value)?.total ?: 0

        sendEffect(
            Effect.OnCountUpdated(
                count,
                inboxRequestCleanupRepository.getProfileCount()
            )
        )
    }

    private suspend fun collectProfileCounts() {
        // Every emission of the stored count for the type publishes the count pair again, in a
        // collector tied to the view model scope.
        profileListCountRepo.getCountFlow(
            profileTypeState.value
        ).onEach {
            publishCountAndPost()
        }.launchIn(scope)

    }

    private suspend fun observeCounts() {
        // For every emitted list, reads the current selected count and derives both select-all and
        // the CTA from it. An empty list with 0 selected gives shouldSelectAll true.
        inboxRequestCleanupRepository.getProfiles().onEach { profileList ->
            val selectedProfilesCount = inboxRequestCleanupRepository.getSelectedProfileCount()

            sendEffect(
                Effect.OnProfilesLoaded(
                    profiles = profileList,
                    selectedProfileCount = selectedProfilesCount,
                    shouldSelectAll = profileList.size == selectedProfilesCount,
                    ctaState = resolveCtaState(selectedProfilesCount)
                )
            )
        }.launchIn(scope)
    }


    /**
     * Every loading change replaces the whole state with a Loading state.
     */
    private fun setLoading(
        shouldShow: Boolean,
        loadingState: InboxRequestCleanupLoadingState = InboxRequestCleanupLoadingState.DEFAULT
    ) {
        setState(
            State.Loading(
                shouldShow = shouldShow,
                loadingState = loadingState
            )
        )
    }

    override fun add(action: Intent) {
        // Each intent gets its own coroutine, so a later intent does not wait for an earlier
        // intent's network call to finish.
        scope.launch(coroutineDispatcher.io) {
            when (action) {

                is Intent.Start -> {
                    _prinoVan = action.prinoVan
                    // Set before observeCounts and handlePagingData because both read the type
                    // from this flow.
                    profileTypeState.value = action.profileTypeConstants
                    setLoading(
                        shouldShow = true,
                        loadingState = InboxRequestCleanupLoadingState.DEFAULT
                    )
                    // Subscribes to the profile list before the first page is fetched, so the
                    // first stored page is delivered as an effect.
                    observeCounts()
                    handlePagingData(null)
                }

                is Intent.UpdateSingleSelection ->
                    inboxRequestCleanupRepository.setProfileChecked(
                        id = action.id,
                        selected = action.isChecked
                    )

                is Intent.UpdateMultipleSelection ->
                    inboxRequestCleanupRepository.setSelected(selected = action.isChecked)


                Intent.BackPressed -> {
                    // Clears the selection before leaving, and tells the view to refresh only if
                    // an accept or decline has succeeded.
                    inboxRequestCleanupRepository.clearSelectedProfiles()
                    sendEffect(
                        Effect.OnBackPressed(
                            shouldRefresh = celebrationState.value
                        )
                    )
                }

                Intent.LoadMoreProfiles -> {
                    // On the last page, this intent closes the layer instead of loading more.
                    if (isLoadMoreAvailable())
                        loadProfilesForType(
                            profileType = profileTypeState.value,
                            onSuccess = null
                        )
                    else {
                        sendEffect(Effect.CloseLayer(resolveRedirection()))
                    }
                }

                // The accepted count from the response lowers the stored total; for example, 10
                // with 4 accepted becomes 6.
                Intent.AcceptSelectedProfiles -> fetchAndDispatch(
                    loadingState = InboxRequestCleanupLoadingState.ACCEPTING,
                    makeApiCall = { inboxRequestCleanupRepository.fetchPrinoVanData(_prinoVan) },
                    eventOnSuccess = { value ->
                        updateProfileCount(value.requestAccepted)
                        Effect.OnProfilesAccepted(value.requestAccepted)
                    }
                )


                // Same flow as accept, but uses the refresh call and the declined count.
                Intent.DeclineSelectedProfiles -> fetchAndDispatch(
                    loadingState = InboxRequestCleanupLoadingState.DECLINING,
                    makeApiCall = { inboxRequestCleanupRepository.refreshPrinoVanData(_prinoVan) },
                    eventOnSuccess = { value ->
                        updateProfileCount(value.requestDeclined)
                        Effect.OnProfilesDeclined(value.requestDeclined)
                    }
                )


                Intent.NavigateToAcceptedTab
                    -> sendEffect(Effect.CloseLayer(InboxRequestCleanupRedirection.ACCEPTED_BY_ME_TAB))

                Intent.NavigateToDeletedTab
                    -> sendEffect(Effect.CloseLayer(InboxRequestCleanupRedirection.DELETED_TAB))

                // Closes the layer with the same redirection choice as LoadMoreProfiles when no
                // pages remain.
                Intent.RedirectingToInboxLoaderShown -> sendEffect(Effect.CloseLayer(resolveRedirection()))
            }
        }
    }

}
