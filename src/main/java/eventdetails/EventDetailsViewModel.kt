/*
 * Keeps a global feature flag in step with the current event's state and signals refreshes to
 * observers. On creation it collects the broadcast event stream on the disk IO dispatcher and
 * emits Refreshed for each distinct value. A Start action reads the stored event details once,
 * maps them with the current time into a UI state, and sets the flag from that state. The flag is
 * set true when the user is attending with at most one day left or no days left, or when the event
 * is live, and false for other states.
 */
package eventdetails

import androidx.lifecycle.viewModelScope
import date.DateProvider
import app.event.listing.EventActions
import app.event.listing.EventStateMapper
import listing.RequestDTO
import app.events.ViewEventSource
import app.zalvara.eventdetails.EventDetailsRepository
import app.fenterio.ui2.FenteRioAction
import app.viewmodel.BaseViewModel
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.TimeLeft
import com.zalvara.android.utils.AppCoroutineDispatchers
import myshaadi.MyZalvaraFlags
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class EventDetailsViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val globalBroadcast: ViewEventSource,
    private val eventDetailsWidgetRepository: EventDetailsRepository,
    private val mapEventDetailsToEventState: EventStateMapper,
    private val dateProvider: DateProvider,
) :
    BaseViewModel<UiState, EventDetailsState>() {

    init {
        // Collection lasts as long as viewModelScope; distinctUntilChanged drops consecutive equal
        // values, so a repeated identical broadcast emits Refreshed only once.
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            globalBroadcast
                .events
                .distinctUntilChanged()
                .collect {
                    setEvent(Refreshed)
                }
        }
    }

    fun onAction(action: EventAction) {
        when (action) {
            EventAction.Start -> {
                // Each Start launches its own coroutine, so repeated calls can load concurrently
                // and whichever finishes last sets the flag.
                viewModelScope.launch(appCoroutineDispatchers.diskIO) { loadEventDetails() }
            }
        }
    }

    private suspend fun loadEventDetails(){
        // Only the first emission is taken, so this is a one-shot read; an empty flow yields null
        // and the flag is left untouched.
        val eventDetails = eventDetailsWidgetRepository.observeDetails().firstOrNull()
        eventDetails?.let {
            val requestDTO = RequestDTO(
                eventDetails = eventDetails,
                featureChecks = object : EventActions {
                    // The request needs an EventActions instance, but this one ignores every
                    // action because only the mapped uiState is used here.
                    override fun handleAction(action: FenteRioAction) {
                        // Actions are not handled here
                    }

                },
                currentTime = dateProvider.currentTime(),
            )
            val eventState = mapEventDetailsToEventState.map(requestDTO).uiState
            when (eventState) {
                is EventUiState.FenteRioEventAttending -> {
                    when (val countDownType = eventState.countdownType) {
                        is TimeLeft.DaysLeft -> {
                            val daysLeft = countDownType.days
                            // Flag turns on from one day out: days 1 or 0 give true, days 2 give
                            // false.
                            MyZalvaraFlags.setFenteRioFlag(daysLeft <= 1)
                        }

                        is TimeLeft.NoDaysLeft -> {
                            // No days left is treated like imminent, so the flag is on.
                            MyZalvaraFlags.setFenteRioFlag(true)
                        }

                    }
                }
                is EventUiState.FenteRioEventLive -> {
                    // A live event always turns the flag on.
                    MyZalvaraFlags.setFenteRioFlag(true)
                }
                else -> {
                    // Every other state clears the flag, which also resets a true left by an
                    // earlier load.
                    MyZalvaraFlags.setFenteRioFlag(false)
                }
            }
        }
    }

}
