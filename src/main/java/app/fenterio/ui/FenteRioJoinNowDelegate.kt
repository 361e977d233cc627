/*
 * Renders the live-event card, with a join button and a countdown to the end of the moderator
 * session. bindContent cancels the previous tick collection, builds a fresh child job of the root
 * view's viewScope, and collects eventCardTimer ticks in it, writing the remaining time into three
 * text views. Once a tick passes the session end, it asks through state.sendAction to delete and
 * refresh events, then cancels its own scope. What the button does depends on whether the state is
 * monetized.
 */
package app.fenterio.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.countdown2.EventCardTimer
import app.countdown2.FenteRioTimerData
import app.databinding.LiveMonetizationEventBinding
import app.fenterio.ui2.FenteRioAction
import app.view.coroutines.viewScope
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioPaymentSourceProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.CalteBexType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState.FenteRioEventLive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FenteRioJoinNowDelegate(
    private val eventCardTimer: EventCardTimer
) : BaseStateRenderer<FenteRioEventLive, LiveMonetizationEventBinding>(),
    FenteRioTimerView {

    /**
     * Set by renderContent and nulled by clear; bindContent returns early while it is null.
     */
    override var binding: LiveMonetizationEventBinding? = null

    /**
     * Job of the current tick collection, replaced on every bind.
     */
    private var tickJob: Job? = null

    override fun clear() {
        binding = null
    }

    override fun ViewGroup.renderContent(
        state: FenteRioEventLive
    ) {
        val b = LiveMonetizationEventBinding.inflate(
                LayoutInflater.from(context), this, true
            )
        binding = b
        bindContent(state)
    }

    override fun bindContent(state: FenteRioEventLive) {
        val b = binding ?: return

        b.actionButton.setOnClickListener { onJoinNowClick(state, it) }
        // Ticks are collected on the main dispatcher, in a child of the root view's viewScope.
        tickJob?.cancel()
        // Job(parent) makes tickJob a child of viewScope's job. Cancelling the view's job also
        // stops this collection, while cancelling tickJob leaves the view's job running.
        val scope = CoroutineScope(b.root.viewScope.coroutineContext + Job(b.root.viewScope.coroutineContext[Job]).also { tickJob = it } + Dispatchers.Main)

        eventCardTimer.observeTicks().onEach {
            if (it > state.moderatorSessionEndTimeStamp) {
                state.sendAction.handleAction(FenteRioAction.DeleteAndRefreshEvents(state.eventId, FenteRioEventType.Confirmed))
                // Cancels only the child job made for this bind, which ends the collection after
                // the delete-and-refresh request is sent.
                scope.cancel()
            } else {
                // A tick equal to the end timestamp still shows zero; the request fires only once
                // a tick is strictly past it.
                val timerData = eventCardTimer.formatDuration(state.moderatorSessionEndTimeStamp - it)
                bindTimer(b, timerData)
            }
        }.launchIn(scope)

    }

    private fun bindTimer(b: LiveMonetizationEventBinding, state: FenteRioTimerData) {
        bindTimerText(
            state,
            b.detailOne,
            b.detailTwo,
            b.detailThree
        )
    }

    companion object {
        private fun onJoinNowClick(state: FenteRioEventLive, it: View) {

            // Tracking is sent on every tap, before either branch.
            state.sendAction.handleAction(
                FenteRioAction.TrackAction(
                    "zalvara_live_join_now_clicked",
                    state.eventId, state.memberInvitationStatus, state.eventStatus
                )
            )
            // Monetized users get the join-now stoppage sheet with their ticket and confirmation
            // flags. All others join directly with the session link and call type.
            if (state.monetization) {
                state.sendAction.handleAction(
                    FenteRioAction.OpenJoinNowStoppage(
                        StoppageData(
                            eventType = CalteBexType.JoinNow,
                            isUnconfirmedFlow = state.isFreeUnconfirmed(),
                            isMonetisedUser = state.monetization,
                            hasFreeTicket = state.isFreeTicket,
                            widgetSource = FenteRioPaymentSourceProvider.WIDGET.value,
                            paidUnconfirmed = state.isPaidUnconfirmed(),
                            moderatorEndTimeStamp = state.moderatorSessionEndTimeStamp,
                            eventId = state.eventId
                        )
                    )
                )
            } else {
                state.sendAction.handleAction(
                    FenteRioAction.OnJoinEvent(
                        state.eventId,
                        state.moderatorSessionEndTimeStamp,
                        state.moderatorSessionLink,
                        state.callType,
                        state.isPaidUnconfirmed(),
                        state.isFreeUnconfirmed(),
                    )
                )
            }
        }
    }

}
