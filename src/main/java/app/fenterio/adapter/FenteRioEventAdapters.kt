/*
 * Keeps one state renderer per event id, building it from the event's UI state and returning it on
 * later lookups. createAdapter maps each EventUiState subtype to a renderer type. For attending
 * events, the monetization flag and the chatbot experiment bucket also decide the type. getAdapter
 * builds a candidate for an id it already knows and may swap it in, and releaseAdapters clears
 * every cached renderer and then empties the map.
 */
package app.fenterio.adapter

import android.util.ArrayMap
import androidx.lifecycle.LifecycleCoroutineScope
import app.countdown2.EventCardTimer
import app.fenterio.ui.ActiveEventCardHolder
import app.fenterio.ui.BaseStateRenderer
import app.fenterio.ui.EventCardCountdownRenderer
import app.fenterio.ui.EventMissedRenderer
import app.fenterio.ui.EventPlaceholderRenderer
import app.fenterio.ui.PlaceholderEventCardHolder
import app.fenterio.ui.FenteRioEventCardDelegate
import app.fenterio.ui.FenteRioJoinNowDelegate
import app.fenterio.ui.FenteRioSpokeToDelegate
import app.fenterio.ui.FenteRioTitleDelegate
import app.fenterio.ui.UpcomingEventCardHolder
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class FenteRioEventAdapters(
    private val eventCardTimer: EventCardTimer,
    private val scope: LifecycleCoroutineScope? = null,
    private val fenteRioChatBotExperiment : ExperimentBucket,
) {

    /**
     * Keyed by eventId despite the name, so two events in the same state hold separate renderers.
     */
    private val adaptersByType = ArrayMap<Int, BaseStateRenderer<*, *>>()

    private fun createAdapter(
        fenteRioListingEventState: EventUiState,
    ): BaseStateRenderer<*, *> {
        // This is a when expression with is-checks and no else branch, so every EventUiState
        // subtype needs a case here or the code will not compile.
        return when (fenteRioListingEventState) {
            is EventUiState.FenteRioEventAttending -> {
                // Monetized attending events always get the event card delegate. Otherwise bucket
                // A gets the countdown renderer and any other bucket gets the active card holder.
                if (
                    fenteRioListingEventState.monetization
                ) {
                    FenteRioEventCardDelegate(
                        eventCardTimer,
                        scope
                    )
                }else if(fenteRioChatBotExperiment == ExperimentBucket.A) {
                    EventCardCountdownRenderer(eventCardTimer, scope)
                } else {
                    ActiveEventCardHolder(eventCardTimer, scope)
                }
            }
            is EventUiState.FenteRioZeroInteractionPostEvent -> PlaceholderEventCardHolder()
            is EventUiState.FenteRioEventInvitedState -> UpcomingEventCardHolder(eventCardTimer)
            is EventUiState.FenteRioEventLive -> FenteRioJoinNowDelegate(eventCardTimer = eventCardTimer)
            is EventUiState.FenteRioEventDidntAttend -> EventMissedRenderer()
            is EventUiState.FenteRioPostEvent -> FenteRioSpokeToDelegate()
            is EventUiState.FenteRioEventGenericInfoState -> FenteRioTitleDelegate()
            is EventUiState.FenteRioPastEventIntermediaryState -> EventPlaceholderRenderer()
        }
    }

    fun getAdapter(
        fenteRioListingEventState: EventUiState,
    ): BaseStateRenderer<*, *> {
        // On the first lookup of an id, prepareAdapter fills the slot and the non-null assertion
        // reads it back.
        if (adaptersByType[fenteRioListingEventState.eventId] == null) {
            prepareAdapter(fenteRioListingEventState)
            return adaptersByType[fenteRioListingEventState.eventId]!!
        } else {
            val adapter = adaptersByType[fenteRioListingEventState.eventId]!!
            // A fresh candidate is built on every lookup of a known id. If it compares unequal to
            // the cached one, it replaces it. For example, an event cached as invited, which uses
            // UpcomingEventCardHolder, that now arrives as live builds a FenteRioJoinNowDelegate,
            // which is stored and returned.
            val newAdapter = createAdapter(fenteRioListingEventState)
            if (adapter != newAdapter) {
                adaptersByType[fenteRioListingEventState.eventId] = newAdapter
                return newAdapter
            }

            return adapter
        }
    }

    /**
     * Does nothing when the id already has a renderer, so renderers can be pre-built without
     * overwriting cached ones.
     */
    fun prepareAdapter(fenteRioListingEventState: EventUiState) {
        if (adaptersByType[fenteRioListingEventState.eventId] == null) {
            val adapter = createAdapter(fenteRioListingEventState)
            adaptersByType[fenteRioListingEventState.eventId] = adapter
        }
    }

    /**
     * Each renderer's clear runs before the map is emptied, so the next getAdapter builds new
     * renderers.
     */
    fun releaseAdapters() {
        adaptersByType.values.forEach { adapter ->
            adapter.clear()
        }
        adaptersByType.clear()
    }
}
