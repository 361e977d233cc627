/*
 * Builds and shows a pre-event banner for an event the user is attending. The label text and
 * layout depend on the event day and on the premium and gender flags. The banner enters its parent
 * through a Scene, using a reveal transition, a fade or no animation, chosen by flags shared on
 * the banner fragment's companion. For events happening today, attaching the banner starts a
 * countdown that collects timer ticks. Each tick either marks the event live through the view
 * model or refreshes the timer texts. The single job field is cancelled on detach, by
 * cancelCountdown, or before a new countdown starts.
 */
package app.liveevent.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import app.countdown2.EventCardTimer
import app.countdown2.FenteRioTimerData
import app.databinding.PreEventBannerBinding
import app.event.card.EventCardListener
import app.fenterio.events.EventDetailsViewModel
import app.fenterio.events.EventState
import app.text.styling.TextStyler
import app.transition.reveal.RevealTransitionBuilder
import app.view.coroutines.viewScope
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment.FenteRioRealTimeMatchesBannerFragment
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventDay
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EventBannerBinder(
    private val onDismiss: () -> Unit,
    val viewModel: EventDetailsViewModel,
    private val memberPremium: Boolean,
    private val isMale: Boolean
) : EventCardListener {

    /**
     * Holds at most one running countdown per binder, so a later startCountdown on the same
     * instance stops the earlier banner's updates.
     */
    private var job: Job? = null

    override fun cancelCountdown() {
        job?.cancel()
    }

    fun bindView(eventCardTimer: EventCardTimer, state: EventUiState.FenteRioEventAttending, parent: ViewGroup, isVideoOffExperimentAllowed: Boolean) {
        val inflater = LayoutInflater.from(parent.context)
        // The root is not attached here because the Scene built below adds it to the parent.
        val binding = PreEventBannerBinding.inflate(inflater, parent, false)

        with(binding) {
            centerIcon.setOnClickListener {
                viewModel.trackEvent("zalvara_live_banner_premium_dismissed", state.eventId)
                onDismiss()
            }

            if (isVideoOffExperimentAllowed) {
                binding.bannerText.setText(R.string.zalvara_live_banner_description)
            }

            leftStroke.visibility = View.GONE
            rightStroke.visibility = View.GONE

            // Non-premium male members get the limited-seats wording of each string. Only TODAY
            // keeps the countdown container visible.
            eventLiveLabel.text = when (state.exactEventDay) {
                EventDay.TODAY -> {
                    if (!memberPremium && isMale) {
                        parent.context.getString(R.string.zalvara_live_event_status_today_text_limited_seats, state.eventTime)
                    } else {
                        parent.context.getString(R.string.zalvara_live_event_status_today_text, state.eventTime)
                    }
                }

                EventDay.TOMORROW -> {
                    binding.countdownTimerContainer.visibility = View.GONE
                    // With the countdown hidden, the guideline moves to 0.74 so the layout no
                    // longer reserves the timer's share.
                    binding.guideline.setGuidelinePercent(0.74f)
                    if (!memberPremium && isMale) {
                        parent.context.getString(R.string.zalvara_live_event_status_tomorrow_text_limited_seats, state.eventTime)
                    } else {
                        parent.context.getString(R.string.zalvara_live_event_status_tomorrow_text, state.eventTime)
                    }
                }

                EventDay.OTHER -> {
                    binding.countdownTimerContainer.visibility = View.GONE
                    binding.guideline.setGuidelinePercent(0.74f)
                    if (!memberPremium && isMale) {
                        parent.context.getString(R.string.zalvara_live_event_status_date_text_limited_seats, state.dateInfo, state.eventTime)
                    } else {
                        parent.context.getString(R.string.zalvara_live_event_status_date_text, state.dateInfo, state.eventTime)
                    }
                }
            }
            // Runs after the label text is assigned, so the gradient is applied to the final
            // string.
            TextStyler.setGradientText(
                eventLiveLabel,
                R.color.red_24,
                R.color.pink_4,
                parent.context
            )
            // Entering this Scene replaces whatever children the parent currently holds with the
            // banner root.
            val scheme = Scene(parent, binding.root)
            // The countdown starts only once the view is in a window, and detaching cancels it, so
            // ticks do not update a banner that is off screen.
            root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    when (state.exactEventDay) {
                        EventDay.TODAY -> {
                            // This outer coroutine ends right after startCountdown launches the
                            // real job in the parent's scope. The countdown's lifetime is
                            // therefore tied to the parent scope and to the job field.
                            view.viewScope.launch {
                                startCountdown(binding, parent.viewScope, state, eventCardTimer)
                            }
                        }

                        else -> {

                        }
                    }
                }

                override fun onViewDetachedFromWindow(view: View) {
                    job?.cancel()
                }
            })

            // These flags live on a companion object, so every binder instance reads and writes
            // the same values.
            val bannerFragmentState = FenteRioRealTimeMatchesBannerFragment.Companion

            // A pending reveal is consumed once here. While another reveal is in progress, the
            // banner fades in instead, and otherwise it appears without animation.
            if (bannerFragmentState.pendingReveal && !bannerFragmentState.revealing) {
                bannerFragmentState.pendingReveal = false
                TransitionManager.go(scheme, RevealTransitionBuilder().build())
            } else if (bannerFragmentState.revealing) {
                parent.viewScope.launch {
                    val fade = Fade(Fade.IN).apply {
                        setDuration(1400L)
                    }

                    TransitionManager.go(scheme, fade)
                    // The flag is cleared only after the fade has been started, so a bind during
                    // this coroutine still takes the fade branch.
                    bannerFragmentState.revealing = false
                }
            } else {
                scheme.enter()
            }

        }
    }

    private fun setTimerTexts(binding: PreEventBannerBinding, timerData: FenteRioTimerData) {
        with(binding) {
            dateText.text = timerData.date
            timeText.text = timerData.time
            countdownText.text = timerData.countdown
        }
    }

    private fun startCountdown(
        binding: PreEventBannerBinding,
        scope: CoroutineScope,
        state: EventUiState.FenteRioEventAttending,
        eventCardTimer: EventCardTimer
    ) {
        // Cancelling first keeps two collectors from writing into the same views.
        job?.cancel()
        job = scope.launch {
            // collectLatest drops the work for an older tick when a newer tick arrives.
            eventCardTimer.observeTicks().collectLatest { tickTime ->
                val safeTime = tickTime

                // Stops processing a tick that arrives after the job was cancelled, before it can
                // touch the view model or the views.
                ensureActive()

                val eventTimeStamp = state.eventTimeStamp
                val moderatorSessionEndTimeStamp = state.moderatorSessionEndTimeStamp
                // Between event start and moderator session end the event is live; otherwise keep counting down
                if (safeTime <= moderatorSessionEndTimeStamp && eventTimeStamp <= safeTime) {
                    viewModel.handleAction2(EventState.SetEventLive(state.eventId, safeTime))
                } else {
                    // For example, with eventTimeStamp 1000 and a tick of 800, the remaining time
                    // 200 is formatted into the date, time and countdown texts.
                    val remainingTime = state.eventTimeStamp - safeTime
                    setTimerTexts(binding, eventCardTimer.formatDuration(remainingTime))
                }
            }
        }
    }
}
