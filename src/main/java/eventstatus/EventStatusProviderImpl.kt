/*
 * Implements EventStatusProvider by returning the repository's details flow unchanged. For
 * visibility, it maps one snapshot to a UI state using the current time. The result then depends
 * on that state and, for attending events, on the experiment bucket.
 */
package eventstatus

import date.DateProvider2
import app.event.listing.EventActions
import app.event.listing.EventStateMapper
import app.event.listing.RequestDTO2
import kotlinx.coroutines.flow.Flow
import app.zalvara.eventdetails.EventDetailsRepository
import liveaction.LiveEventAction
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventDay
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import liveevent.LiveEventDataHolder

class EventStatusProviderImpl(
    private val eventDetailsWidgetRepository: EventDetailsRepository,
    private val mapEventDetailsToEventState: EventStateMapper,
    private val dateProvider: DateProvider2,
    private val zalvaraCoverageExperiment: ExperimentBucket,
) : EventStatusProvider {
    override suspend fun observeEventStatus(): Flow<LiveEventDataHolder> {
        return this.eventDetailsWidgetRepository.observeDetails()
    }

    override suspend fun isEventVisible(eventStatus: LiveEventDataHolder): Boolean {
        // The mapper needs an action listener, but only uiState is read here, so a listener that
        // drops every action is passed.
        val uiState: EventUiState = this.mapEventDetailsToEventState.map(
            RequestDTO2(
                eventDetails = eventStatus,
                eventActionListener = NoOpEventActionListener(),
                currentTime = this.dateProvider.currentTime()
            )
        ).uiState

        // A live event is always visible; states other than attending and live never are.
        return when(uiState) {
            is EventUiState.LiveEventAttending -> {
                // For example, if isEventToday is false but exactEventDay is not OTHER, bucket A
                // returns false and every other bucket returns true.
                when (zalvaraCoverageExperiment) {
                    ExperimentBucket.A -> uiState.isEventToday
                    else -> uiState.exactEventDay != EventDay.OTHER
                }
            }

            is EventUiState.LiveEventLive -> true
            else -> false
        }
    }

    // Listener that ignores every event action.
    private class NoOpEventActionListener : EventActions {
        override fun handleAction(action: LiveEventAction) {}
    }
}
