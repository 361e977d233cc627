/*
 * Builds a pre-event banner for a live event the user is attending and inserts it into a parent
 * ViewGroup through a transition Scene. bind inflates the layout, picks the status text and layout
 * from the event day, and wires dismiss and confirm clicks to tracking calls and the constructor
 * callbacks. For events today, attaching the banner starts a ticker that either fills the
 * countdown text or tells the view model the event is live. All countdowns share one job field,
 * which is cancelled by cancel(), by detaching the banner, or by a new countdown starting.
 */
package app.liveevent.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment.FenteRioRealTimeMatchesBannerFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioPaymentSourceProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.CalteBexType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventDay
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import app.countdown2.EventCardTimer
import countdown.LiveTimerData
import app.databinding.RealTimeBannerPreEventBinding
import eventcard.EventCardListener
import app.fenterio.events.EventDetailsViewModel
import app.fenterio.events.EventState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import textstyle.setupColor
import transitions.RevealTransitionBuilder
import app.view.coroutines.viewScope

/**
 * The callbacks and view model come from the caller; the binder only forwards tracking calls and
 * actions to them.
 */
class LiveBannerBinder(
    private val openStoppageActivity: (StoppageData) -> Unit,
    private val onDismiss: () -> Unit,
    private val viewModel: EventDetailsViewModel
) : EventCardListener {
    /**
     * Holds at most one running countdown for this binder, so repeated binds replace the earlier
     * timer instead of stacking collectors.
     */
    private var job: Job? = null

    override fun cancel() {
        job?.cancel()
    }

    fun bind(
        eventCardTimer: EventCardTimer,
        state: EventUiState.LiveEventAttending,
        parent: ViewGroup,
        isVideoOffExperimentAllowed: Boolean
    ) {
        val binding =
            RealTimeBannerPreEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Only the experiment path overrides the label; otherwise the label keeps the text set in
        // the layout.
        if (isVideoOffExperimentAllowed){
            binding.labelView.setText(R.string.zalvara_live_banner_description)
        }


        val noImage = View.GONE
        binding.leftStroke.visibility = noImage
        binding.rightStroke.visibility = noImage

        // Only TODAY keeps the countdown container visible. TOMORROW and OTHER hide it and move
        // the guideline to 0.59 to use the freed space. OTHER also adds dateInfo to the text.
        binding.eventLiveLabel.text = when (state.exactEventDay) {
            EventDay.TODAY -> parent.context.getString(
                R.string.zalvara_live_event_status_today_text,
                state.eventTime
            )

            EventDay.TOMORROW -> {
                binding.countdownTimerContainer.visibility = View.GONE
                binding.guideline.setGuidelinePercent(0.59f)
                parent.context.getString(
                    R.string.zalvara_live_event_status_tomorrow_text,
                    state.eventTime
                )
            }

            EventDay.OTHER -> {
                binding.countdownTimerContainer.visibility = View.GONE
                binding.guideline.setGuidelinePercent(0.59f)
                parent.context.getString(
                    R.string.zalvara_live_event_status_date_text,
                    state.dateInfo,
                    state.eventTime
                )
            }
        }

        binding.eventLiveLabel.setupColor(R.color.red_24, R.color.pink_4, parent.context)

        binding.iconTwo.setOnClickListener {
            onDismissClicked(state, it)
        }

        binding.actionButton.setOnClickListener {
            onYesClicked(state, it)
        }

        // Wrapping the inflated root in a Scene lets the same banner enter the parent instantly or
        // with a transition, depending on the flags below.
        val sceneHolder = Scene(parent, binding.root)

        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(view: View) {
                job?.cancel()
            }

            // The countdown starts only when the view is attached and only for TODAY, matching the
            // only case where the timer container stays visible.
            override fun onViewAttachedToWindow(view: View) {
                if (state.exactEventDay == EventDay.TODAY)
                    // The outer launch only starts the work. The countdown job itself is launched
                    // in the parent's viewScope, so it is tied to the parent view rather than to
                    // this banner.
                    view.viewScope.launch {
                        parent.viewScope
                            .startCountdown(binding, state, eventCardTimer)
                    }

            }
        })

        // The reveal runs once, and only when no fade is pending. Its flag is cleared before the
        // transition, so later binds enter without animation. When both flags are set, the fade
        // branch wins.
        if (FenteRioRealTimeMatchesBannerFragment.showRevealAnimation && !FenteRioRealTimeMatchesBannerFragment.showFadeAnimation) {
            FenteRioRealTimeMatchesBannerFragment.showRevealAnimation = false
            TransitionManager.go(sceneHolder, RevealTransitionBuilder().build())
        } else if (FenteRioRealTimeMatchesBannerFragment.showFadeAnimation) {
            // The fade is launched as a coroutine, so the scene change waits for the parent
            // scope's dispatch. Its flag is cleared only after TransitionManager.go returns.
            parent.viewScope
                .launch {
                    val transition = Fade(Fade.IN).apply { setDuration(1400L) }
                    TransitionManager.go(sceneHolder, transition)
                    FenteRioRealTimeMatchesBannerFragment.showFadeAnimation = false
                }
        } else {
            sceneHolder.enter()
        }
    }

    private fun onDismissClicked(state: EventUiState.LiveEventAttending, view: View) {
        viewModel.trackEvent("zalvara_live_banner_premium_dismissed", state.eventId)
        onDismiss()
    }

    /**
     * StoppageData is built from the bound state with the FYI type and the banner payment source,
     * so the opened screen knows where the request came from.
     */
    private fun onYesClicked(state: EventUiState.LiveEventAttending, view: View) {
        viewModel.trackEvent("matches_sl_banner_yes_click", state.eventId)
        openStoppageActivity(
            StoppageData(
                type = CalteBexType.FYI,
                isMonetized = state.isMonetization,
                isFreeTicket = state.isFreeTicket,
                time = state.eventTime,
                paymentSource = FenteRioPaymentSourceProvider.BANNER.value,
                eventId = state.eventId,
                eventDate = state.dateInfo,
                eventDay = state.exactEventDay
            )
        )
    }

    /**
     * Copies the already formatted hour, minute and second strings into the three timer views,
     * without converting them.
     */
    private fun bindTimerText(
        binding: RealTimeBannerPreEventBinding,
        fenteRioTimerData: LiveTimerData,
    ) {
        binding.textOne.text = fenteRioTimerData.hours
        binding.textTwo.text = fenteRioTimerData.minutes
        binding.textThree.text = fenteRioTimerData.seconds
    }

    /**
     * Cancelling first keeps a single collector alive even if the banner is attached again.
     */
    private fun CoroutineScope.startCountdown(
        binding: RealTimeBannerPreEventBinding,
        state: EventUiState.LiveEventAttending,
        eventCardTimer: EventCardTimer
    ) {
        job?.cancel()
        job = launch {
            // collectLatest drops the handling of an older tick when a newer one arrives, and
            // ensureActive stops work once the job is cancelled.
            eventCardTimer.observeTicks().collectLatest { cardNow ->
                ensureActive()
                // Between event start and moderator session end the event counts as live
                if (cardNow <= state.moderatorSessionEndTimeStamp && state.eventTimeStamp <= cardNow)
                    viewModel.handleAction2(
                        EventState.SetEventLive(
                            state.eventId,
                            cardNow
                        )
                    )
                else {
                    // Before the event starts, the remaining time is the start timestamp minus the
                    // tick. For example, a start of 10000 and a tick of 4000 pass 6000 to
                    // formatDuration.
                    bindTimerText(
                        binding,
                        eventCardTimer.formatDuration(state.eventTimeStamp - cardNow)
                    )
                }
            }
        }
    }
}
