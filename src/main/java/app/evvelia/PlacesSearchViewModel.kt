/*
 * Drives a places search screen and a user details form, turning repository calls into two
 * outputs: one-off SearchEvents on a shared flow and the latest UiState on a state flow. Search,
 * place lookup and form submission each run in a coroutine launched on the injected scope.
 * Searches replace one another through the stored searchJob, so only the newest query reaches the
 * repository. The terms-and-conditions flag is read from and written to the user details
 * repository, and a nested Factory builds one presenter per caller-supplied scope.
 */
package app.evvelia

import app.teldetra.db.CoreData
import app.auth.MemberData
import app.dispatch.AppCoroutineDispatchers
import app.location.LatLong
import app.location.PlacesData
import app.logging.AppLogger
import app.network.ErrorResult
import app.network.Failure
import app.network.Loading
import app.network.Success
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import mvi.binding.BasePresenter
import mvi.binding.Presenter
import places.repository.PlacesRepository
import places.repository.PlacesRepositoryImpl
import unnamed.UserFormResponse
import io.ktor.http.HttpStatusCode
import user.details.UserFormBody
import userform.AdRepositoryType
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PlacesSearchViewModel(
    override val dispatchers: AppCoroutineDispatchers,
    override val coroutineScope: CoroutineScope,
    private val logger: AppLogger,
    private val userDetailsRepository: AdRepositoryType,
    private val memberDataFactory: () -> MemberData,
    private val placesRepository: PlacesRepository
) : BasePresenter<PlacesSearchViewModel.SearchEvent, PlacesSearchViewModel.UiState>(
    dispatchers = dispatchers,
    coroutineScope = coroutineScope,
    initialState = UiState.InitState,
    logger = logger
) {
    /**
     * Starts at InitState and always holds just the latest state, so collectors that subscribe
     * late still see the current screen state.
     */
    private val uiState = MutableStateFlow<UiState>(initialState)
    /**
     * Has no replay or buffer, so emit suspends until current subscribers take the event, and an
     * event emitted with no subscriber is dropped.
     */
    private val eventFlow = MutableSharedFlow<SearchEvent>()

    override val events: Flow<SearchEvent> get() = eventFlow.asSharedFlow()
    override val states: Flow<UiState> get() = uiState
    /**
     * Holds only the most recent search coroutine, so searchPlaces can cancel it before starting
     * the next one.
     */
    private var searchJob: Job? = null


    /**
     * A null result from getPlaceDetails is reported as LatLongNotFoundEvent instead of being
     * passed on.
     */
    fun loadLatLong(placeId: String) {
        coroutineScope.launch {
            val latLong = placesRepository.getPlaceDetails(placeId)
            if (latLong != null){
                eventFlow.emit(SearchEvent.LatLongFoundEvent(latLong))
            }else{
                eventFlow.emit(SearchEvent.LatLongNotFoundEvent)
            }
        }
    }
    /**
     * A new handler is built for each search; it carries the view model so failures can be turned
     * into ExceptionEvent.
     */
    fun searchPlaces(query: String) {
        val coroutineErrorHandler = CoroutineErrorHandler(this@PlacesSearchViewModel)
        // Cancelling here usually stops the old coroutine in its delay, so a superseded query
        // never calls searchPlaces; a cancellation is not reported to the error handler.
        searchJob?.cancel()
        searchJob = coroutineScope.launch(coroutineErrorHandler)  {
            eventFlow.emit(SearchEvent.LoadingEvent)
            // Waits 300 ms after LoadingEvent before querying. Every call starts its own
            // coroutine, and the previous search is cancelled.
            delay(300L)
            val places = placesRepository.searchPlaces(query)
            // toMutableList copies the repository result into a new list for the event.
            eventFlow.emit(SearchEvent.PlacesFoundEvent(places.toMutableList()))
        }
    }
    fun loadTnCVisibility() {
        coroutineScope.launch {
            // collectLatest keeps collecting for as long as the scope lives, and every value
            // replaces uiState with a fresh TnCVisibleState.
            userDetailsRepository.getStateFlow().collectLatest { isVisible ->
                logger.error(tag = "ShowTnCState", isVisible.toString())
                // tncUrl is read from getUserState at the time each value arrives, not when
                // collection started.
                uiState.value = UiState.TnCVisibleState(isVisible, userDetailsRepository.getUserState().tncUrl)
            }
        }
    }
    fun submitUserDetails(postRequest: UserFormBody) {
        coroutineScope.launch {
            // LoadingState is set before the call; ErrorResult and Failure only emit an
            // ErrorEvent, so after an error the state stays LoadingState.
            uiState.value = UiState.LoadingState

            when (val result = userDetailsRepository.submitForm(postRequest)) {
                is Loading -> uiState.value = UiState.LoadingState
                is ErrorResult -> {
                    eventFlow.emit(SearchEvent.ErrorEvent(result.code, result.message, result.exception))
                }

                is Success -> {
                    // The Success data is a pair: first becomes the form response and second the
                    // config data. The member factory is called here, so the picture URL is the
                    // one current at success time.
                    uiState.value = UiState.UserDetailsUpdatedState(
                        result.data.first,
                        result.data.second,
                        postRequest.name,
                        memberDataFactory().memberDisplayPicUrl
                    )
                }

                is Failure -> {
                    eventFlow.emit(SearchEvent.ErrorEvent(result.code, result.message.toString(), result.exception))
                }
            }
        }
    }

    /**
     * The write runs in its own coroutine, and anything collecting getStateFlow, such as
     * loadTnCVisibility, receives whatever that flow then emits.
     */
    fun saveTnCVisibility(b: Boolean) {
        coroutineScope.launch {
            userDetailsRepository.setState(b)
        }
    }


    // Reports uncaught search failures as an ExceptionEvent.
    class CoroutineErrorHandler(private val viewModel: PlacesSearchViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * handleException cannot suspend, so the emit is moved into a new coroutine on the view
         * model's scope; if that scope is already cancelled, the event is not sent.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.coroutineScope.launch {
                viewModel.eventFlow.emit(SearchEvent.ExceptionEvent(exception))
            }
        }
    }

    /**
     * Every event except LatLongFoundEvent overrides toString with a fixed name for logging.
     * LatLongFoundEvent is a plain class, so two instances compare by identity.
     */
    sealed interface SearchEvent {
        data object LoadingEvent : SearchEvent {
            override fun toString(): String {
                return "PlacesSearchEventLoading"
            }
        }
        class LatLongFoundEvent(val latLong: LatLong) : SearchEvent

        data class PlacesFoundEvent(val places: MutableList<PlacesData>) : SearchEvent {
            override fun toString(): String {
                return "PlacesSearchEventFound(places=$places)"
            }
        }

        data object LatLongNotFoundEvent : SearchEvent {
            override fun toString(): String {
                return "LatLongNotFound"
            }
        }

        data class ErrorEvent(
            val code: HttpStatusCode,
            val message: String,
            val exception: Throwable?
        ) : SearchEvent{
            override fun toString(): String {
                return "Error(code=$code, message=$message, exception=$exception)"
            }

        }
        data class ExceptionEvent(val exception: Throwable) : SearchEvent{
            override fun toString(): String {
                return "PlacesSearchEventError(exception=$exception)"
            }

        }
    }

    /**
     * States other than InitState and LoadingState carry data; toString gives each one a short
     * label for logging.
     */
    sealed interface UiState {
        data object InitState : UiState{
            override fun toString(): String {
                return "Init"
            }
        }
        /**
         * isVisible keeps the nullable value taken from the repository flow.
         */
        data class TnCVisibleState(val isVisible: Boolean?,val tncUrl: String) : UiState{
            override fun toString(): String {
                return "IsTnCVisible(isVisible=$isVisible, tncUrl=$tncUrl)"
            }
        }
        data object LoadingState : UiState{
            override fun toString(): String {
                return "Loading"
            }
        }
        data class UserDetailsUpdatedState(
            val data: UserFormResponse,
            val configData: CoreData,
            val memberDisplayName: String,
            val memberDisplayPicUrl: String?
        ) : UiState{
            override fun toString(): String {
                return "UserDetailsUpdated(data=$data, configData=$configData," +
                        " memberDisplayName=$memberDisplayName," +
                        " memberDisplayPicUrl=$memberDisplayPicUrl)"
            }
        }
    }

    /**
     * Each create call gets a new scope from the caller, and the stored dependencies are shared by
     * every presenter it builds.
     */
    class Factory(
        val appCoroutineDispatchers: AppCoroutineDispatchers,
        val logger: AppLogger,
        private val userDetailsRepository: AdRepositoryType,
        private val memberDataFactory: () -> MemberData,
        private val placesRepoImpl: PlacesRepositoryImpl
    ) : Presenter.PresenterFactory{
        override fun create(coroutineScope: CoroutineScope): PlacesSearchViewModel {
            return PlacesSearchViewModel(
                dispatchers = appCoroutineDispatchers,
                coroutineScope = coroutineScope,
                logger = logger,
                userDetailsRepository = userDetailsRepository,
                memberDataFactory = memberDataFactory,
                placesRepository = placesRepoImpl
            )
        }
    }
}
