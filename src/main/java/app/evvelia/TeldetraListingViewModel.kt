package app.evvelia

import teldetra.TeldetraListingRepository
import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.wallet3.ListingRepository
import app.config.wallet.ConfigRepository
import app.network.ErrorResult
import app.network.Failure
import app.network.Loading
import app.network.Success
import app.chat.session3.ConversationHistoryApi
import app.coupon.ChatMessageHandler
import banner.ChatEventHandler
import migration.download.DownloadLinkRepository
import mvi.binding.ActionPresenter
import mvi.binding.Presenter
import pagination.ListingPaginationCache
import pagination.PaginatedList
import pagination.PaginationTracker
import tracker.dispatch.TrackerNotifier
import tracking.GenericClickTrackerData
import tracking.GenericPageTrackerData
import com.zaltedor.data.astrollogers.model.TeldetraListingData
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.data.my_config.model.MyConfig
import com.zaltedor.data.my_config.model.SessionDetail
import com.zaltedor.data.pagination.ListingTypeConstant
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TeldetraListingViewModel(
    dispatchers: AppCoroutineDispatchers,
    coroutineScope: CoroutineScope,
    private val teldetraListingRepository: TeldetraListingRepository,
    logger: AppLogger,
    private val pageRepo: ListingPaginationCache,
    private val pageChecker: PaginationTracker,
    private val walletRepo: ListingRepository,
    private val configRepository: ConfigRepository,
    private val sessionHistoryRepository: ConversationHistoryApi,
    private val trackerManager: TrackerNotifier,
    private val showPopupUseCase: ChatEventHandler,
    private val showMigrationPopupUseCase : ChatMessageHandler,
    private val downloadLinkRepository: DownloadLinkRepository
) : ActionPresenter<TeldetraListingViewModel.Effect, TeldetraListingViewModel.UIState, TeldetraListingViewModel.Action2>(
    dispatchers,
    coroutineScope,
    TeldetraListingViewModel.UIState(),
    logger
) {
    /**
     * This is the state actually exposed through `states`. The `UIState()` passed to the base
     * class is a separate starting value, so updates here do not touch it.
     */
    private val _uiState = MutableStateFlow(UIState())
    /**
     * With no replay or buffer, an effect emitted while nothing is collecting `events` is dropped.
     * While a collector is active, `emit` suspends until that collector takes the effect.
     */
    private val _effect = MutableSharedFlow<Effect>()
    /**
     * Assigned only by `FetchInitialData`. Reading it before that action throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var listingType: ListingTypeConstant
    private var listingJob: Job? = null
    private var walletJob: Job? = null
    private var unreadCountJob: Job? = null

    sealed interface Action2 {
        data class FetchInitialData(
            val listingTypeConstant: ListingTypeConstant
        ) : Action2
    }

    sealed interface Effect {
        data object Loading : Effect
        data class Error(val error: String) : Effect
        data class DownloadGalderixApp(val url: String): Effect
        data class DownloadLinkNotFetched(val reason: String): Effect
        data class ShowMigrationBottomSheet(val configData: ConfigData, val sessionDetail: SessionDetail?): Effect
        data class ShowPopupBanner(val imageUrl:String,val redirectToPaymentPage: Boolean):Effect
    }

    data class UIState(
        val list: List<TeldetraListingData> = emptyList(),
        val formattedWalletBalance: String = "",
        val configData: ConfigData = ConfigData(),
        val isLoading: Boolean = true,
        val showUnreadMessageCount: Int = 0,
        val myConfig: MyConfig? = null
    )

    override val coroutineScope: CoroutineScope = coroutineScope
    override val events: Flow<Effect> = _effect.asSharedFlow()
    override val states: Flow<UIState> = _uiState

    /**
     * After the base close, the teldetra listing is reset, so a later presenter starts from a
     * fresh listing.
     */
    override fun close() {
        super.close()
        teldetraListingRepository.resetListing(ListingTypeConstant.TELDETRA_LISTING)
    }

    private fun fetchConfig() {
        coroutineScope.launch {
            configRepository.refreshConfig()
        }
    }

    /**
     * The tracker is marked loading before the coroutine is launched. The mark is therefore
     * already set when the next visible-page call reaches `canLoadMore`.
     */
    fun onPageVisible(position: Int, listingTypeConstant: ListingTypeConstant, pageSize: Long) {
        pageChecker.setPosition(position)
        if (pageChecker.canLoadMore(ListingTypeConstant.TELDETRA_LISTING)) {
            pageChecker.setLoading()
            coroutineScope.launch {
               teldetraListingRepository.refreshListing(listingTypeConstant,pageSize)
            }
        }
    }

    /**
     * The `listingType` parameter shadows the property of the same name. Callers pass the type
     * explicitly.
     */
    private suspend fun loadListingPage(
        listingType: ListingTypeConstant,
        page: Int = 0,
        pageSize: Long = 10L
    ) {
        teldetraListingRepository.getListingFlow(listingType)
            .onStart {
                // A network refresh runs on subscription only when the cache has no entry for this
                // page. Otherwise the cached flow value is used as is.
                if (!pageRepo.hasPage(listingType, page)) {
                   teldetraListingRepository.refreshListing(listingType, pageSize)
                }
            }.distinctUntilChanged()
            .map { result ->
                pageChecker.onResponse(result)
                result.transform {
                    PaginatedList(it.data, it.totalItemsAvailable)
                }
            }
            .collect { result ->
                when (result) {
                    is Success -> {
                        // A successful but empty page leaves the previous list in place instead of
                        // blanking the screen.
                        if (result.data.data.isNotEmpty()) {
                            _uiState.update {
                                it.copy(list = result.data.data)
                            }
                        }
                    }
                    is Loading -> {
                        _effect.emit(Effect.Loading)
                    }
                    is ErrorResult -> {
                        _effect.emit(Effect.Error(result.message))
                    }
                    is Failure -> {
                        // A null failure message becomes the text "null" here.
                        _effect.emit(Effect.Error(result.message.toString()))
                    }
                }
            }
    }

    private fun observeWallet() {
        walletJob?.cancel()
        walletJob = coroutineScope.launch {
            // Wallet state is reset before observing, so the first balance shown comes after the
            // reset.
            walletRepo.resetListing()
            walletRepo.observeListingState().collect { wallet ->
                _uiState.update {
                    it.copy(formattedWalletBalance = wallet?.formattedBalanceAmount.orEmpty())
                }
            }
        }
    }

    /**
     * Clears first so the reload starts from an empty listing. It uses the page size from the
     * config that triggered it.
     */
    private fun restartListing(data: ConfigData) {
        listingJob?.cancel()
        listingJob = coroutineScope.launch {
            teldetraListingRepository.clearListing(ListingTypeConstant.TELDETRA_LISTING)
            loadListingPage(ListingTypeConstant.TELDETRA_LISTING, pageSize = data.limitPerPage.limit)
        }
    }


    fun handleEntryPoint(entryPoint: String) {
        coroutineScope.launch {
            // Drops results whose data is null or whose `configId` is empty. `debounce(500)` then
            // keeps only the last config of any burst arriving less than 500 ms apart.
            configRepository.observeConfig().filter { result ->
                result.data?.appId?.isNotEmpty() ?: false
            }.debounce(500)
                .collect { result ->
                    if(result is Success){
                        val data = result.data
                        _uiState.update { it.copy(configData = data) }
                        // The `else` belongs to the whole condition. An "anchor_point" entry whose
                        // banner popup is not allowed still falls through to the migration check.
                        // If the banner is allowed but its image URL is null or empty, nothing is
                        // shown.
                        if (entryPoint == "anchor_point" && showPopupUseCase.shouldShowBannerPopup()) {
                            // Any campaign type containing "promotional", in any letter case,
                            // sends the banner tap to the payment page.
                            val isNameDeclaration = data.campaign.contains("promotional", ignoreCase = true)
                            data.displayImage.takeIf { it.isNotEmpty() }?.let { imageUrl ->
                                _effect.emit(
                                    Effect.ShowPopupBanner(
                                        imageUrl = imageUrl,
                                        redirectToPaymentPage = isNameDeclaration
                                    )
                                )
                            }
                        }
                        else if(showMigrationPopupUseCase.shouldShowCoupon()){
                            val session = data.myConfig
                            // `sessionDetail` is null when there is no `myConfig` or coupon offer.
                            val tagline = session?.couponOffer?.sessionDetail(data.campaign)
                            _effect.emit(
                                Effect.ShowMigrationBottomSheet(
                                    configData = data,
                                    sessionDetail = tagline,
                                )
                            )
                        }

                        // Runs for every accepted config, whether or not a popup was emitted.
                        restartListing(data)
                    }

                }
        }
    }

    /**
     * This only clears the listing, without loading it. A refill comes from `restartListing` when
     * `handleEntryPoint`'s collector receives a config.
     */
    fun refreshAll() {
        coroutineScope.launch {
            teldetraListingRepository.clearListing(ListingTypeConstant.TELDETRA_LISTING)
            configRepository.refreshConfig()
            observeWallet()
            sessionHistoryRepository.fetchSessionHistory(ListingTypeConstant.SESSION_HISTORY, true)
            observeUnreadCount()
        }
    }

    fun trackEvent(eventName: String, extraData: String = "") {
        trackerManager.notifyTrackers(GenericClickTrackerData(eventName, extraData))
    }

    private fun trackListingVisited() {
        trackerManager.notifyTrackers(GenericPageTrackerData("astro_listing_page_visited"))

    }

    fun observeUnreadCount() {
        unreadCountJob?.cancel()
        unreadCountJob = coroutineScope.launch {
            sessionHistoryRepository.observeUnreadCount().collect { count ->
                _uiState.update { it.copy(showUnreadMessageCount = count) }
            }
        }
    }


    /**
     * Wallet observation starts before `listingType` is set. Neither step reads the other.
     */
    fun onAction(action: Action2) {
        when(action){
            is Action2.FetchInitialData -> {
                observeWallet()
                listingType = action.listingTypeConstant
                fetchConfig()
                trackListingVisited()
                sessionHistoryRepository.fetchSessionHistory(ListingTypeConstant.SESSION_HISTORY, true)
            }
        }
    }

    /**
     * A loading result is ignored. A "success" status with a null URL emits nothing and tracks
     * nothing.
     */
    fun fetchDownloadLink(){
        coroutineScope.launch {
            when(val result = downloadLinkRepository.fetchDownloadLink()){
                is ErrorResult->{
                    _effect.emit(Effect.DownloadLinkNotFetched(result.message))
                }

                is Failure -> {
                    _effect.emit(Effect.DownloadLinkNotFetched(result.message?:"Something went wrong"))
                }

                is Loading -> {

                }

                is Success ->{
                    // Any status other than exactly "success" is tracked and reported as a
                    // failure. It falls back to "Something went wrong" when the server sends no
                    // message.
                    if(result.data.status=="success"){
                        if(result.data.url!=null){
                            trackerManager.notifyTrackers(GenericClickTrackerData("app_download_link_retrieved_successfully"))
                            _effect.emit(Effect.DownloadGalderixApp(result.data.url?:""))
                        }
                    }else{
                        val reason = result.data.message?:"Something went wrong"
                        trackerManager.notifyTrackers(GenericClickTrackerData("app_download_link_retrieved_failed",reason))
                        _effect.emit(Effect.DownloadLinkNotFetched(reason = reason))
                    }
                }
            }
        }
    }

    class ViewModelFactory(
        val dispatchers: AppCoroutineDispatchers,
        val logger: AppLogger,
        private val teldetraListingRepository: TeldetraListingRepository,
        private val pageRepo: ListingPaginationCache,
        private val pageChecker: PaginationTracker,
        private val walletRepo: ListingRepository,
        private val configRepository: ConfigRepository,
        private val sessionHistoryRepository: ConversationHistoryApi,
        private val trackerManager: TrackerNotifier,
        private val showPopupUseCase: ChatEventHandler,
        private val showMigrationPopupUseCase: ChatMessageHandler,
        private val downloadLinkRepository: DownloadLinkRepository
    ) : Presenter.PresenterFactory {
        /**
         * The scope is supplied per creation, while every other dependency is held by the factory
         * and shared across the presenters it creates.
         */
        override fun create(coroutineScope: CoroutineScope): TeldetraListingViewModel {
            return TeldetraListingViewModel(
                dispatchers,
                coroutineScope,
                teldetraListingRepository,
                logger,
                pageRepo,
                pageChecker,
                walletRepo,
                configRepository,
                sessionHistoryRepository,
                trackerManager,
                showPopupUseCase,
                showMigrationPopupUseCase,
                downloadLinkRepository
            )
        }
    }
}
