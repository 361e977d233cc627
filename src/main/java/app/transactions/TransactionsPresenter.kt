package app.transactions

import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.network.ErrorResult
import app.network.Failure
import app.network.Loading
import app.network.Resource2
import app.network.Success
import app.payment.model.TransactionData
import app.wallet3.ListingRepository
import com.zaltedor.data.pagination.ListingTypeConstant
import com.zaltedor.data.pagination.ListingTypeConstant.TRANSACTIONS_LISTING
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mvi.binding.ActionPresenter
import mvi.binding.Presenter
import pagination.ListingPaginationCache
import pagination.PaginatedList
import pagination.PaginationTracker
import tracker.dispatch.TrackerNotifier
import tracking.GenericClickTrackerData

/**
 * Presenter for the transactions listing.
 */
class TransactionsPresenter(
    override val dispatchers: AppCoroutineDispatchers,
    override val coroutineScope: CoroutineScope,
    private val logger: AppLogger,
    private val walletRepo: ListingRepository,
    private val pageRepo: ListingPaginationCache,
    private val pageChecker: PaginationTracker,
    private val trackerManager: TrackerNotifier,
) : ActionPresenter<TransactionsEffect, TransactionsState, TransactionListAction>(
    dispatchers,
    coroutineScope,
    TransactionsState.Init,
    logger,
) {
    /**
     * Declared before the init block, so it already exists when startInitialLoad launches its
     * coroutine; property initializers and init blocks run in source order.
     */
    private val _transactionUiState = MutableStateFlow(initialState)
    /**
     * There is no replay or buffer, so emit suspends until every current collector takes the
     * effect, and an effect emitted with no collector is dropped.
     */
    private val _transactionListEvents = MutableSharedFlow<TransactionsEffect>()

    /**
     * Initial [startInitialLoad] trigger when presenter is ready.
     */
    init {
        startInitialLoad()
    }

    /**
     * Starts collecting the transactions listing.
     */
    private fun startInitialLoad() {
        coroutineScope.launch {
            // Starts at page 0. This collection is the only place the UI state is changed.
            collectTransactions(TRANSACTIONS_LISTING, 0)
        }
    }

    /**
     * Collects the results of the given listing, loading the listing first when the page
     * is not cached yet, and turns them into states and effects.
     */
    private suspend fun collectTransactions(
        listingType: ListingTypeConstant,
        page: Int
    ) {
        // distinctUntilChanged sits before TransactionsFlow, so a result equal to the previous one
        // reaches neither the pagination tracker nor the UI state. collectLatest cancels a handler
        // still suspended in emit when a newer result arrives.
        walletRepo.observeListingResult(listingType)
            .onStart {
                // Load only when the requested page is not cached yet
                if (!pageRepo.hasPage(listingType, page)) {
                    // This runs before the upstream is collected, so a page that is not cached is
                    // requested before any result is observed.
                    walletRepo.loadListing(listingType)
                }
            }
            .distinctUntilChanged()
            .let { TransactionsFlow(it) }
            .collectLatest { result ->
                when (result) {
                    is Success -> {
                        // Replaces the shown list with the items of this result only.
                        _transactionUiState.value = TransactionsState.UpdateTransactions(result.data.data)
                    }

                    is Loading -> {
                        _transactionUiState.value = TransactionsState.TransactionsLoading
                    }

                    is Failure -> {
                        // The state turns to ApiError only when getPage returns 0. Otherwise the
                        // current state, including a shown list, is kept and only the error effect
                        // is sent.
                        if (pageRepo.getPage(TRANSACTIONS_LISTING) == 0) {
                            _transactionUiState.value = TransactionsState.ApiError
                        }
                        _transactionListEvents.emit(TransactionsEffect.Error(result.message.toString()))
                    }

                    is ErrorResult -> {
                        // Same rule as for Failure: ApiError only at page 0, and the effect is
                        // always sent.
                        if (pageRepo.getPage(TRANSACTIONS_LISTING) == 0) {
                            _transactionUiState.value = TransactionsState.ApiError
                        }
                        _transactionListEvents.emit(TransactionsEffect.Error(result.message))
                    }
                }
            }
    }

    /**
     * Reloads the listings, unless the presenter is still in its initial state.
     *
     * Trigger:
     * - [TransactionListAction.RefreshTransactionList] is received.
     */
    private fun refreshWallet() {
        // Init is replaced by the first result and never set again here, so a refresh before then
        // is dropped.
        if (getCurrentState() == TransactionsState.Init) return

        coroutineScope.launch {
            walletRepo.reloadListings()
        }
    }

    /**
     * Returns the stream of one-time effects for presenter consumers.
     */
    override val events: Flow<TransactionsEffect>
        get() = _transactionListEvents.asSharedFlow()

    /**
     * Closes the presenter and passes the transactions listing to the wallet repository.
     */
    override fun close() {
        super.close()
        // Runs after super.close(), on every close.
        walletRepo.setListingType(ListingTypeConstant.TRANSACTIONS_LISTING)
    }

    /**
     * Returns the UI state stream for presenter consumers.
     */
    override val states: Flow<TransactionsState>
        // As a StateFlow, this gives new collectors the current state first and does not re-emit a
        // state equal to the current one.
        get() = _transactionUiState

    /**
     * Consumes transactionsListAction and performs action based on it
     * @param action The [TransactionListAction].
     */
    fun onAction(action: TransactionListAction) {
        logger.info("TransactionsPresenter", action.toString())
        when (action) {
            TransactionListAction.RefreshTransactionList -> {
                refreshWallet()
            }

            is TransactionListAction.TransactionsListPositionUpdated -> {
                // The position is stored before canLoadMore is asked, so the check sees this
                // position.
                pageChecker.setPosition(action.position)
                if (pageChecker.canLoadMore(TRANSACTIONS_LISTING)) {
                    // This is marked before launching rather than inside the coroutine, so it is
                    // already set when the next position update is handled.
                    pageChecker.setLoading()
                    coroutineScope.launch {
                        // Its result is not read here. New items reach the state only through the
                        // collection started in init.
                        walletRepo.loadListing(TRANSACTIONS_LISTING)
                    }
                }
            }
        }
    }

    fun getCurrentState(): TransactionsState {
        return _transactionUiState.value
    }

    /**
     * Tracks a click on the transactions help e-mail.
     */
    fun onHelpClicked() {
        trackerManager.notifyTrackers(
            GenericClickTrackerData(
                eventName = "transactions_help_email_clicked",
            )
        )
    }

    /**
     * Reports each result to the pagination tracker and passes it on with its page copied
     * into a new [PaginatedList].
     */
    private inner class TransactionsFlow(
        private val upstream: Flow<Resource2<PaginatedList<TransactionData>>>
    ) : Flow<Resource2<PaginatedList<TransactionData>>> {
        override suspend fun collect(collector: FlowCollector<Resource2<PaginatedList<TransactionData>>>) {
            upstream.collect { result ->
                pageChecker.onResponse(result)
                val transactions = result.transform {
                    // Only items and totalItemsAvailable are carried into the new page.
                    PaginatedList(it.data, it.totalItemsAvailable)
                }
                collector.emit(transactions)
            }
        }
    }

    /**
     * [Presenter.PresenterFactory] wrapper responsible for creating [TransactionsPresenter].
     *
     * Use this factory when presenter creation requires runtime parameters provided to
     * [create].
     *
     * Dependencies injected via constructor:
     * @param logger Shared logger instance.
     * @param walletRepo Utility to access repository for listing.
     * @param pageRepo Utility to add and access pagination.
     * @param trackerManager Tracker manager for analytics events.
     */
    class Factory(
        val appCoroutineDispatchers: AppCoroutineDispatchers,
        val logger: AppLogger,
        private val walletRepo: ListingRepository,
        private val pageRepo: ListingPaginationCache,
        private val pageChecker: PaginationTracker,
        private val trackerManager: TrackerNotifier,
    ) : Presenter.PresenterFactory {
        override fun create(coroutineScope: CoroutineScope): TransactionsPresenter {
            // Constructing the presenter starts the initial load in the given scope, so each
            // create call begins a new collection.
            return TransactionsPresenter(
                dispatchers = appCoroutineDispatchers,
                coroutineScope = coroutineScope,
                logger = logger,
                walletRepo = walletRepo,
                pageRepo = pageRepo,
                pageChecker = pageChecker,
                trackerManager = trackerManager,
            )
        }
    }

    companion object
}
