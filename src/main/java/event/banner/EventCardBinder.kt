/*
 * Inflates a pre-event banner into a parent view and shows it through a scene transition: a
 * reveal, a fade or a plain enter, picked by flags on FenteRioRealTimeMatchesBannerFragment. While
 * the banner root is attached to a window, a coroutine collects ticks from EventCardTimer. Inside
 * the live window each tick sends SetEventLive to the view model; otherwise it rewrites the
 * countdown texts. A single job field tracks the running timer, and detach or cancelTimerJob
 * cancels it.
 */
package event.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import app.countdown2.EventCardTimer
import app.countdown2.FenteRioTimerData
import app.databinding.PreEventBannerBinding
import app.fenterio.events.EventDetailsViewModel
import app.fenterio.events.EventState
import app.view.coroutines.viewScope
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment.FenteRioRealTimeMatchesBannerFragment
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import styling.TextStyler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.EventCardListener
import transitions.RevealTransitionBuilder

class EventCardBinder(
    private val onDismiss: () -> Unit,
    val viewModel: EventDetailsViewModel
) : EventCardListener {
    /**
     * The one timer coroutine for this binder; binding a second card replaces the first card's
     * timer.
     */
    private var job : Job? = null

    override fun cancelTimerJob() {
        job?.cancel()
    }

    /**
     * Records the dismissal against the event id, then hands control to the caller's onDismiss
     * callback.
     */
    private fun onDismissClicked(state: EventUiState.FenteRioEventAttending, view: View) {
        viewModel.trackEvent("zalvara_live_banner_premium_dismissed", state.eventId)
        onDismiss()
    }

    private fun setTimerTexts(binding: PreEventBannerBinding, fenteRioTimerData: FenteRioTimerData) {
        binding.dateText.text = fenteRioTimerData.dateText
        binding.timeText.text = fenteRioTimerData.timeText
        binding.countdownText.text = fenteRioTimerData.countdownText
    }

    private fun startTimerJob(
        binding: PreEventBannerBinding,
        scope: CoroutineScope,
        state: EventUiState.FenteRioEventAttending,
        eventCardTimer: EventCardTimer
    ) {

        // Cancelling first keeps a re-attach from leaving two collectors writing to the same
        // texts.
        job?.cancel()
        job = scope.launch {
            // collectLatest abandons handling of an older tick when a newer one arrives, and
            // ensureActive stops the body once the job is cancelled.
            eventCardTimer.observeTicks().collectLatest {
                ensureActive()
                val currentTime = it
                // Inside the live window the event is marked live; before it the countdown is shown.
                if (currentTime <= state.moderatorSessionEndTimeStamp && state.eventTimeStamp <= currentTime) {
                    // Both bounds are inclusive: with eventTimeStamp 1000 and
                    // moderatorSessionEndTimeStamp 5000, ticks 1000 through 5000 mark the event
                    // live.
                    viewModel.handleAction2(
                        EventState.SetEventLive(
                            state.eventId,
                            it
                        )
                    )
                } else {
                    // Remaining time is the event start minus the tick, e.g. 1000 - 400 = 600
                    // passed to formatDuration.
                    val data =
                        eventCardTimer.formatDuration(state.eventTimeStamp - currentTime)
                    setTimerTexts(binding, data)
                }
            }
        }
    }


    fun bindEventCard(
        eventCardTimer:EventCardTimer,
        state: EventUiState.FenteRioEventAttending,
        parent:ViewGroup
    ) {
        // Not attached here, because the Scene puts the root into the parent when it is entered or
        // transitioned to.
        val binding = PreEventBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        binding.centerIcon.setOnClickListener {
            onDismissClicked(
                state,
                it
            )
        }

        binding.eventLiveLabel.text = parent.context.getString(R.string.zalvara_live_fyi_event_status_text,state.eventTime)
        TextStyler.applyGradient(
            binding.eventLiveLabel,
            R.color.red_24,
            R.color.pink_4,
            parent.context
        )
        // Entering this scene replaces the parent's children with the banner root.
        val sceneHolder = Scene(parent, binding.root)
        // Ticks start only once the scene has put the root into a window.
        binding.root.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                (view.viewScope).launch {
                    // The job lives in the parent's scope, not the root's, so the detach callback
                    // below must cancel it explicitly.
                    startTimerJob(
                        binding,
                        parent.viewScope,
                        state,
                        eventCardTimer
                    )
                }
            }

            override fun onViewDetachedFromWindow(view: View) {
                job?.cancel()
            }
        })

        val flag = FenteRioRealTimeMatchesBannerFragment

        // Reveal runs only when fade is not set, and its flag is cleared at once so later bindings
        // skip it; fade wins when both are set.
        if (flag.shouldShowReveal() && !flag.shouldShowFade()) {
            flag.setShowReveal(false)
            TransitionManager.go(
                sceneHolder,
                RevealTransitionBuilder().build()
            )
        } else if (flag.shouldShowFade()) {
            parent.viewScope.launch {
                val fade = Fade(Fade.IN).apply {
                    setDuration(1400L)
                }
                TransitionManager.go(sceneHolder, fade)
                // The fade flag is cleared only after the 1400 ms fade has been started.
                FenteRioRealTimeMatchesBannerFragment.setShowFade(false)
            }
        } else {
            // With neither flag set, the banner replaces the parent's contents without animation.
            sceneHolder.enter()
        }

    }
}
