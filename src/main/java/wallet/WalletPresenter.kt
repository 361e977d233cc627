/*
 * Drives the wallet screen by turning the balance repository's stream into screen states. On
 * construction it launches a listing reset, starts collecting balances into its state flow and
 * sends a page-visit tracking event. Actions and click events come in through public methods, and
 * the nested factory builds a presenter bound to a caller-supplied coroutine scope.
 */
package wallet

import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.wallet2.BalanceRepository
import app.wallet3.ListingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mvi.binding.ActionPresenter
import mvi.binding.Presenter
import tracker.dispatch.TrackerNotifier
import tracking.GenericClickTrackerData
import tracking.GenericPageTrackerData

class WalletPresenter(
    override val dispatchers: AppCoroutineDispatchers,
    override val coroutineScope: CoroutineScope,
    private val logger: AppLogger,
    private val walletRepo: ListingRepository,
    private val walletBalanceDao: BalanceRepository,
    private val trackerManager: TrackerNotifier,
) : ActionPresenter<WalletEffect, WalletState, WalletAction>(
    dispatchers,
    coroutineScope,
    WalletState.Init,
    logger
) {
    /**
     * Starts at the base class's initialState, passed in as WalletState.Init, and is overwritten
     * by every balance emission.
     */
    private val mutableState = MutableStateFlow(initialState)

    override val events: Flow<WalletEffect>
        get() = effects.asSharedFlow()

    /**
     * With no replay, an emission reaches only collectors already subscribed when it happens.
     */
    private val effects = MutableSharedFlow<WalletEffect>()

    override val states: Flow<WalletState>
        get() = mutableState

    /**
     * Runs after both flows above exist, because initializers and init blocks execute in
     * declaration order; each call only launches or notifies, so construction does not wait.
     */
    init {
        refreshWallet()
        observeBalance()
        trackPageVisited()
    }

    fun handleAction(action: WalletAction) {
        logger.info("WalletPresenter", "$action")
        when (action) {
            WalletAction.UpdateBalance -> {
                refreshWallet()
            }
        }
    }

    private fun refreshWallet() {
        // The reset runs in the presenter's scope, and no result or failure is handled here.
        coroutineScope.launch {
            walletRepo.resetListing()
        }
    }

    private fun observeBalance() {
        coroutineScope.launch {
            // collectLatest drops work for an older value when a newer one arrives, so the state
            // always ends at the newest formatted amount.
            walletBalanceDao.observeBalance().collectLatest {
                mutableState.value = WalletState.UpdateWalletBalance(it.formattedBalanceAmount)
            }
        }
    }

    private fun trackPageVisited() {
        trackerManager.notifyTrackers(GenericPageTrackerData("wallet_page_visited"))
    }

    fun trackEvent(eventName: String) {
        trackerManager.notifyTrackers(GenericClickTrackerData(eventName))
    }

    class WalletPresenterFactory(
        val appCoroutineDispatchers: AppCoroutineDispatchers,
        val logger: AppLogger,
        private val walletRepo: ListingRepository,
        private val walletBalanceDao: BalanceRepository,
        private val trackerManager: TrackerNotifier,
    ): Presenter.PresenterFactory {
        /**
         * Every call yields a fresh presenter, which repeats the refresh, balance collection and
         * page-visit event in the given scope.
         */
        override fun create(coroutineScope: CoroutineScope): WalletPresenter {
            return WalletPresenter(appCoroutineDispatchers,coroutineScope, logger, walletRepo, walletBalanceDao, trackerManager)
        }
    }

    companion object
}
