/*
 * Drives a details screen for one Teldetra record and its paged review list, putting screen
 * content on a state flow and one-shot loading and error signals on an event flow.
 * showTeldetraDetails stores the listing type and starts observing the record. Each Success
 * renders the record and restarts a single review collector, which reads that stored type. Scroll
 * callbacks ask the PaginationTracker whether to fetch another review page, and the results arrive
 * through the review collector as UpdateReviewRating states. ViewModelFactory builds an instance
 * bound to a caller-supplied scope.
 */
package app.evvelia

import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.network.ErrorResult
import app.network.Failure
import app.network.Loading
import app.network.Success
import app.review3.ReviewRating
import teldetra.details.TeldetraDetailsRepository
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.pagination.DetailsTypeConstant
import com.zaltedor.data.pagination.ListingTypeConstant
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import listing.repository.ListingRepository
import mvi.binding.BasePresenter
import mvi.binding.Presenter
import pagination.ListingPaginationCache
import pagination.PaginatedList
import pagination.PaginationTracker
import tracker.dispatch.TrackerNotifier
import io.ktor.http.HttpStatusCode

class TeldetraDetailsViewModel  constructor(
    override val dispatchers: AppCoroutineDispatchers,
    override val coroutineScope: CoroutineScope,
    private val logger: AppLogger,
    private val teldetraDetailsRepository: TeldetraDetailsRepository,
    private val reviewRatingRepository: ListingRepository,
    private val pageRepo: ListingPaginationCache,
    private val pageChecker: PaginationTracker,
    val trackerManager: TrackerNotifier
) : BasePresenter<TeldetraDetailsViewModel.TeldetraDetailsEvent, TeldetraDetailsViewModel.TeldetraDetailsUiState>(
    dispatchers,
    coroutineScope,
    TeldetraDetailsUiState.UILoading,
    logger
) {
    /**
     * The states replace one another in uiState: UILoading is the initial value, and the detail
     * and review collectors each overwrite it, so the latest assignment from either wins.
     */
    interface TeldetraDetailsUiState {
        data class LoadTeldetraDetails(
            val teldetra: Teldetra
        ) : TeldetraDetailsUiState

        data class UpdateReviewRating(
            val reviewRating: List<ReviewRating>,
            val addUserReviewLabel: Boolean
        ) : TeldetraDetailsUiState

        data object AddReviewRatingSection : TeldetraDetailsUiState

        data object UILoading : TeldetraDetailsUiState
    }

    interface TeldetraDetailsEvent {
        data object Loading : TeldetraDetailsEvent

        data class Error(
            val code: HttpStatusCode, val message: String, val exception: Throwable?
        ) : TeldetraDetailsEvent

        data object LoadingReviewsRatings : TeldetraDetailsEvent
    }
    /**
     * Being a StateFlow, an assignment equal to the current value under data class equality is not
     * re-emitted to collectors.
     */
    private val uiState = MutableStateFlow(initialState)
    /**
     * Created with no replay or buffer, so emit suspends until every current subscriber has taken
     * the event, and an event emitted while nobody collects is dropped.
     */
    private val loadingEvents = MutableSharedFlow<TeldetraDetailsEvent>()
    /**
     * Set only by showTeldetraDetails, which must run before loadReviewPage reads it, or the
     * read throws UninitializedPropertyAccessException.
     */
    private lateinit var listingTypeConstant: ListingTypeConstant
    override val events: Flow<TeldetraDetailsEvent> get() = loadingEvents.asSharedFlow()
    override val states: Flow<TeldetraDetailsUiState> get() = uiState

    /**
     * After the base presenter closes, the shared review repository's listing type is set back to
     * REVIEW_RATING.
     */
    override fun close() {
        super.close()
        reviewRatingRepository.setListingType(ListingTypeConstant.REVIEW_RATING)
    }

    /**
     * Must run before any review loading, because the review collector started on a detail Success
     * reads the type stored here.
     */
    fun showTeldetraDetails(astroId: String, listingTypeConstant: ListingTypeConstant) {
        this.listingTypeConstant = listingTypeConstant
        launchTeldetraDetails(astroId, DetailsTypeConstant.TELDETRA_DETAIL)
    }

    /**
     * The position is recorded first so that canLoadMore judges it. The check always uses
     * REVIEW_RATING, while the fetch uses the caller's listingTypeConstant. Fetched items are not
     * returned here; they come back through the observeListings flow that loadReviewPage collects.
     */
    fun onReviewRatingScrolled(astroId: String, position: Int,listingTypeConstant:ListingTypeConstant) {
        pageChecker.setPosition(position)
        if (pageChecker.canLoadMore(ListingTypeConstant.REVIEW_RATING)) {
            pageChecker.setLoading()
            coroutineScope.launch {
                reviewRatingRepository.fetchListing(listingTypeConstant,astroId)
            }
        } else {
            pageChecker.setLoading()
        }
    }

    private fun launchTeldetraDetails(astroId: String, detailsConstant: DetailsTypeConstant) {
        coroutineScope.launch {
            fetchTeldetraDetails(astroId, detailsConstant)
        }
    }

    /**
     * Holds the one active review collector, so repeated detail Successes do not stack collectors.
     */
    private var reviewJob: Job? = null

    private fun startReviewLoad(astroId: String) {
        // Cancelling first stops the previous review collection before a refreshed record starts a
        // new one.
        reviewJob?.cancel()
        reviewJob = coroutineScope.launch {
            loadReviewPage(astroId)
        }
    }

    private suspend fun fetchTeldetraDetails(
        astroId: String, detailsConstant: DetailsTypeConstant
    ) {
        // The refresh in onStart runs before the first upstream item is collected, so its outcome
        // returns through this same observed flow. distinctUntilChanged drops repeated equal
        // results, and collectLatest cancels handling of an older result when a newer one arrives.
        teldetraDetailsRepository.observeTeldetra(astroId, detailsConstant).onStart {
            teldetraDetailsRepository.refreshDetails(astroId, detailsConstant)
        }.distinctUntilChanged().collectLatest {

            when (it) {
                is Success -> {
                    startReviewLoad(astroId)
                    uiState.value = TeldetraDetailsUiState.LoadTeldetraDetails(it.data)
                }

                is Loading -> {
                    loadingEvents.emit(TeldetraDetailsEvent.Loading)
                }

                is Failure -> {
                    // Failure and ErrorResult both become the same Error event; Failure's message
                    // goes through toString() to fill the String field.
                    loadingEvents.emit(
                        TeldetraDetailsEvent.Error(
                            it.code, it.message.toString(), it.exception
                        )
                    )
                }

                is ErrorResult -> {
                    loadingEvents.emit(
                        TeldetraDetailsEvent.Error(
                            it.code, it.message, it.exception
                        )
                    )
                }
            }
        }
    }

    /**
     * position defaults to 0, and startReviewLoad passes none, so in these calls the cache check
     * and the label decision concern page 0 only.
     */
    private suspend fun loadReviewPage(
        itemId: String, position: Int = 0
    ) {
        val listingType= listingTypeConstant
        reviewRatingRepository.observeListings(listingType,itemId).onStart {
            // Fetches only when the pagination cache lacks the page; a cached page is served by
            // the observed flow without a new fetchListing call.
            if (!pageRepo.hasPage(listingTypeConstant, position)) {
                reviewRatingRepository.fetchListing(listingTypeConstant,itemId)
            }
        }.distinctUntilChanged().map { response ->
            pageChecker.onResponse(response)
            // Repackages the payload's data and totalItemsAvailable into a PaginatedList for the
            // Success branch below.
            response.transform {
                PaginatedList(
                    it.data, it.totalItemsAvailable
                )
            }
        }.collectLatest { response ->
            when (response) {
                is Success -> {
                    // With 5 reviews and page 0 not cached, the flag is true. With 5 reviews and
                    // page 0 cached, it is false. With an empty list it is false whatever the
                    // cache holds.
                    val addUserReviewLabel = if (response.data.data.isNotEmpty()) {
                        !pageRepo.hasPage(listingTypeConstant, position)
                    } else false
                    uiState.value =
                        TeldetraDetailsUiState.UpdateReviewRating(
                            response.data.data,
                            addUserReviewLabel
                        )
                }

                is Loading -> {
                    loadingEvents.emit(TeldetraDetailsEvent.LoadingReviewsRatings)
                }

                is Failure -> {
                    loadingEvents.emit(
                        TeldetraDetailsEvent.Error(
                            response.code,
                            response.message.toString(),
                            response.exception
                        )
                    )
                }

                is ErrorResult -> {
                    loadingEvents.emit(
                        TeldetraDetailsEvent.Error(
                            response.code,
                            response.message,
                            response.exception
                        )
                    )
                }
            }
        }
    }

    /**
     * Holds every dependency except the scope, so each create call yields a new view model tied to
     * the given scope while sharing the same repositories and tracker.
     */
    class ViewModelFactory(
        val appCoroutineDispatchers: AppCoroutineDispatchers,
        val logger: AppLogger,
        private val teldetraDetailsRepository: TeldetraDetailsRepository,
        private val reviewRatingRepository: ListingRepository,
        private val pageRepo: ListingPaginationCache,
        private val pageChecker: PaginationTracker,
        private val trackerManager: TrackerNotifier
    ) : Presenter.PresenterFactory {
        override fun create(coroutineScope: CoroutineScope): TeldetraDetailsViewModel {
            return TeldetraDetailsViewModel(
                appCoroutineDispatchers,
                coroutineScope,
                logger,
                teldetraDetailsRepository,
                reviewRatingRepository,
                pageRepo,
                pageChecker,
                trackerManager
            )
        }
    }
}
