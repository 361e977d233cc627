/*
 * Inflates a live-event banner, fills its status label and gradient, and enters it as a transition
 * scene that replaces the parent's contents. Once the banner is attached to a window, a coroutine
 * collects timer ticks. Each tick either reports the event as live to the view model or updates
 * the countdown texts. Attach, detach and cancelTimer all share the job field, and restartTimer
 * cancels any earlier collector before starting a new one.
 */
package app.eventbanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Scene
import app.countdown2.EventCardTimer
import app.countdown2.FenteRioTimerData
import app.databinding.LiveBannerBinding
import app.fenterio.events.EventDetailsAction.SetEventLive
import app.fenterio.events.EventDetailsViewModel
import app.view.coroutines.viewScope
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState.FenteRioEventAttending
import eventcard.EventCardListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import textstyle.TextStyler

class EventCardBinder2(
    private val onDismiss: () -> Unit,
    val viewModel: EventDetailsViewModel,
    private val memberPremium: Boolean,
    private val isMale: Boolean,
    private val isCloseable: Boolean
) : EventCardListener {

    /**
     * The running tick collector, replaced by restartTimer and cancelled on detach or through
     * cancelTimer.
     */
    private var job: Job? = null

    fun bind(eventCardTimer: EventCardTimer, state: FenteRioEventAttending, parent: ViewGroup) {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LiveBannerBinding.inflate(layoutInflater, parent, false)

        // Only a non-premium male member gets the limited-seats wording; every other combination
        // gets the plain status text.
        val text = if (!memberPremium && isMale) {
            parent.context.getString(R.string.zalvara_live_fyi_event_status_text_limited_seats, state.eventTime)
        } else {
            parent.context.getString(R.string.zalvara_live_fyi_event_status_text, state.eventTime)
        }

        binding.eventLiveLabel.text = text
        TextStyler.applyGradient(
            view = binding.eventLiveLabel,
            firstColor = R.color.red_24,
            lastColor = R.color.pink_4,
            context = parent.context
        )
        // The parent is the scene root, so enter() at the end of bind swaps the parent's existing
        // children for the banner.
        val scene = Scene(parent, binding.root)
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // This launch only starts restartTimer, and the collector itself runs in the
                // parent's view scope. Detaching the banner therefore stops it through job rather
                // than through the banner's own scope.
                v.viewScope
                    .launch { restartTimer(binding, parent.viewScope, state, eventCardTimer) }
            }

            override fun onViewDetachedFromWindow(v: View) {
                job?.cancel()
            }
        })
        binding.btnClose.visibility = if (isCloseable) View.VISIBLE else View.GONE
        binding.btnClose.setOnClickListener { onDismiss() }

        scene.enter()
    }

    override fun cancelTimer() {
        job?.cancel()
    }

    private fun setTimerTexts(binding: LiveBannerBinding, textData: FenteRioTimerData) {
        binding.countView.text = textData.countText
        binding.timeView.text = textData.timeText
        binding.descriptionView.text = textData.descriptionText
    }

    private fun restartTimer(
        binding: LiveBannerBinding,
        scope: CoroutineScope,
        eventAttending: FenteRioEventAttending,
        timer: EventCardTimer
    ) {
        // Cancelling first keeps repeated attaches from leaving two collectors writing into the
        // same binding.
        job?.cancel()
        job = scope.launch {
            timer.observeTicks().collectLatest {
                ensureActive()
                val eventStart = eventAttending.eventTimeStamp
                val eventEnd = eventAttending.moderatorSessionEndTimeStamp
                // Within the event window the event is reported as live, otherwise the countdown is shown
                if (it <= eventEnd && eventStart <= it) {
                    viewModel.handleAction2(SetEventLive(eventAttending.eventId, it))
                } else {
                    setTimerTexts(binding, timer.formatDuration(eventAttending.eventTimeStamp - it))
                }
            }
        }
    }
}
