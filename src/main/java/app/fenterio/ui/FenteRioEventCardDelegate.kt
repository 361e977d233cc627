/*
 * Renders the attending-event card. renderContent inflates the layout into the parent, keeps the
 * binding and calls bindContent. bindContent fills the interested-people avatars and count, wires
 * the action button, and shows either a days-left label or a live countdown. The countdown
 * collects eventCardTimer ticks into timerJob, and each rebind or clear cancels that job first, so
 * one bind's collection is stopped before the next starts. When a tick passes the event timestamp,
 * the card asks through state.sendAction for the event to be marked live.
 */
package app.fenterio.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import app.countdown2.EventCardTimer
import app.countdown2.FenteRioTimerData
import app.databinding.LiveMonetizationPreEventBinding
import app.fenterio.ui2.FenteRioAction
import app.view.coroutines.viewScope
import bindingadapters.loadImage
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioPaymentSourceProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.CalteBexType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState.FenteRioEventAttending
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.TimeLeft
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FenteRioEventCardDelegate(
    private val eventCardTimer: EventCardTimer,
    private val scope: LifecycleCoroutineScope?,
) : BaseStateRenderer<FenteRioEventAttending,LiveMonetizationPreEventBinding>(),
    FenteRioTimerView {

    /**
     * Null until renderContent inflates the layout and again after clear; bindContent does nothing
     * while it is null.
     */
    override var binding: LiveMonetizationPreEventBinding? = null

    /**
     * The running countdown collection, if any, held so the next bind or clear can stop it.
     */
    private var timerJob: Job? = null

    /**
     * Stops the countdown before dropping the binding, so a discarded layout gets no further ticks
     * from this job.
     */
    override fun clear() {
        timerJob?.cancel()
        timerJob = null
        binding = null
    }

   override fun ViewGroup.renderContent(state: FenteRioEventAttending) {
        val binding = LiveMonetizationPreEventBinding.inflate(LayoutInflater.from(context), this, true)
        this@FenteRioEventCardDelegate.binding = binding
        bindContent(state)
    }

   override fun bindContent(state: FenteRioEventAttending) {
        timerJob?.cancel()
        timerJob = null
        val b = binding ?: return
       // Two or fewer interested people hide the group with INVISIBLE, which keeps its space in
       // the layout; the else branch is reached only when the count is above 2.
       if (state.interestedCount <= 2) {
           b.group.visibility = View.INVISIBLE
       } else if (state.interestedCount > 2) {
           b.group.visibility = View.VISIBLE
           // Only a list of one or two images changes the avatars; any other size leaves the image
           // views as they were.
           when (state.imagesList.size) {
               1 -> {
                   b.profileImage.loadImage(state.imagesList[0])
                   b.secondCard.visibility = View.GONE
               }

               2 -> {
                   b.secondCard.visibility = View.VISIBLE
                   b.profileImage.loadImage(state.imagesList[0])
                   b.partnerImage.loadImage(state.imagesList[1])
               }
           }

           // Caps the shown count, so 1500 interested reads "+ 999" while 50 reads "+ 50".
           val count = if (state.interestedCount > 999) 999 else state.interestedCount
           b.subtitleText.text = "+ $count"
       }

        // Rebound on every bind so the click uses the latest state.
        b.actionButton.setOnClickListener { onYesClick(state, it) }
        val dateInfo = state.countdownType
        if (dateInfo is TimeLeft.DaysLeft) {
            b.detailText.visibility = View.VISIBLE
            // The unit word follows the count: 1 gives "1" and "Day", and 3 gives "3" and "Days".
            b.detailText.text = b.root.context.getString(
                R.string.zalvara_live_days_left,
                dateInfo.days.toString(),
                if (dateInfo.days == 1) "Day" else "Days"
            )
        } else {
            b.contentLayout.visibility = View.VISIBLE
            // Without a lifecycle scope from the constructor, a scope is built from the root
            // view's viewScope context on the main dispatcher.
            val scope = scope ?: CoroutineScope(b.root.viewScope.coroutineContext + Dispatchers.Main)
            timerJob = eventCardTimer.observeTicks().onEach {
                // Past the start time the event is set live and this timer collection is cancelled.
                // cancel() ends only this collection, not the scope.
                if (it > state.eventTimeStamp) {
                    state.sendAction.handleAction(FenteRioAction.SetEventLive(state.eventId, FenteRioEventType.Future, true))
                    currentCoroutineContext().cancel()
                } else {
                    // A tick equal to the timestamp still lands here and shows zero. For example,
                    // a tick of 4000 against a timestamp of 10000 formats a remaining 6000.
                    val timerData = eventCardTimer.formatDuration(state.eventTimeStamp - it)
                    bindTimer(b, timerData)
                }
            }.launchIn(scope)
        }
        }

    private fun bindTimer(b: LiveMonetizationPreEventBinding, state: FenteRioTimerData) {
        bindTimerText(
            state,
            b.valueText,
            b.labelText,
            b.statusText
        )
    }

    companion object {
        /**
         * Sends the tracking action before the request to open the FYI stoppage sheet, so on each
         * tap both reach sendAction in that order.
         */
        private fun onYesClick(state: FenteRioEventAttending, it: View) {
            //track action
            state.sendAction.handleAction(
                FenteRioAction.TrackAction(
                    "myshaadi_sl_widget_yes_cta_click",
                    state.eventId,
                    state.memberInvitationStatus,
                    state.eventStatus
                )
            )
            state.sendAction.handleAction(FenteRioAction.OpenFyiStoppage(
                StoppageData(
                    eventType = CalteBexType.FYI,
                    isMonetisedUser = state.monetization,
                    hasFreeTicket = state.isFreeTicket,
                    widgetSource = FenteRioPaymentSourceProvider.WIDGET.value,
                    eventTime = state.eventTime,
                    dateInfo = state.dateInfo,
                    eventId = state.eventId,
                    day = state.exactEventDay
                ),
            ))
        }
    }

}
