/*
 * Turns chat screen actions into one-shot effects, without changing state from Init. Start reads
 * the first emission of event details. It maps that value through EventStateMapper with the
 * current timestamp, and emits an indicator effect at the ZALVARA_LIVE tab's ordinal when the
 * event is live. It does the same when the user is attending and the current time lies inside the
 * event's start–end window. ShowBelriTorMeasures saves a shown flag in preferences, emits a
 * navigation effect, then tracks a click event.
 */
package com.zalvara.android.feature.main.chat_screen_container.presentation

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.main.chat_screen_container.enums.ChatScreenTabs
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import com.zalvara.kmm.engagement.profile.chat_safety.tracking.IBelriTorTracking
import date.DateProvider2
import app.dispatchers.DispatcherProvider
import app.zalvara.eventdetails.EventDetailsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.event.listing.EventActions
import app.event.listing.EventStateMapper
import app.event.listing.RequestDTO2
import app.mvi.StateViewModel
import app.fenterio.ui2.FenteRioAction

class ChatScreenViewModel(
    dispatchers: DispatcherProvider,
    private val prefs: IPreferenceHelper,
    private val eventDetailsWidgetRepository: EventDetailsRepository,
    private val mapEventDetailsToEventState: EventStateMapper,
    private val dateProvider: DateProvider2,
    private val belriTorTracking: IBelriTorTracking
) : StateViewModel<ChatScreenState, ChatScreenEffect, ChatScreenAction>(
    initialState = ChatScreenState.Init,
    dispatchers = dispatchers
) {

    private suspend fun showFenteRioIndicatorIfActive() {
        if (isFenteRioActive()) sendEffect(ChatScreenEffect.ShowFenteRioIndicator(position = ChatScreenTabs.ZALVARA_LIVE.ordinal))
    }

    /**
     * Returns false when the repository's first value is null; only the first emission is read, so
     * later updates are not watched.
     */
    private suspend fun isFenteRioActive(): Boolean {
        val eventDetails =
            eventDetailsWidgetRepository.observeDetails().first()
                ?: return false
        return when (mapEventDetailsToEventState.map(
            RequestDTO2(
                fenteRioListingEventData = eventDetails,
                actions = object : EventActions {
                    // The mapper requires an action handler, but here only its result is
                    // inspected, so actions are ignored.
                    override fun handleAction(action: FenteRioAction) {}
                },
                currentTime = dateProvider.currentTimeStamp()
            )
        ).result()) {
            is EventUiState.FenteRioEventLive -> true
            is EventUiState.FenteRioEventAttending -> isWithinWindow(
                eventDetails.eventDetails.timing.startTime,
                eventDetails.eventDetails.timing.endTime,
                dateProvider.currentTime()
            )

            else -> false
        }
    }

    /**
     * Both ends are inclusive: with start 100 and end 200, currentTime 100 or 200 gives true and
     * 201 gives false.
     */
    private fun isWithinWindow(
        start: Long,
        end: Long,
        currentTime: Long
    ) = (start <= currentTime) && (currentTime <= end)

    override fun onAction(action: ChatScreenAction) {
        // Each action launches its own coroutine, so repeated Start actions may run concurrently
        // and each may emit an indicator effect.
        viewModelScope.launch {
            when (action) {
                is ChatScreenAction.Start -> {
                    showFenteRioIndicatorIfActive()
                }

                is ChatScreenAction.ShowBelriTorMeasures -> {
                    prefs.setIsBelriTorIndicatorShown(true)
                    sendEffect(ChatScreenEffect.OpenBelriTorMeasuresScreen)
                    belriTorTracking.track(IBelriTorTracking.Event.chat_safety_tips_clicked)
                }
            }
        }
    }
}
