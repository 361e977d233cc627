/*
 * Inflates a pre-event banner into a parent view group and shows it with one of three scene
 * transitions, chosen from a shared banner state. While the banner is attached to a window it runs
 * a countdown. On each tick it either marks the event live through the view model, when the
 * current time falls inside the event window, or writes the formatted remaining time into three
 * text views. The dismiss and action buttons record a tracking action before calling the injected
 * callbacks. One job field holds the countdown, so relaunching or detaching cancels the earlier
 * timer.
 */
package event.banner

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
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState.FenteRioEventAttending
import app.countdown2.EventCardTimer
import app.countdown2.FenteRioTimerData
import app.databinding.RealTimeBannerPreEventBinding
import eventcard.EventCardListener
import app.fenterio.events.EventDetailsViewModel
import app.fenterio.events.EventState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import textstyle.TextStyler
import transitions.RevealTransitionBuilder
import app.view.coroutines.viewScope

class LiveBannerBinder(
    private val openStoppageActivity: (StoppageData) -> Unit,
    private val onDismiss: () -> Unit,
    private val viewModel: EventDetailsViewModel,
) : EventCardListener {

    /**
     * Holds at most one running countdown and is shared by launchTimer and cancel, so binding
     * again from the same instance replaces the earlier timer.
     */
    private var job: Job? = null

    private fun RealTimeBannerPreEventBinding.setTimerTexts(timerData: FenteRioTimerData) {
        textOne.text = timerData.first
        textTwo.text = timerData.second
        textThree.text = timerData.third
    }

    private fun launchTimer(
        binding: RealTimeBannerPreEventBinding,
        scope: CoroutineScope,
        state: FenteRioEventAttending,
        eventCardTimer: EventCardTimer,
    ) {
        // Cancels first so that two collectors never write into the same views after the banner is
        // attached again.
        job?.cancel()
        job = scope.launch {
            // collectLatest abandons work on an older tick once a newer one arrives, and
            // ensureActive stops a tick from being handled after the job is cancelled.
            eventCardTimer.observeTicks()
                .collectLatest { currentTime ->
                    ensureActive()
                    // Between the event start and the end of the moderator session the event is live
                    if (currentTime <= state.moderatorSessionEndTimeStamp &&
                        state.eventTimeStamp <= currentTime
                    ) {
                        // Both bounds are inclusive: with the event at 1000 and the session end at
                        // 5000, ticks 1000 through 5000 set the event live, while 999 takes the
                        // countdown branch.
                        viewModel.handleAction2(
                            EventState.SetEventLive(
                                state.eventId,
                                currentTime,
                            ),
                        )
                    } else {
                        // Before the start this is positive and uses the timestamps' units; for
                        // example, an event at 10000 and a tick at 7000 give 3000.
                        val diff = state.eventTimeStamp - currentTime

                        val timerData =
                            eventCardTimer.formatDuration(diff)
                        binding.setTimerTexts(timerData)
                    }
                }
        }
    }

    /**
     * The detach listener also calls this, and it does nothing when no timer has started.
     */
    override fun cancel() {
        job?.cancel()
    }

    fun bind(
        eventCardTimer: EventCardTimer,
        state: FenteRioEventAttending,
        parent: ViewGroup,
    ) {
        // Not attached to the parent here, because the Scene adds the root to the parent when it
        // is entered.
        val binding = RealTimeBannerPreEventBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        binding.eventLiveLabel.text =
            parent.context.getString(R.string.zalvara_live_fyi_event_status_text, state.eventTime)
        TextStyler.applyColors(
            binding.eventLiveLabel,
            R.color.red_24,
            R.color.pink_4,
            parent.context
        )

        binding.iconTwo.setOnClickListener {
            onDismissClick(state, it)
        }

        binding.actionButton.setOnClickListener {
            onYesClick(state, it)
        }

        // Entering or transitioning to this scene replaces the parent's current children with the
        // banner root.
        val sceneHolder = Scene(parent, binding.root)

        // Ties the countdown to the banner's window attachment, so each new attach restarts it.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The timer job itself runs in the parent's viewScope rather than the banner's, so
                // the detach callback cancels it explicitly.
                val newScope = v.viewScope
                newScope.launch {
                    val scope = parent.viewScope
                    launchTimer(
                        binding,
                        scope,
                        state,
                        eventCardTimer,
                    )
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                cancel()
            }
        })

        // If the banner is pending and not yet shown, it plays the reveal transition and clears
        // pending. If it is shown, it plays a 1400 ms fade and then clears shown, and this branch
        // also covers pending-and-shown. Otherwise the scene is entered without animation.
        val bannerState = FenteRioRealTimeMatchesBannerFragment.bannerState
        if (bannerState.isPending() && !bannerState.isShown()) {
            bannerState.setPending(false)
            TransitionManager.go(
                sceneHolder,
                RevealTransitionBuilder().build(),
            )
        } else if (bannerState.isShown()) {
            parent.viewScope.launch {
                val fade = Fade(Fade.IN)
                fade.setDuration(1400L)
                TransitionManager.go(sceneHolder, fade)
                bannerState.setShown(false)
            }
        } else {
            sceneHolder.enter()
        }
    }

    /**
     * Records the dismissal together with the event id, then hands control to onDismiss.
     */
    private fun onDismissClick(
        state: FenteRioEventAttending,
        view: View,
    ) {
        viewModel.trackAction(
            "zalvara_live_banner_premium_dismissed",
            state.eventId
        )
        onDismiss()
    }

    private fun onYesClick(
        state: FenteRioEventAttending,
        view: View
    ) {
        viewModel.trackAction(
            "matches_sl_banner_yes_click",
            state.eventId
        )
        // Marks the data with the FYI type and the banner payment source, and copies the event
        // details from the attending state.
        openStoppageActivity(
            StoppageData(
                CalteBexType.FYI,
                isMonetization = state.isMonetization,
                isFreeTicket = state.isFreeTicket,
                paymentSource = FenteRioPaymentSourceProvider.BANNER.value,
                eventTime = state.eventTime,
                dateInfo = state.dateInfo,
                eventId = state.eventId,
                eventDay = state.exactEventDay
            )
        )
    }
}
