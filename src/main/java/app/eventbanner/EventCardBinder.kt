/*
 * Inflates a live-event banner into a parent view group, choosing its status text by event day and
 * by whether the member is premium or not male, then shows it by entering a transition scene. For
 * events happening today, attaching the banner to a window starts a coroutine that collects timer
 * ticks. Each tick either reports the event as live through the view model or writes countdown
 * texts into the banner. The timerJob field is shared by bind's attach listener, restartTimer and
 * cancelTimer, so each new launch first cancels the previous one.
 */
package app.eventbanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Scene
import app.countdown2.EventCardTimer
import app.countdown2.FenteRioTimerData
import app.databinding.LiveBannerBinding
import app.eventcard.EventCardListener
import app.fenterio.events.EventDetailsViewModel
import app.fenterio.events.EventState
import app.style.TextStyler
import app.view.coroutines.viewScope
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventDay
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EventCardBinder(
    private  val onDismiss:() -> Unit,
    val viewModel: EventDetailsViewModel,
    private val memberPremium: Boolean,
    private val isMale: Boolean,
    private val isCloseable: Boolean,
) : EventCardListener {
    /**
     * Holds the tick-collecting coroutine started by restartTimer; it stays null until a banner
     * for a TODAY event is first attached.
     */
    private var timerJob: Job? = null

    /**
     * Stops the countdown without removing the banner, and does nothing when no timer was started.
     */
    override fun cancelTimer() {
        timerJob?.cancel()
    }


    fun bind(
        eventCardTimer: EventCardTimer,
        state: EventUiState.FenteRioEventAttending,
        parent: ViewGroup,
        isVideoOffExperimentAllowed: Boolean,
    ) {
        val inflater = LayoutInflater.from(parent.context)
        // The binding is not attached here because Scene.enter later places binding.root into
        // parent.
        val binding = LiveBannerBinding.inflate(inflater, parent, false)

        if(isVideoOffExperimentAllowed) {
            binding.label.setText(R.string.zalvara_live_banner_description)
        }

        binding.leftStroke.visibility = View.GONE
        binding.rightStroke.visibility = View.GONE

        // Non-premium male members get the limited-seats string; everyone else gets the standard
        // one. For example, memberPremium false and isMale true selects the limited-seats text,
        // while isMale false always selects the standard text.
        val text = when (state.exactEventDay) {
            EventDay.TODAY ->
                if (memberPremium || !isMale){
                    parent.context.getString(
                        R.string.zalvara_live_event_status_today_text,
                        state.eventTime
                    ) }
                else{
                    parent.context.getString(
                        R.string.zalvara_live_event_status_today_text_limited_seats,
                        state.eventTime
                    ) }

            EventDay.TOMORROW ->  {
                // No timer is started for TOMORROW or OTHER events, so their countdown container
                // is hidden; only TODAY leaves it visible.
                binding.countdownTimerContainer.visibility = View.GONE
                if (memberPremium || !isMale){
                    parent.context.getString(
                        R.string.zalvara_live_event_status_tomorrow_text,
                        state.eventTime
                    )
                } else{
                    parent.context.getString(
                        R.string.zalvara_live_event_status_tomorrow_text_limited_seats,
                        state.eventTime
                    )
                }
            }

            EventDay.OTHER -> {
                binding.countdownTimerContainer.visibility = View.GONE
                if (memberPremium || !isMale){
                    parent.context.getString(
                        R.string.zalvara_live_event_status_date_text,
                        state.dateInfo,
                        state.eventTime
                    )
                } else{
                    parent.context.getString(
                        R.string.zalvara_live_event_status_date_text_limited_seats,
                        state.dateInfo,
                        state.eventTime
                    )
                }
            }
        }
        binding.eventLiveLabel.text = text
        TextStyler.setTextStyles( binding.eventLiveLabel, R.color.red_24, R.color.pink_4, parent.context)

        // The scene uses parent as its root, so entering it swaps parent's current content for
        // this banner.
        val scene = Scene(parent, binding.root)
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                when(state.exactEventDay){
                    EventDay.TODAY -> {
                        // The tick collection itself runs in parent's view scope, so the detach
                        // callback below cancels it explicitly.
                        v.viewScope.launch {
                            restartTimer(binding, parent.viewScope, state,eventCardTimer)
                        }
                    }
                    EventDay.TOMORROW -> {}
                    else -> {}
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Detaching stops the ticks; attaching again restarts them through
                // onViewAttachedToWindow.
                timerJob?.cancel()
            }
        })
        if (isCloseable)
            binding.btnClose.visibility = View.VISIBLE
        else
            binding.btnClose.visibility = View.GONE

        binding.btnClose.setOnClickListener {
            onDismiss()
        }

        // The scene is entered last, so text, listeners and close-button visibility are all set
        // before the banner attaches and the timer can start.
        scene.enter()
    }
    private fun setTimerTexts(
        binding: LiveBannerBinding,
        data: FenteRioTimerData,
    ) {
        // The three strings arrive already formatted by the timer and are copied as they are.
        binding.countView.text = data.countText
        binding.timeView.text = data.timeText
        binding.descriptionView.text = data.descriptionText
    }


    private fun restartTimer(
        binding: LiveBannerBinding,
        coroutineScope: CoroutineScope,
        state: EventUiState.FenteRioEventAttending,
        eventCardTimer: EventCardTimer
    ) {
        // Cancelling first means two collectors never write into the same binding at once.
        timerJob?.cancel()
        timerJob = coroutineScope.launch {
            // collectLatest cancels work on an older tick when a newer one arrives.
            eventCardTimer.observeTicks().collectLatest { currentTimeMillis ->
                ensureActive()
                val eventTimestamp = state.eventTimeStamp
                val sessionEndTimestamp = state.moderatorSessionEndTimeStamp

                // Between the event start and the moderator session end the event counts as live.
                if (currentTimeMillis <= sessionEndTimestamp && eventTimestamp <= currentTimeMillis) {
                    // With eventTimeStamp 1000 and a session end of 5000, a tick at 3000 sends
                    // SetEventLive with timestamp 3000.
                    viewModel.handleAction2(
                        EventState.SetEventLive(
                            eventId = state.eventId,
                            timestamp = currentTimeMillis
                        )
                    )
                } else {
                    // A tick at 500 formats 500 ms remaining. After the session end, for example
                    // at 6000, the difference is −5000 and is passed to formatDuration unchanged.
                    val text =
                        eventCardTimer.formatDuration(state.eventTimeStamp - currentTimeMillis)
                    setTimerTexts(binding, text)
                }
            }
        }

    }
}
