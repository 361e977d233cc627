/*
 * A presenter that turns a paged conversation listing from the repository into screen states and
 * one-off error events. loadListing subscribes to the repository's listing flow, fetching first
 * when the page cache lacks the requested page. Each resource is reported to the pagination
 * tracker and then mapped to Loading, a list or an empty state, while errors and failures go out
 * as Error effects on a shared flow. loadSessionHistory only launches a fetch and collects nothing
 * itself. CallController builds one presenter per coroutine scope.
 */
package app.chat.session

import com.zaltedor.data.pagination.ListingTypeConstant
import app.dispatch.AppCoroutineDispatchers
import app.chat.session3.ConversationHistoryApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.logging.AppLogger
import app.network.ErrorResult
import app.network.Failure
import app.network.Loading
import app.network.Resource2
import app.network.Success
import pagination.ListingPaginationCache
import pagination.PaginatedList
import pagination.PaginationTracker
import mvi.binding.BasePresenter
import mvi.binding.Presenter
import app.sessionhistory.ConversationItem

internal class SessionHistoryViewModel(
    override val dispatchers: AppCoroutineDispatchers,
    override val coroutineScope: CoroutineScope,
    private val logger: AppLogger,
    private val sessionHistoryRepository: ConversationHistoryApi,
    private val pageRepo: ListingPaginationCache,
    private val pageChecker: PaginationTracker,
) : BasePresenter<SessionHistoryViewModel.SessionHistoryEffect, SessionHistoryViewModel.SessionHistoryState>(
    dispatchers = dispatchers,
    coroutineScope = coroutineScope,
    initialState = SessionHistoryState.Loading,
    logger = logger,
) {

    //region State
    sealed interface SessionHistoryState {
        /**
         * This is also the initial state handed to the base presenter, so the screen starts here
         * before any collection begins.
         */
        data object Loading : SessionHistoryState

        data class UpdateSessionHistory(val list: List<ConversationItem>) :
            SessionHistoryState

        data object NoSessionHistory : SessionHistoryState
    }
    //endregion

    //region Effect
    sealed interface SessionHistoryEffect {
        data object Error : SessionHistoryEffect
    }
    //endregion

    //region Internal

    private val stateFlow = MutableStateFlow<SessionHistoryState>(initialState)

    /**
     * With no replay and no extra buffer, emit waits for the current collectors, and an Error
     * emitted while nothing collects events is not kept.
     */
    private val effects = MutableSharedFlow<SessionHistoryEffect>()
    //endregion

    //region init
    override val states: Flow<SessionHistoryState> get() = stateFlow

    override val events: Flow<SessionHistoryEffect> get() = effects

    //endregion

    //region Actions
    override fun close() {
        super.close()
        // Only the SESSION_HISTORY listing is cleared, whatever listingType loadListing was called
        // with.
        sessionHistoryRepository.clearListing(ListingTypeConstant.SESSION_HISTORY)
    }

    fun loadListing(listingType: ListingTypeConstant, page: Int = 0) {
        // Each call starts a separate collection, and earlier ones keep running until the scope is
        // cancelled.
        coroutineScope.launch {
            sessionHistoryRepository
                .observeListing(listingType)
                .onStart {
                    // onStart runs before the first upstream value, so a cached page (page 0 by
                    // default) skips the fetch and only the observed data is used.
                    if (!pageRepo.hasPage(listingType, page)) {
                        sessionHistoryRepository
                            .fetchSessionHistory(listingType)
                    }
                }
                .distinctUntilChanged()
                .mapPage(pageChecker)
                .collectLatest { result ->
                    when (result) {
                        is Loading -> {
                            stateFlow.value = SessionHistoryState.Loading
                        }

                        is ErrorResult -> {
                            // ErrorResult and Failure map to the same effect and leave stateFlow
                            // untouched, so a list already on screen stays visible.
                            effects.emit(SessionHistoryEffect.Error)
                        }

                        is Failure -> {
                            effects.emit(SessionHistoryEffect.Error)
                        }

                        is Success -> {
                            // result.data is the PaginatedList rebuilt by mapPage, and its data
                            // field holds the conversation items.
                            val sessions = result.data.data
                            if (sessions.isNotEmpty()) {
                                stateFlow.value = SessionHistoryState.UpdateSessionHistory(sessions)
                                // The sync runs only after a non-empty list is shown, and since it
                                // sits inside collectLatest, a newer emission cancels it if it is
                                // still suspended.
                                sessionHistoryRepository.syncHistory()
                            } else {
                                // An empty Success list gives NoSessionHistory rather than an
                                // empty UpdateSessionHistory.
                                stateFlow.value = SessionHistoryState.NoSessionHistory
                            }
                        }
                    }
                }
        }
    }

    fun loadSessionHistory() {
        coroutineScope.launch {
            sessionHistoryRepository
                .fetchListing(ListingTypeConstant.SESSION_HISTORY)
        }
    }
    //endregion

    //region Interface
    class CallController(
        val appCoroutineDispatchers: AppCoroutineDispatchers,
        val logger: AppLogger,
        private val sessionHistoryRepository: ConversationHistoryApi,
        private val pageRepo: ListingPaginationCache,
        private val pageChecker: PaginationTracker,
    ) : Presenter.PresenterFactory {

        /**
         * Each scope gets its own presenter, which shares the factory's repository, cache and
         * tracker.
         */
        override fun create(coroutineScope: CoroutineScope): Presenter<*, *> = SessionHistoryViewModel(
            dispatchers = appCoroutineDispatchers,
            coroutineScope = coroutineScope,
            logger = logger,
            sessionHistoryRepository = sessionHistoryRepository,
            pageRepo = pageRepo,
            pageChecker = pageChecker
        )
    }
    //endregion

    //region Utils
    private fun Flow<Resource2<PaginatedList<ConversationItem>>>.mapPage(
        pageChecker: PaginationTracker
    ): Flow<Resource2<PaginatedList<ConversationItem>>> = map { resource: Resource2<PaginatedList<ConversationItem>> ->
        pageChecker.onResponse(resource)
        // The tracker sees the untouched resource first, and only data and totalItemsAvailable are
        // copied into the new PaginatedList.
        resource.transform { sessionHistory ->
            PaginatedList(data = sessionHistory.data, totalItemsAvailable = sessionHistory.totalItemsAvailable)
        }
    }
    //endregion

}
