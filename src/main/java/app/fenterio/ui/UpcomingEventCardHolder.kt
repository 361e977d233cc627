/*
 * Renders the card for an event the user is invited to, with a confirm button, avatars, an
 * interest count and either a days-left label or a countdown. renderContent inflates the layout
 * and calls bindContent. Each bind cancels any earlier countdown before starting a new one. The
 * countdown always runs in the root view's scope on the main dispatcher. Each tick is checked
 * against both the invitation expiry and the event time. Passing either one sends
 * DeleteAndRefreshEvents for the Upcoming type and ends that collection. Otherwise the remaining
 * time until the event is shown.
 */
package app.fenterio.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.countdown2.EventCardTimer
import app.countdown2.FenteRioTimerData
import app.databinding.LiveUpcomingViewBinding
import app.fenterio.ui2.FenteRioAction
import app.view.coroutines.viewScope
import bindingadapters.loadImage
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.TimeLeft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

class UpcomingEventCardHolder(
    private val eventCardTimer: EventCardTimer
) : BaseStateRenderer<EventUiState.FenteRioEventInvitedState, LiveUpcomingViewBinding>(),
    FenteRioTimerView {

    override var binding: LiveUpcomingViewBinding? = null
        protected set

    override fun ViewGroup.renderContent(state: EventUiState.FenteRioEventInvitedState) {
        binding =
            LiveUpcomingViewBinding.inflate(LayoutInflater.from(context), this, true)
        bindContent(state)
    }

    /**
     * This releases only the binding. timerJob is cancelled only when bindContent runs again.
     */
    override fun clear() {
        binding = null
    }

    private var timerJob: Job? = null

    override fun bindContent(state: EventUiState.FenteRioEventInvitedState) {
        // Cancelling here keeps an older countdown from writing into views that are being rebound.
        // The job is replaced only in the countdown branch.
        timerJob?.cancel()
        binding?.apply {
            // Tapping the button sends the whole state with ConfirmEvent.
            actionButton.setOnClickListener {
                state.sendAction.handleAction(FenteRioAction.ConfirmEvent(state))
            }
            // With two or fewer interested, the avatar group is hidden but keeps its layout space.
            if (state.interestedCount <= 2) {
                group.visibility = View.INVISIBLE
            } else if (state.interestedCount > 2) {
                group.visibility = View.VISIBLE
                // Only one or two images are handled. Other list sizes leave the avatar views
                // unchanged.
                when (state.imagesList.size) {
                    1 -> {
                        avatarImage.loadImage(
                            state.imagesList[0]
                        )
                        cardPhotoSecond.visibility = View.GONE
                    }
                    2 -> {
                        cardPhotoSecond.visibility = View.VISIBLE
                        avatarImage.loadImage(
                            state.imagesList[0]
                        )
                        partnerImage.loadImage(
                            state.imagesList[1]
                        )
                    }
                }
                // The count is capped for display, so 1500 interested shows "+999" (with no space,
                // unlike the attending card).
                val count = if (state.interestedCount > 999) 999 else state.interestedCount
                ageText.text = "+$count"

            }
            // Setting the listener again replaces the one set above with the same action.
            actionButton.setOnClickListener {
                state.sendAction.handleAction(FenteRioAction.ConfirmEvent(state))
            }

            // With days left, no countdown runs. The plural follows the day count, so 1 shows
            // "Day" and 2 shows "Days".
            if(state.countdownType is TimeLeft.DaysLeft){
                heightText.visibility= View.VISIBLE
                heightText.text =
                    root.context.getString(R.string.zalvara_live_days_left,(state.countdownType as TimeLeft.DaysLeft).days.toString(),
                        if((state.countdownType as TimeLeft.DaysLeft).days==1)"Day" else "Days")

            }else{
                layout.visibility= View.VISIBLE
                val targetScope = root.viewScope + Dispatchers.Main
                timerJob = eventCardTimer.observeTicks()
                    .onEach {
                        // Past the invitation's expiry the listing is reloaded and the timer stops
                        if (it > state.invitationExpiryTime) {
                            state.sendAction.handleAction(
                                FenteRioAction.DeleteAndRefreshEvents(
                                    state.eventId,
                                    FenteRioEventType.Upcoming
                                )
                            )
                            // Cancelling does not stop this block, so the event-time check below
                            // still runs on the same tick. With expiry 500 and event 800, a tick
                            // of 600 sends one action and still shows 200 remaining. A tick of 900
                            // sends the action twice and shows a zeroed timer.
                            currentCoroutineContext().cancel()
                        }
                        // Once the event time has passed, the card is removed through a refresh
                        // instead of being switched to live.
                        if (it > state.eventTimeStamp) {
                            state.sendAction.handleAction(
                                FenteRioAction.DeleteAndRefreshEvents(
                                    state.eventId,
                                    FenteRioEventType.Upcoming
                                )
                            )
                            currentCoroutineContext().cancel()
                            bindTimerText(
                                this,
                                FenteRioTimerData()
                            )
                        } else {
                            bindTimerText(
                                this, eventCardTimer.formatDuration(state.eventTimeStamp - it)
                            )
                        }
                    }.launchIn(targetScope)
            }
            }
    }

    /**
     * Passes locationText, professionText and educationText in the positions where the attending
     * card passes its hours, minutes and seconds fields.
     */
    private fun bindTimerText(
        binding: LiveUpcomingViewBinding,
        fenteRioTimerData: FenteRioTimerData
    ) {
        bindTimerText(
            fenteRioTimerData,
            binding.locationText,
            binding.professionText,
            binding.educationText
        )
    }
}
