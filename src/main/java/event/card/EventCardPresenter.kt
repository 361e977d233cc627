/*
 * Builds a live-event card, puts it into a parent container and drives its countdown. The action
 * button either opens a stoppage screen or sends a join action to the view model. The timer starts
 * each time the card is attached to a window. joinJob holds the single active timer collection,
 * and detach, dispose and each new timer start cancel it. How the card enters is chosen from flags
 * shared on the fragment's companion object, and bind clears them after use. joinEventOnLoad makes
 * the first attach press the button once.
 */
package event.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import app.countdown2.EventCardTimer
import app.countdown2.FenteRioTimerData
import app.databinding.LiveRealTimeEventBinding
import app.view.coroutines.viewScope
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_real_time_event_card.fragment.FenteRioRealTimeEventFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioPaymentSourceProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.CalteBexType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import textstyle.applyTextColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import cardlistener.EventCardListener
import fenterio.EventAction
import fenterio.EventDetailsViewModel
import revealtransition.RevealTransitionBuilder

class EventCardPresenter(
    private val openStoppageActivity: (StoppageData) -> Unit,
    private val lifecycleScope: LifecycleCoroutineScope,
    val viewModel: EventDetailsViewModel,
    private val memberPremium: Boolean,
    private val monetization: Boolean,
    var joinEventOnLoad: Boolean
) : EventCardListener {

    /**
     * At most one countdown collection runs at a time. It is stored here so dispose, detach and
     * restarts can stop it.
     */
    private var joinJob: Job? = null

    /**
     * Only the countdown is stopped. The view and its listeners stay in place.
     */
    override fun dispose() {
        joinJob?.cancel()
    }

    fun bind(
        eventCardTimer: EventCardTimer,
        state: EventUiState.FenteRioEventLive,
        parent: ViewGroup
    ) {
        val inflater = LayoutInflater.from(parent.context)
        // Not attached here because the Scene below adds the card to parent.
        val binding = LiveRealTimeEventBinding.inflate(inflater, parent, false)

        binding.tvLiveStatus.text = state.eventName
        binding.tvLiveTitle.text = state.eventDescription

        val liveLabel = binding.eventLiveLabel
        applyTextColors(
            liveLabel,
            R.color.red_24,
            R.color.pink_4,
            parent.context
        )

        // These constructor flags choose the label. The join branch instead uses
        // state.isMonetization.
        liveLabel.text = if (memberPremium || monetization) {
            parent.context.getString(R.string.zalvara_live_real_time_event_live_label)
        } else {
            parent.context.getString(R.string.zalvara_live_real_time_event_live_limited_seat_label)
        }

        binding.btnLiveAction.setOnClickListener {
            onJoinClicked(state)
        }


        // Ticks are collected only while the card is on screen. Each re-attach starts a fresh
        // collection.
        binding.root.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                view.viewScope.launch {
                    startEventTimer(
                        binding,
                        parent.viewScope,
                        state,
                        eventCardTimer,
                    )

                    if (joinEventOnLoad) {
                        // Cleared before clicking so a later attach with the same presenter does
                        // not join again.
                        joinEventOnLoad = false
                        // This goes through performClick, so the same onJoinClicked branch runs as
                        // for a user tap.
                        performJoinClick(binding)
                    }
                }
            }

            override fun onViewDetachedFromWindow(view: View) {
                joinJob?.cancel()
            }
        })
        val sceneRoot = Scene(parent, binding.root)
        // These flags are static state shared with the fragment. Reading and clearing them here
        // makes only the next card animate.
        val transitionState = FenteRioRealTimeEventFragment.Companion

        when {
            // When both flags are set, fade wins and isRevealPending stays true for a later bind.
            transitionState.isRevealPending && !transitionState.isFadeRequested -> {
                transitionState.isRevealPending = false
                TransitionManager.go(sceneRoot, RevealTransitionBuilder().build())
            }

            transitionState.isFadeRequested -> {
                // The fade flag is cleared only after the 1400 ms fade has been started.
                parent.viewScope.launch {
                    val fade = Fade(Fade.IN)
                    fade.duration = 1400
                    TransitionManager.go(sceneRoot, fade)
                    transitionState.isFadeRequested = false
                }

            }

            else -> {
                // With no pending transition, the card replaces the parent's children without
                // animation.
                sceneRoot.enter()
            }
        }

    }

    /**
     * A monetized event tracks an upgrade click and opens the stoppage screen with the JoinNow
     * type and the listing payment source. Otherwise it tracks a join click and sends
     * JoinNowClicked to the view model.
     */
    private fun onJoinClicked(eventState: EventUiState.FenteRioEventLive) {
        if (eventState.isMonetization) {
            viewModel.trackEventClick("listing_sl_upgrade_click", eventState.eventId)
            openStoppageActivity(
                StoppageData(
                    stoppageType = CalteBexType.JoinNow,
                    isFreeUnConfirmed = eventState.isFreeUnconfirmed,
                    isMonetization = eventState.isMonetization,
                    isFreeTicket = eventState.isFreeTicket,
                    paymentSource = FenteRioPaymentSourceProvider.LISTING.value,
                    isUnConfirmed = eventState.isPaidUnconfirmed,
                    endTimeStamp = eventState.moderatorSessionEndTimeStamp,
                    eventId = eventState.eventId
                )
            )
        } else {
            viewModel.trackEventClick("listing_sl_joinnow_click", eventState.eventId)
            viewModel.onAction(
                EventAction.JoinNowClicked(
                    eventState.eventId,
                    eventState.isPaidUnconfirmed,
                    eventState.moderatorSessionEndTimeStamp,
                    eventState.isFreeUnconfirmed
                )
            )
        }
    }

    private fun performJoinClick(binding: LiveRealTimeEventBinding) {
        binding.btnLiveAction.performClick()
    }

    private fun startEventTimer(
        binding: LiveRealTimeEventBinding,
        container: CoroutineScope,
        eventState: EventUiState.FenteRioEventLive,
        eventCardTimer: EventCardTimer
    ) {
        // Prevents two collectors from writing to the same views after repeated attaches.
        joinJob?.cancel()
        // Refreshes once the moderator session has ended, otherwise shows the remaining time
        joinJob = eventCardTimer.observeTicks().onEach { nowMillis ->
                if (nowMillis > eventState.moderatorSessionEndTimeStamp) {
                    viewModel.onAction(EventAction.Refresh)
                    joinJob?.cancel()
                } else {
                    val remaining =
                        eventCardTimer.formatDuration(eventState.moderatorSessionEndTimeStamp - nowMillis)
                    setTimerTexts(binding, remaining)
                }
            }.launchIn(
                container + Dispatchers.Main
            )
    }

    /**
     * Copies the three formatted timer fields into the card's text views.
     */
    private fun setTimerTexts(
        binding: LiveRealTimeEventBinding,
        timerData: FenteRioTimerData
    ) {
        binding.tvLiveTime.text = timerData.time
        binding.tvLiveViewers.text = timerData.viewers
        binding.tvLiveExtra.text = timerData.extra
    }

}
