/*
 * Loads the addon catalogue and submits a chosen addon's cart, publishing screen state and
 * one-shot effects. Construction starts a fetch at once. handleAction sends RefreshAddons back to
 * that fetch, and sends OnAddonSelected to a tracking call followed by submitCart. Both paths
 * launch on the supplied coroutineScope, call walletRepo, and branch on Loading, Success,
 * ErrorResult and Failure results. The fetch writes uiState and also emits Error effects on
 * errors, while submission only emits effects. The nested factory builds one presenter per given
 * scope, with the other dependencies fixed.
 */
package addons

import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.network.ErrorResult
import app.network.Failure
import app.network.Loading
import app.network.Success
import app.payment.model.AddonData2
import app.wallet3.ListingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import mvi.binding.ActionPresenter
import mvi.binding.Presenter
import tracker.dispatch.TrackerNotifier
import tracking.GenericClickTrackerData

class UpiTransferPresenter(
    override val dispatchers: AppCoroutineDispatchers,
    override val coroutineScope: CoroutineScope,
    logger: AppLogger,
    private val walletRepo: ListingRepository,
    private val trackerManager: TrackerNotifier

) : ActionPresenter<AddonsEffect, AddonsUiState, AddonsAction>(dispatchers, coroutineScope, AddonsUiState.Init, logger) {

    /**
     * Starts from the base class's initialState, and as a StateFlow it replays the latest state to
     * each new collector.
     */
    private val uiState = MutableStateFlow<AddonsUiState>(initialState)
    /**
     * Has no replay, so an effect emitted while nothing collects events is dropped rather than
     * delivered later.
     */
    private val _events = MutableSharedFlow<AddonsEffect>()

    override val events: Flow<AddonsEffect>
        get() = _events.asSharedFlow()

    override val states: Flow<AddonsUiState>
        get() = uiState

    /**
     * The first load begins as soon as the presenter is built, before any action arrives.
     */
    init {
        fetchAddons()
    }

    fun handleAction(action: AddonsAction) {
        when (action) {
            AddonsAction.RefreshAddons -> fetchAddons()
            is AddonsAction.OnAddonSelected -> {
                // The event name depends on the limited-offer flag, so a limited offer sends
                // limited_offer_addon_clicked, and the addon code goes in extraData.
                trackerManager.notifyTrackers(GenericClickTrackerData(
                    eventName = if(action.isLimitedOfferAddon) "limited_offer_addon_clicked" else "addons_clicked",
                    extraData = action.addonData.code))
                submitCart(action.addonData)
            }
        }
    }

    private fun fetchAddons() {
        coroutineScope.launch {
            when (val result = walletRepo.fetchLatestConfig()) {
                is Loading -> uiState.value = AddonsUiState.AddonsLoading
                is Success -> {
                    // A successful response with no addon products is shown as ApiError, but no
                    // Error effect is emitted for it.
                    if (result.data.addonProducts.isNotEmpty())
                        uiState.value = AddonsUiState.UpdateAddons(result.data)
                    else
                        uiState.value = AddonsUiState.ApiError
                }
                is ErrorResult -> {
                    uiState.value = AddonsUiState.ApiError
                    _events.emit(AddonsEffect.Error(result.message))
                }
                is Failure -> {
                    uiState.value = AddonsUiState.ApiError
                    _events.emit(AddonsEffect.Error("${result.error}"))
                }
            }
        }
    }

    private var isSubmitting = false
    private fun submitCart(addonData: AddonData2) {
        // A selection made while a submission is in flight is still tracked by handleAction but
        // submits nothing here.
        if (isSubmitting) return
        isSubmitting = true
        coroutineScope.launch {
            // Emitted before the repository call so the screen can show progress while the cart is
            // submitted.
            _events.emit(AddonsEffect.SubmitCartLoading)
            when (val result = walletRepo.fetchAddon(addonData)) {
                is Loading -> return@launch
                is Success -> {
                    if(result.data.isSuccess) _events.emit(AddonsEffect.NavigateToPaymentPage(addonData))
                    else _events.emit(AddonsEffect.Error("Unable to submit cart, please try again"))
                    // The flag is cleared only after the outcome effect is emitted, so taps made
                    // during the request stay ignored.
                    isSubmitting = false
                }
                is ErrorResult -> {
                    _events.emit(AddonsEffect.Error(result.message))
                    isSubmitting = false
                }
                is Failure -> {
                    _events.emit(AddonsEffect.Error("${result.error}"))
                    isSubmitting = false
                }
            }
        }
    }

    class UpiTransferPresenterFactory(
        val appCoroutineDispatchers: AppCoroutineDispatchers,
        val logger: AppLogger,
        private val walletRepo: ListingRepository,
        private val trackerManager: TrackerNotifier
      ) : Presenter.PresenterFactory {
        /**
         * Each call pairs the given coroutineScope with the stored dependencies, so each scope
         * gets its own presenter and state.
         */
        override fun create(coroutineScope: CoroutineScope): UpiTransferPresenter {
            return UpiTransferPresenter(appCoroutineDispatchers, coroutineScope, logger, walletRepo, trackerManager)
        }
    }
}
