/*
 * Builds a pre-event banner for an attended event, places it into a host container, and keeps its
 * countdown text current until the event goes live. bind inflates the layout, fills the
 * day-dependent label and click handlers, then replaces the host's content through a transition
 * Scene. The banner's attach listener starts the ticking job only for events happening today, and
 * that job is stored in countdownJob, which detaching, dispose and each restart cancel. Each tick
 * either updates the countdown text or, once the time falls inside the session window, sends a
 * live-state action to the view model.
 */
package app.eventbanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.transition.Scene
import app.countdown2.EventCardTimer
import app.countdown2.FenteRioTimerData
import app.databinding.FenteRioStackBannerPreEventBinding
import app.eventcard.EventCardListener
import app.fenterio.events.EventDetailsViewModel
import app.fenterio.events.EventState
import app.textstyle.TextStyler
import app.view.coroutines.viewScope
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioPaymentSourceProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.CalteBexType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventDay
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EventBannerBinder(
    private val openStoppageActivity: (StoppageData) -> Unit,
    private val onDismiss: () -> Unit,
    private val viewModel: EventDetailsViewModel,
    private val isCloseable: Boolean
) : EventCardListener {

    /**
     * The one running countdown collector, shared by startTimer, the detach callback and dispose;
     * null until the banner is first attached on an event day of TODAY.
     */
    private var countdownJob: Job? = null

    fun bind(
        timer: EventCardTimer,
        state: EventUiState.FenteRioEventAttending,
        host: ViewGroup,
        isVideoOffExperimentAllowed: Boolean
    ) {
        // Inflated without attaching to host, because the Scene entered at the end of bind is what
        // puts this root into host.
        val binding = FenteRioStackBannerPreEventBinding.inflate(
            LayoutInflater.from(host.context),
            host,
            false
        )
        // When the flag is false, the subtitle keeps the text from the layout.
        if (isVideoOffExperimentAllowed) {
            binding.subtitleText.setText(R.string.zalvara_live_banner_description)
        }

        binding.leftStroke.isVisible = false
        binding.rightStroke.isVisible = false
        // Only the TODAY branch leaves the countdown container as the layout defines it, because
        // only TODAY events start the ticking timer below.
        binding.eventLiveLabel.text = when (state.getExactEventDay()) {
            EventDay.TODAY -> host.context.getString(
                R.string.zalvara_live_event_status_today_text,
                state.getEventTime()
            )

            EventDay.TOMORROW -> {
                binding.countdownTimerContainer.isVisible = false
                host.context.getString(
                    R.string.zalvara_live_event_status_tomorrow_text,
                    state.getEventTime()
                )
            }

            EventDay.OTHER -> {
                binding.countdownTimerContainer.isVisible = false
                host.context.getString(
                    R.string.zalvara_live_event_status_date_text,
                    state.getDateInfo(),
                    state.getEventTime()
                )
            }
        }

        TextStyler.applyGradient(
            textView = binding.eventLiveLabel,
            startColorRes = R.color.red_24,
            endColorRes = R.color.pink_4,
            context = host.context
        )

        binding.actionButton.setOnClickListener { view -> onYesClick(state, view) }

        // A Scene with host as root and the banner as layout; enter() clears host's existing
        // children and adds the banner.
        val transitionAdapter = Scene(host, binding.root)
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The day is read again at each attach, so every re-attach of a TODAY banner
                // launches a fresh timer, and startTimer cancels the old one first.
                if (state.getExactEventDay() == EventDay.TODAY) {
                    v.viewScope.launch {
                        startTimer(binding, host.viewScope, state, timer)
                    }
                }
            }

            // Stops ticking while off-screen; the next attach restarts it.
            override fun onViewDetachedFromWindow(v: View) {
                countdownJob?.cancel()
            }
        })

        // The close button is shown only for closeable banners, though its listener is set either
        // way.
        binding.btnClose.isVisible = isCloseable
        binding.btnClose.setOnClickListener { onCloseClick(it) }

        transitionAdapter.enter()
    }

    override fun dispose() {
        countdownJob?.cancel()
    }

    private fun applyTimerText(
        binding: FenteRioStackBannerPreEventBinding,
        data: FenteRioTimerData
    ) {
        binding.messageText.text = data.messageText
        binding.countText.text = data.countText
        binding.timeText.text = data.timeText
    }

    private fun startTimer(
        binding: FenteRioStackBannerPreEventBinding,
        scope: CoroutineScope,
        state: EventUiState.FenteRioEventAttending,
        timer: EventCardTimer
    ) {
        // Cancelling first keeps at most one collector writing to this binding.
        countdownJob?.cancel()

        // collectLatest cancels the handling of a previous tick when a newer one arrives, so only
        // the latest time is applied.
        countdownJob = scope.launch {
            timer.observeTicks()
                .collectLatest { now ->
                    ensureActive()
                    val start = state.getEventTimeStamp()
                    val end = state.getModeratorSessionEndTimeStamp()
                    // Inside the session window the event goes live; before it the countdown is shown.
                    if (now in start..end) {
                        viewModel.handleAction2(EventState.SetEventLive(state.getEventId(), now))
                    } else {
                        val difference = timer.formatDuration(state.getEventTimeStamp() - now)
                        applyTimerText(binding, data = difference)
                    }
                }
        }
    }

    /**
     * Logs the click under the event id before opening the stoppage screen with a FYI-type payload
     * built from the same state.
     */
    private fun onYesClick(state: EventUiState.FenteRioEventAttending, view: View) {
        viewModel.trackClick(
            "matches_sl_banner_yes_click",
            state.getEventId()
        )

        openStoppageActivity.invoke(
            StoppageData(
                type = CalteBexType.FYI,
                isMonetized = state.isMonetization(),
                isFreeTicket = state.isFreeTicket(),
                eventTime = state.getEventTime(),
                source = FenteRioPaymentSourceProvider.BANNER.value,
                dateInfo = state.getDateInfo(),
                eventId = state.getEventId(),
                exactEventDay = state.getExactEventDay()
            )
        )
    }

    private fun onCloseClick(view: View) {
        onDismiss.invoke()
    }
}
