/*
 * Holds the mapper's result; eventState is nullable, so callers must handle a missing state.
 */
package app.event.listing

import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState

data class ResponseDTO(
    val eventState: EventUiState?
)
