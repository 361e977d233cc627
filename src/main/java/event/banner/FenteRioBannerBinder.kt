/*
 * Builds the live event banner from a generated view binding and places it in the given parent
 * through a transition Scene. bind sets the title and live-label texts and wires the dismiss and
 * join buttons to analytics plus callbacks. It then enters the scene with a reveal, a fade or no
 * animation, depending on the shared bannerState flags. Each time the banner root attaches,
 * startCountdown collects timer ticks and rewrites the remaining-time texts until the moderator
 * session end passes, then reports EventEnd. The single timerJob field is shared by
 * startCountdown, detach and cancel(), so at most one countdown writes to a banner at a time.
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
import app.databinding.LiveSceneBannerBinding
import app.fenterio.events.EventDetailsViewModel
import app.fenterio.events.EventState
import app.view.coroutines.viewScope
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment.FenteRioRealTimeMatchesBannerFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioPaymentSourceProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.CalteBexType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import styling.TextStyler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.EventCardListener
import transitions.RevealTransitionBuilder

/**
 * Inflates the Zalvara Live event banner into [LiveSceneBannerBinding] and binds it to the given parent.
 */
class FenteRioBannerBinder(
    private val openStoppageActivity: (StoppageData) -> Unit,
    private val onDismiss: () -> Unit,
    val viewModel: EventDetailsViewModel,
    private val memberPremium: Boolean,
    private val monetization: Boolean,
    private val isMale: Boolean,
) : EventCardListener {

    /**
     * The one running countdown; startCountdown replaces it, and cancel(), window detach or the
     * session ending stop it.
     */
    private var timerJob: Job? = null

    /**
     * Stops only the countdown; the inflated views stay in the parent.
     */
    override fun cancel() {
        timerJob?.cancel()
    }

    fun bind(
        eventCardTimer: EventCardTimer,
        state: EventUiState.FenteRioEventLive,
        parent: ViewGroup,
        isVideoOffExperimentAllowed: Boolean
    ) {
        // The parent is passed only for layout params and attachToRoot is false, because the Scene
        // below is what adds the root to the parent.
        val binding = LiveSceneBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // imageView2 acts as the dismiss control.
        binding.imageView2.setOnClickListener { onDismissClicked(state, it) }

        // When the experiment is off, the title keeps the text set in the layout.
        if (isVideoOffExperimentAllowed) {
            binding.titleText.setText(R.string.zalvara_live_banner_description)
        }

        TextStyler.applyColors(
            binding.eventLiveLabel,
            R.color.red_24,
            R.color.pink_4,
            parent.context
        )

        // Example: a non-premium, non-monetized male user sees the limited-seat label; if any one
        // of the three flags differs, the standard live label is shown.
        if (!memberPremium && !monetization && isMale) {
            binding.eventLiveLabel.setText(parent.context.getString(R.string.zalvara_live_real_time_event_live_limited_seat_label))
        } else {
            binding.eventLiveLabel.setText(parent.context.getString(R.string.zalvara_live_real_time_event_live_label))
        }

        binding.button.setOnClickListener { onJoinNowClicked(state, it) }

        // Tying the countdown to attachment restarts it whenever the banner re-enters a window and
        // stops it on detach.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                val viewScope: CoroutineScope = view.viewScope
                viewScope.launch {
                    // startCountdown launches its own job in the parent's scope, so this outer
                    // coroutine only starts it and timerJob governs the timer's lifetime.
                    startCountdown(binding, parent.viewScope, state, eventCardTimer)
                }
            }

            override fun onViewDetachedFromWindow(view: View) {
                timerJob?.cancel()
            }
        })

        // Entering this Scene replaces the parent's current children with the banner root.
        val sceneContainer = Scene(parent, binding.root)
        val bannerState = FenteRioRealTimeMatchesBannerFragment.bannerState

        // A fade request outranks a pending reveal. With pending=true and fade=true the fade
        // branch runs and the pending flag stays set; with neither flag the banner appears without
        // a transition.
        if (bannerState.isAnimationPending() && !bannerState.isFadeRequested()) {
            // Cleared before animating so that later binds do not reveal again.
            bannerState.setAnimationPending(false)
            TransitionManager.go(sceneContainer, RevealTransitionBuilder().build())
        } else if (bannerState.isFadeRequested()) {
            parent.viewScope.launch {
                val fade = Fade(Fade.IN).setDuration(1400L)
                TransitionManager.go(sceneContainer, fade)
                // Reset after the transition starts so that only this bind fades in.
                bannerState.setFadeRequested(false)
            }
        } else {
            sceneContainer.enter()
        }
    }

    private fun onDismissClicked(state: EventUiState.FenteRioEventLive, view: View) {
        viewModel.trackBannerEvent(
            "zalvara_live_banner_premium_dismissed",
            state.eventId
        )
        // The view argument is unused; the caller decides how the banner goes away.
        onDismiss()
    }

    private fun onJoinNowClicked(state: EventUiState.FenteRioEventLive, view: View) {
        viewModel.trackBannerEvent(
            "zalvara_live_banner_premium_join_now_clicked",
            state.eventId
        )

        // Monetized events go to the stoppage screen tagged with the banner as payment source; all
        // others let the view model handle the join directly.
        if (state.isMonetization) {
            openStoppageActivity(
                StoppageData(
                    CalteBexType.JoinNow,
                    state.isFreeUnconfirmed,
                    state.isMonetization,
                    state.isFreeTicket,
                    FenteRioPaymentSourceProvider.BANNER.value,
                    isPaidUnconfirmed = state.isPaidUnconfirmed,
                    eventEndTimeStamp = state.moderatorSessionEndTimeStamp,
                    eventId = state.eventId
                )
            )
        } else {
            viewModel.handleAction2(
                EventState.OnJoinNowClicked(
                    state.eventId,
                    state.isPaidUnconfirmed,
                    state.moderatorSessionEndTimeStamp,
                    state.isFreeUnconfirmed,
                )
            )
        }
    }

    private fun bindTimerTexts(binding: LiveSceneBannerBinding, data: FenteRioTimerData) {
        binding.subtitleText.setText(data.subtitle)
        binding.detailText.setText(data.detail)
        binding.footerText.setText(data.footer)
    }

    private fun startCountdown(
        binding: LiveSceneBannerBinding,
        scope: CoroutineScope,
        liveState: EventUiState.FenteRioEventLive,
        eventCardTimer: EventCardTimer
    ) {
        // Cancelling first keeps two collectors from writing to the same texts.
        timerJob?.cancel()
        timerJob = scope.launch {
            // collectLatest abandons handling of a tick as soon as a newer one arrives.
            eventCardTimer.observeTicks().collectLatest { currentTime ->
                ensureActive()

                // Example: with end 1000, a tick of 1000 still formats zero remaining, while 1001
                // sends EventEnd once and stops the job.
                if (currentTime > liveState.moderatorSessionEndTimeStamp) {
                    viewModel.handleAction2(EventState.EventEnd(liveState.eventId))
                    timerJob?.cancel()
                    return@collectLatest
                }

                // Remaining time is end minus current; for example, end 5000 and current 2000
                // formats 3000.
                val timerData = eventCardTimer.formatDuration(liveState.moderatorSessionEndTimeStamp - currentTime)
                bindTimerTexts(binding, timerData)
            }
        }
    }
}
