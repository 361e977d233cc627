/*
 * Renders the card for an event the user is attending, with avatars, an interest count and either
 * a days-left label or a live countdown. renderContent inflates the layout into the container,
 * then calls bindContent to fill it. Each bind cancels the previous countdown before starting a
 * new one. clear cancels the countdown and drops the binding, since both hold onto the card.
 * Countdown ticks from eventCardTimer are compared with the event timestamp. Before it, the
 * remaining time is written to the three timer fields. After it, SetEventLive is sent and that
 * collection ends.
 */
package app.fenterio.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import app.countdown2.EventCardTimer
import app.countdown2.FenteRioTimerData
import app.databinding.PreEventPremiumViewBinding
import app.fenterio.ui2.FenteRioAction
import app.view.coroutines.viewScope
import bindingadapters.loadImage
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.TimeLeft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

/**
 * When scope is null, the countdown falls back to the root view's scope on the main dispatcher.
 */
class ActiveEventCardHolder (
    private val eventCardTimer: EventCardTimer,
    private val scope: LifecycleCoroutineScope?
) : BaseStateRenderer<EventUiState.FenteRioEventAttending, PreEventPremiumViewBinding>(),
    FenteRioTimerView {

    override var binding: PreEventPremiumViewBinding? = null
        protected set

    override fun ViewGroup.renderContent(state: EventUiState.FenteRioEventAttending) {
        // The inflated view is attached to the receiving container. The binding must be set before
        // bindContent, which does nothing while binding is null.
        binding =
            PreEventPremiumViewBinding.inflate(LayoutInflater.from(context), this, true)
        bindContent(state)
    }

    private var timerJob: Job? = null

    override fun clear() {
        // The binding is dropped and the countdown stopped.
        timerJob?.cancel()
        timerJob = null
        binding = null
    }

    override fun bindContent(state: EventUiState.FenteRioEventAttending) {
        // Cancelling first stops an earlier countdown from writing into the same text views after
        // a rebind.
        timerJob?.cancel()
        timerJob = null
        binding?.apply {
            // With two or fewer interested, the avatar group is hidden but keeps its layout space.
            if (state.interestedCount <= 2) {
                group0.visibility = View.INVISIBLE
            } else if (state.interestedCount > 2) {
                group0.visibility = View.VISIBLE
                // Only one or two images are handled. Any other list size leaves the image views
                // as they were.
                when (state.imagesList.size) {
                    1 -> {
                        image1.loadImage(
                            state.imagesList[0]
                        )
                        imageBorder2.visibility = View.GONE
                    }
                    2 -> {
                        imageBorder2.visibility = View.VISIBLE
                        image1.loadImage(
                            state.imagesList[0]
                        )
                        image2.loadImage(
                            state.imagesList[1]
                        )
                    }
                }
                // The count is capped for display, so 1500 interested shows "+ 999".
                val count = if (state.interestedCount > 999) 999 else state.interestedCount
                textTwo.text = "+ $count"

            }

            // With days left, no timer is started. A value of 1 shows "Day" and 3 shows "Days".
            if (state.countdownType is TimeLeft.DaysLeft) {
                tvEventCountdownDays.visibility = View.VISIBLE
                tvEventCountdownDays.text =
                    root.context.getString(
                        R.string.zalvara_live_days_left, (state.countdownType as TimeLeft.DaysLeft).days.toString(),
                        if((state.countdownType as TimeLeft.DaysLeft).days==1)"Day" else "Days")

            } else{
                tvEventCountdown.visibility = View.VISIBLE
                // Without a supplied scope the timer is tied to the root view's lifetime
                val targetScope =
                    scope ?: (root.viewScope + Dispatchers.Main)
                timerJob = eventCardTimer.observeTicks()
                    .onEach {
                        // For example, with eventTimeStamp 1000, a tick of 400 shows
                        // formatDuration(600), while a tick of 1200 sends the action and shows a
                        // zeroed timer.
                        if (it > state.eventTimeStamp) {
                            state.sendAction.handleAction(
                                FenteRioAction.SetEventLive(
                                    state.eventId,
                                    isWidgetRefreshNeeded = true
                                )
                            )
                            // Cancelling does not interrupt this block, so the zeroed timer below
                            // is still bound. Only this timer collection is cancelled, not the scope.
                            currentCoroutineContext().cancel()
                            bindTimerText(
                                this,
                                FenteRioTimerData()
                            )
                        } else {
                            bindTimerText(
                                this,
                                eventCardTimer.formatDuration(state.eventTimeStamp - it)
                            )
                        }
                    }.launchIn(targetScope)
            }
        }
    }

    /**
     * Passes this layout's hours, minutes and seconds fields to the shared bindTimerText.
     */
    private fun bindTimerText(
        binding: PreEventPremiumViewBinding,
        fenteRioTimerData: FenteRioTimerData
    ) {
        bindTimerText(
            fenteRioTimerData, binding.tvHoursLeft, binding.tvMinutesLeft, binding.tvSecondsLeft
        )
    }
}
