package app.eventbanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Scene
import app.countdown2.EventCardTimer
import app.countdown2.FenteRioTimerData
import databinding.EventCardBinding
import events.EventDetailsAction
import app.fenterio.events.EventDetailsViewModel
import app.view.coroutines.viewScope
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioPaymentSourceProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.CalteBexType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import styling.TextStyler
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import eventcard.EventCardListener

/**
 * Inflates an event card for an attending state, shows it in the parent through a transition
 * Scene, and keeps a countdown running only while the card is attached to a window.
 */
class EventCardBinder3(
    private val openStoppageActivity: (StoppageData) -> Unit,
    private val onDismiss: () -> Unit,
    private val viewModel: EventDetailsViewModel,
    private val isCloseable: Boolean
) : EventCardListener {

    /**
     * Holds the one running tick collection; each launch cancels and replaces it, and both
     * cancelTimer and detaching the card cancel it.
     */
    private var timerJob: Job? = null

    override fun cancelTimer() {
        timerJob?.cancel()
    }

    fun bind(
        eventCardTimer: EventCardTimer,
        state: EventUiState.FenteRioEventAttending,
        parent: ViewGroup
    ) {
        // Inflated without attaching because Scene.enter below removes the parent's current views
        // and adds this root itself.
        val binding = EventCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.eventLiveLabel.text = parent.context.getString(R.string.zalvara_live_fyi_event_status_text, state.eventTime)
        TextStyler.applyColors(binding.eventLiveLabel, R.color.red_24, R.color.pink_4, parent.context)
        binding.actionButton.setOnClickListener { onYesClick(state, it) }
        with(Scene(parent, binding.root)) {
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // Only starts the timer; the collection itself runs in the parent's scope, so
                    // it is cancelled explicitly on detach rather than with the card's scope.
                    view.viewScope.launch {
                        binding.launchTimerJob(parent.viewScope, state, eventCardTimer)
                    }
                }

                override fun onViewDetachedFromWindow(view: View) {
                    timerJob?.cancel()
                }
            })
            binding.btnClose.apply {
                // The close button is shown only for closeable cards, and its click just forwards
                // to onDismiss.
                visibility = if(isCloseable) {
                    View.VISIBLE
                }
                else {
                    View.GONE
                }
                setOnClickListener { onCloseClick(it) }
            }
            // Entering the scene puts the card into the parent; once that attaches it to a window,
            // the listener starts the timer.
            enter()
        }
    }

    private fun onYesClick(state: EventUiState.FenteRioEventAttending, it: View) {
        // The click is tracked before the stoppage screen opens, always as the FYI type with the
        // banner payment source.
        viewModel.trackEvent(trackingKey = "matches_sl_banner_yes_click", eventId = state.eventId)
        openStoppageActivity(
            StoppageData(
                type = CalteBexType.FYI,
                isMonetization = state.isMonetization,
                isFreeTicket = state.isFreeTicket,
                paymentSource = FenteRioPaymentSourceProvider.BANNER.value,
                eventTime = state.eventTime,
                dateInfo = state.dateInfo,
                eventId = state.eventId,
                exactEventDay = state.exactEventDay
            )
        )
    }

    private fun onCloseClick(view: View) {
        onDismiss()
    }

    /**
     * Copies the formatted message, count and time from one tick into the card's three text views.
     */
    private fun EventCardBinding.bindTimer(
        data: FenteRioTimerData
    ) {
        messageText.text = data.message
        countText.text = data.count
        timeText.text = data.time
    }

    private fun EventCardBinding.launchTimerJob(
        scope: CoroutineScope,
        state: EventUiState.FenteRioEventAttending,
        eventCardTimer: EventCardTimer
    ) {
        // Cancels any earlier collection so that reattaching does not leave two collectors writing
        // to the same binding.
        timerJob?.cancel()
        timerJob = scope.launch {
            // collectLatest drops work for an older tick as soon as a newer one arrives.
            eventCardTimer.observeTicks().collectLatest { ticks ->
                ensureActive()
                // Within the live window the event is marked live; otherwise the countdown is shown
                if (ticks in state.eventTimeStamp..state.moderatorSessionEndTimeStamp) {
                    // In the live case this tick leaves the card's text unchanged.
                    viewModel.handleAction2(EventDetailsAction.SetEventLive(state.eventId, ticks))
                    return@collectLatest
                }
                bindTimer(eventCardTimer.formatDuration(state.eventTimeStamp - ticks))
            }
        }
    }
}
