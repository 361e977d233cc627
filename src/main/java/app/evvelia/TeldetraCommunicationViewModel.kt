/*
 * Turns a user's request to talk with a teldetra into one-shot side effects: an error, a refusal,
 * a session-conflict error, or a request to load user onboarding. requestCommunication fetches
 * permission details and checks the shared session state holder. When the session is active and
 * the status is not "fail", it hands off to checkUserDetails, which may go through
 * fetchUserDetails before LoadUserOnBoarding is emitted. Each step starts its own coroutine on the
 * supplied scope, so a later step starts only once the earlier step's result arrives. Other entry
 * points refresh config or details, and fetch an app download link while reporting tracker events.
 */
package app.evvelia

import teldetra.TeldetraListingRepository
import teldetra.details.TeldetraDetailsRepository
import com.zaltedor.data.astrollogers.model.AllowCommunicationDetails
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.data.pagination.DetailsTypeConstant
import com.zaltedor.data.pagination.ListingTypeConstant
import com.zaltedor.data.user_form_detail.model.UserDetails
import app.config.wallet.ConfigRepository
import app.dispatch.AppCoroutineDispatchers
import migration.download.DownloadLinkRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.logging.AppLogger
import mvi.binding.BasePresenter
import mvi.binding.Presenter
import app.network.ErrorResult
import app.network.Failure
import app.network.Loading
import app.network.Success
import tracker.dispatch.TrackerNotifier
import tracking.GenericClickTrackerData
import userdetail.UserDetailRepository
import app.wallet3.ListingRepository
import io.ktor.http.HttpStatusCode

/**
 * All work is launched on the coroutineScope supplied by the factory, and the network-bound steps
 * switch to dispatchers.io. The listing, details, user and session collaborators are the instances
 * the factory holds, so this presenter shares them with any other presenter the same factory
 * creates.
 */
class TeldetraCommunicationViewModel(
    override val dispatchers: AppCoroutineDispatchers,
    override val coroutineScope: CoroutineScope,
    val logger: AppLogger,
    private val configRepository: ConfigRepository,
    private val teldetraListingRepository: TeldetraListingRepository,
    private val teldetraDetailsRepository: TeldetraDetailsRepository,
    private val userDetailRepository: UserDetailRepository,
    private val sessionStateHolder: CommunicationSessionStateHolder,
    private val walletRepo: ListingRepository,
    val trackerManager: TrackerNotifier,
    private val downloadLinkRepository: DownloadLinkRepository,
) : BasePresenter<TeldetraCommunicationViewModel.SideEffect, TeldetraCommunicationViewModel.ViewState>(
    dispatchers = dispatchers,
    coroutineScope = coroutineScope,
    initialState = ViewState.InitialState,
    logger = logger
) {

    /**
     * Seeded with the initialState given to BasePresenter, which is ViewState.InitialState.
     */
    private val viewStates = MutableStateFlow<ViewState>(initialState)
    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the value, and an effect emitted while nobody collects is lost rather than kept for a
     * later subscriber.
     */
    private val effects = MutableSharedFlow<SideEffect>()


    /**
     * Exposed through asSharedFlow so collectors can read effects but cannot emit into them.
     */
    override val events: Flow<SideEffect> get() = effects.asSharedFlow()
    override val states: Flow<ViewState> get() = viewStates

    /**
     * Reads the repository's cached config synchronously and starts no fetch of its own; a refresh
     * has to go through refreshTeldetra with refreshData set to true.
     */
    fun getConfigData(): ConfigData = configRepository.getCachedConfig()

    override fun close() {
        super.close()
        // The repository comes from the factory and is shared beyond this presenter, so its
        // TELDETRA_LISTING listing is reset when the presenter closes.
        teldetraListingRepository.resetListing(ListingTypeConstant.TELDETRA_LISTING)

    }

    fun refreshTeldetra(astroId: String, refreshData: Boolean) {
        coroutineScope.launch {
            // Here refreshData true refreshes only the config and false refreshes only the
            // teldetra details. The wallet listing is reset in both cases.
            if (refreshData) {
                configRepository.refreshConfig()
            } else {
                fetchTeldetraDetails(astroId)
            }
            // fetchTeldetraDetails starts its own coroutine, so this reset does not wait for the
            // details refresh to finish.
            walletRepo.resetListing()
        }
    }

    /**
     * Fetches the stored user details and picks the route to onboarding. If secondaryId is null or
     * empty, or the mode is anything other than GSM_CALL, the details go through fetchUserDetails
     * first. Only a GSM_CALL with a non-empty secondaryId emits LoadUserOnBoarding directly with
     * the fetched details. For example, GSM_CALL with secondaryId "x" goes straight to onboarding,
     * while any other mode takes the update route.
     */
    private fun checkUserDetails(
        allowCommunicationDetails: AllowCommunicationDetails,
        teldetra: Teldetra,
        mode: Mode
    ) {
        coroutineScope.launch(dispatchers.io) {
            // A Loading result emits nothing, so the caller then receives no effect at all for
            // this request.
            when (val userDetailResponse = userDetailRepository.fetchUserDetails()) {
                is Loading -> {
                }

                is ErrorResult -> {
                    effects.emit(
                        SideEffect.Error(
                            code = userDetailResponse.code,
                            message = userDetailResponse.message,
                            exception = userDetailResponse.exception
                        )
                    )
                }

                is Success -> {
                    val userDetails = userDetailResponse.data
                    // The safe call makes a null userDetails count as an empty secondaryId, so
                    // null details take the update route and are passed on as null.
                    if (userDetails?.secondaryId.isNullOrEmpty() || mode != Mode.GSM_CALL) {
                        fetchUserDetails(
                            userDetails = userDetails,
                            allowCommunicationDetails = allowCommunicationDetails,
                            teldetra = teldetra,
                            mode = mode
                        )
                    } else {
                        effects.emit(
                            SideEffect.LoadUserOnBoarding(
                                allowCommunicationDetails = allowCommunicationDetails,
                                teldetra = teldetra,
                                mode = mode,
                                userDetails = userDetails
                            )
                        )
                    }
                }

                is Failure -> {
                    // Unlike ErrorResult, the message is converted with toString(), so a null
                    // message reaches the effect as the text "null".
                    effects.emit(
                        SideEffect.Error(
                            code = userDetailResponse.code,
                            message = userDetailResponse.message.toString(),
                            exception = userDetailResponse.exception
                        )
                    )
                }
            }

        }
    }

    /**
     * Sends the given details to updateUserDetails and, on success, emits LoadUserOnBoarding with
     * isDetailsFromZalvara set to true; this is the only place that flag is set. Every other
     * result becomes an Error effect or, for Loading, nothing.
     */
    private fun fetchUserDetails(
        userDetails: UserDetails?,
        allowCommunicationDetails: AllowCommunicationDetails,
        teldetra: Teldetra,
        mode: Mode
    ) {
        // Runs in a new coroutine, so the coroutine in checkUserDetails ends without waiting for
        // this update.
        coroutineScope.launch(dispatchers.io) {
            when (val userDetailResponse = userDetailRepository.updateUserDetails(userDetails)) {
                is Loading -> {
                }

                is ErrorResult -> {
                    effects.emit(
                        SideEffect.Error(
                            code = userDetailResponse.code,
                            message = userDetailResponse.message,
                            exception = userDetailResponse.exception
                        )
                    )
                }

                is Success -> {
                    // This shadows the parameter, so onboarding receives the details returned by
                    // the update, not the ones passed in.
                    val userDetails = userDetailResponse.data

                    effects.emit(
                        SideEffect.LoadUserOnBoarding(
                            allowCommunicationDetails = allowCommunicationDetails,
                            teldetra = teldetra,
                            mode = mode,
                            userDetails = userDetails,
                            isDetailsFromZalvara = true
                        )
                    )

                }

                is Failure -> {
                    effects.emit(
                        SideEffect.Error(
                            code = userDetailResponse.code,
                            message = userDetailResponse.message.toString(),
                            exception = userDetailResponse.exception
                        )
                    )
                }
            }

        }
    }

    /**
     * Entry point for starting a session in the given mode. It fetches whether communication is
     * allowed and then checks the shared session state. An active state leads either to a refusal
     * or to the user-details check; any other state leads to a conflict error. Repository errors
     * and failures become Error effects, and Loading emits nothing.
     */
    fun requestCommunication(teldetra: Teldetra, mode: Mode) {
        coroutineScope.launch(dispatchers.io) {
            // The session check below compares against this id to tell a repeat request for the
            // same teldetra from one for another.
            val teldetraId = teldetra.details.id

            // The teldetra id and mode are sent together, so the returned permission details apply
            // to this mode only.
            when (val allowCommunicationResponse =
                teldetraListingRepository.fetchTeldetraDetail(teldetraId, mode)) {
                is Loading -> {

                }

                is ErrorResult -> {
                    effects.emit(
                        SideEffect.Error(
                            code = allowCommunicationResponse.code,
                            message = allowCommunicationResponse.message,
                            exception = allowCommunicationResponse.exception
                        )
                    )
                }

                is Success -> {
                    // The first data unwraps the Success result and the second unwraps the
                    // response body, which carries status and details.
                    val allowCommunicationDetails = allowCommunicationResponse.data.data
                    // The holder is read once, after the network call returns, so the branch
                    // reflects the session state at that moment and not at the time of the
                    // request.
                    when (val currentState = sessionStateHolder.currentSessionState) {
                        is CommunicationSessionStateHolder.SessionState.ActiveSessionState -> {

                            // lowercase() makes the check case-insensitive, so "FAIL" or "Fail"
                            // also refuse. Any other status, including an empty one, moves on to
                            // the user-details check.
                            if (allowCommunicationDetails.status.lowercase() == "fail") {
                                effects.emit(
                                    SideEffect.NotAllowedToStartCommunication(
                                        astroId = teldetraId,
                                        teldetraName = teldetra.details.name,
                                        allowCommunicationDetails = allowCommunicationDetails.details
                                    )
                                )
                            } else {
                                checkUserDetails(
                                    allowCommunicationDetails = allowCommunicationDetails.details,
                                    teldetra = teldetra,
                                    mode = mode
                                )
                            }
                        }

                        else -> {
                            // Every state other than the active one carries a teldetraId. For
                            // example, if the state holds "a1", a request for "a1" gives
                            // InvalidSessionRequestError and a request for "b2" gives
                            // MultipleRequestError.
                            val sideEffect = if (currentState.teldetraId == teldetraId) {
                                //Concurrent Request and of same teldetra
                                SideEffect.InvalidSessionRequestError
                            } else {
                                //Multiple Request
                                SideEffect.MultipleRequestError
                            }
                            effects.emit(sideEffect)
                        }
                    }
                }

                is Failure -> {
                    effects.emit(
                        SideEffect.Error(
                            code = allowCommunicationResponse.code,
                            message = allowCommunicationResponse.message.toString(),
                            exception = allowCommunicationResponse.exception
                        )
                    )
                }

            }

        }
    }

    /**
     * Launches the refresh and returns at once. Callers such as refreshTeldetra therefore cannot
     * await completion, and the refreshed details are left in the details repository rather than
     * returned here.
     */
    fun fetchTeldetraDetails(astroId: String) {
        coroutineScope.launch {
            teldetraDetailsRepository.refreshDetails(
                astroId,
                DetailsTypeConstant.TELDETRA_DETAIL
            )
        }
    }

    /**
     * InitialState is the only view state; results reach the UI through SideEffect.
     */
    sealed interface ViewState {
        data object InitialState : ViewState
    }

    /**
     * One-shot events delivered through effects. A collector that is not subscribed when an event
     * is emitted never sees it.
     */
    sealed interface SideEffect {
        data object Loading : SideEffect

        data class Error(
            val code: HttpStatusCode,
            val message: String,
            val exception: Throwable?
        ) : SideEffect

        data class NotAllowedToStartCommunication(
            val astroId: String,
            val teldetraName: String,
            val allowCommunicationDetails: AllowCommunicationDetails
        ) : SideEffect

        data object MultipleRequestError : SideEffect
        data object InvalidSessionRequestError : SideEffect

        /**
         * isDetailsFromZalvara is false unless the event comes from fetchUserDetails. userDetails
         * is nullable because the fetch or update may return no data.
         */
        data class LoadUserOnBoarding(
            val allowCommunicationDetails: AllowCommunicationDetails,
            val teldetra: Teldetra,
            val mode: Mode,
            val userDetails: UserDetails?,
            val isDetailsFromZalvara: Boolean = false
        ) : SideEffect

        /**
         * The url here is never null, because the Success branch of fetchDownloadLink emits this
         * only after a null check.
         */
        data class DownloadGalderixApp(val url: String) : SideEffect

        /**
         * reason is the failure message, or the fallback text when a Failure carries no message.
         */
        data class DownloadLinkNotFetched(val reason: String) : SideEffect

    }

    /**
     * Holds the dependencies and builds a fresh presenter for each coroutine scope it is handed.
     * The repository instances it passes in are shared by every presenter it creates.
     */
    class ViewModelFactory(
        val appCoroutineDispatchers: AppCoroutineDispatchers,
        val logger: AppLogger,
        private val configRepository: ConfigRepository,
        private val teldetraListingRepository: TeldetraListingRepository,
        private val teldetraDetailsRepository: TeldetraDetailsRepository,
        private val userDetailRepository: UserDetailRepository,
        private val sessionStateHolder: CommunicationSessionStateHolder,
        private val trackerManager: TrackerNotifier,
        private val walletRepo: ListingRepository,
        private val downloadLinkRepository: DownloadLinkRepository,
    ) : Presenter.PresenterFactory {
        /**
         * The scope comes from the caller, so cancelling that scope stops every coroutine this
         * presenter launches.
         */
        override fun create(coroutineScope: CoroutineScope): TeldetraCommunicationViewModel =
            TeldetraCommunicationViewModel(
                dispatchers = appCoroutineDispatchers,
                coroutineScope = coroutineScope,
                logger = logger,
                configRepository = configRepository,
                teldetraListingRepository = teldetraListingRepository,
                teldetraDetailsRepository = teldetraDetailsRepository,
                userDetailRepository = userDetailRepository,
                sessionStateHolder = sessionStateHolder,
                walletRepo = walletRepo,
                trackerManager = trackerManager,
                downloadLinkRepository = downloadLinkRepository,
            )
    }

    /**
     * Asks the download link repository for an app link and reports the outcome as an effect. Only
     * a Failure or a non-null Success url sends a tracker event; ErrorResult goes straight to
     * DownloadLinkNotFetched without one.
     */
    fun fetchDownloadLink() {
        coroutineScope.launch {
            when (val downloadLinkResponse = downloadLinkRepository.fetchDownloadLink()) {
                is Loading -> {
                }

                is Failure -> {
                    // A Failure without a message falls back to fixed text, so the tracker event
                    // and the effect always carry a non-null reason.
                    val message = downloadLinkResponse.message ?: "Something went wrong"

                    // The event is sent to the trackers before the effect is emitted, so it is
                    // recorded even if no one is collecting effects.
                    trackerManager.notifyTrackers(
                        GenericClickTrackerData(
                            eventName = "app_download_link_retrieved_failed",
                            extraData = message
                        )
                    )
                    effects.emit(SideEffect.DownloadLinkNotFetched(message))
                }

                is ErrorResult -> {
                    effects.emit(SideEffect.DownloadLinkNotFetched(downloadLinkResponse.message))
                }

                is Success -> {
                    val link = downloadLinkResponse.data.url

                    // When the url is null, no tracker event and no effect is sent, and the caller
                    // receives nothing for this request.
                    if (link != null) {
                        trackerManager.notifyTrackers(
                            GenericClickTrackerData(
                                eventName = "app_download_link_retrieved_successfully",
                                extraData = link
                            )
                        )
                        effects.emit(SideEffect.DownloadGalderixApp(link))
                    }
                }
            }
        }
    }
}
