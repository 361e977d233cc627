/*
 * Renders the attending state of an event card: with days still left it shows a days-left header,
 * otherwise it runs a live countdown fed by EventCardTimer ticks. The countdown runs as one
 * coroutine job held in timerJob, which bindContent and clear cancel before anything else, so at
 * most one ticker writes into the binding at a time. When a tick passes the event timestamp, the
 * job reports the event as live and stops itself.
 */
package app.fenterio.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import app.countdown2.EventCardTimer
import app.countdown2.FenteRioTimerData
import app.databinding.LiveAttendingViewBinding
import app.fenterio.ui2.FenteRioAction
import app.view.coroutines.viewScope
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState.FenteRioEventAttending
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.TimeLeft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.plus

class EventCardCountdownRenderer(
    private val eventCardTimer: EventCardTimer,
    private val scope: LifecycleCoroutineScope?,
) : BaseStateRenderer<FenteRioEventAttending, LiveAttendingViewBinding>(), FenteRioTimerView {

    override fun ViewGroup.renderContent(state: FenteRioEventAttending) {
        binding = LiveAttendingViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        bindContent(state)
    }

    override fun bindContent(state: FenteRioEventAttending) {
        timerJob?.cancel()
        timerJob = null
        binding?.let { binding ->

            if (state.countdownType is TimeLeft.DaysLeft) {
                binding.headerText.visibility = View.VISIBLE
                // The unit word follows the count: days = 1 gives "Day", days = 3 gives "Days".
                binding.headerText.text = binding.root.context.getString(
                    R.string.zalvara_live_days_left, state.countdownType.days.toString(),
                    if (state.countdownType.days == 1) "Day" else "Days"
                )
            } else {
                binding.layout.visibility = View.VISIBLE

                // Falls back to the view's own scope on the main dispatcher when no lifecycle
                // scope was passed in.
                val uiScope = scope ?: binding.root.viewScope + Dispatchers.Main

                // Each tick is compared with the event timestamp; for example, with eventTimeStamp
                // 10000 and a tick of 4000 the label shows formatDuration(6000).
                timerJob = eventCardTimer.observeTicks()
                    .map { countdownTime ->
                        if (countdownTime > state.eventTimeStamp) {
                            state.sendAction.handleAction(
                                FenteRioAction.SetEventLive(
                                    eventId = state.eventId,
                                    isWidgetRefreshNeeded = true
                                )
                            )

                            // Cancelling the collector's context stops later ticks; cancellation
                            // is cooperative, so the bind below still runs and writes a default
                            // FenteRioTimerData.
                            currentCoroutineContext().cancel()

                            bindTimerData(
                                binding, FenteRioTimerData()
                            )
                        } else {
                            bindTimerData(
                                binding,
                                eventCardTimer.formatDuration(
                                    state.eventTimeStamp - countdownTime
                                )
                            )
                        }
                    }
                    .launchIn(uiScope)
            }

        }
    }

    private fun bindTimerData(
        binding: LiveAttendingViewBinding,
        timerData: FenteRioTimerData
    ) {
        // Detail, status and footer texts receive the hours, minutes and seconds respectively.
        bindTimerText(timerData, binding.detailText, binding.statusText, binding.footerText)
    }

    /**
     * The binding is dropped and the countdown stopped, so the next render inflates a fresh layout.
     */
    override fun clear() {
        timerJob?.cancel()
        timerJob = null
        binding = null
    }

    private var timerJob: Job? = null

    override var binding: LiveAttendingViewBinding? = null

}
