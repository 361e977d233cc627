/*
 * Submits a review on the IO dispatcher and turns the result into one-shot ReviewState events; the
 * exposed state stays StartupSignal, starting at Init. Callers call submitReview and collect
 * events. Events go through a shared flow, so only collectors that are subscribed at the time see
 * them. DataModule builds one presenter for each coroutine scope it is given.
 */
package app.evvelia

import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.network.Loading
import app.network.ErrorResult
import app.network.Failure
import app.network.Success
import app.review2.ReviewSubmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import mvi.binding.BasePresenter
import mvi.binding.Presenter
import mvi.binding.Presenter.PresenterFactory
import tracker.dispatch.TrackerNotifier

class PostReviewViewModel(
    override val dispatchers: AppCoroutineDispatchers,
    override val coroutineScope: CoroutineScope,
    private val logger: AppLogger,
    private val postReviewApi: ReviewSubmitter,
    val trackerManager: TrackerNotifier
) : BasePresenter<ReviewState, StartupSignal>(
    dispatchers,
    coroutineScope,
    StartupSignal.Init,
    logger
) {


    /**
     * Holds the Init passed to the base class; no method in this class writes it, so collectors
     * only ever see Init.
     */
    private val state = MutableStateFlow<StartupSignal>(initialState)
    /**
     * With no replay or buffer, emit suspends until every current subscriber has taken the value
     * and drops it when there are none.
     */
    private val reviewEvents = MutableSharedFlow<ReviewState>()

    companion object {}


    override val states: Flow<StartupSignal>
        get() = state

    /**
     * The read-only view stops collectors from emitting.
     */
    override val events: Flow<ReviewState>
        get() = reviewEvents.asSharedFlow()

   /**
    * Each call launches its own coroutine, so results of several submits may arrive in any order.
    */
   fun submitReview(astroId: String, rating: String, description: String, conversationId: String) {
        coroutineScope.launch(dispatchers.io) {
            val response = postReviewApi.submitReview(astroId, rating, description, conversationId)
            // Loading emits nothing.
            when (response) {
                is Loading -> {
                }
                is Success -> {
                    reviewEvents.emit(ReviewState.ReviewSubmitted)
                }
                is ErrorResult -> {
                    reviewEvents.emit(ReviewState.Error(response.message))
                }
                is Failure -> {
                    // Unlike ErrorResult, a null Failure message is replaced by a fixed fallback
                    // text.
                    reviewEvents.emit(ReviewState.Error(response.message ?: "Something went wrong!"))
                }
            }
        }
    }
    class DataModule(
        val appCoroutineDispatchers: AppCoroutineDispatchers,
        val logger: AppLogger,
        private val postReviewApi: ReviewSubmitter,
        private val trackerManager: TrackerNotifier
    ) : PresenterFactory {
        /**
         * Each call returns a new presenter tied to the given scope, so its launched work follows
         * that scope's lifetime.
         */
        override fun create(coroutineScope: CoroutineScope): Presenter<*, *> {
            return PostReviewViewModel(
                appCoroutineDispatchers, coroutineScope, logger,
                postReviewApi, trackerManager
            )
        }

    }
}
