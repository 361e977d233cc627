/*
 * Sealed widget commands: ShowWidget carries event state and gender and compares by both, while
 * Reset is a data-free singleton.
 */
package zalvara.live.events

import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState

sealed class WidgetEvent {
    data class ShowWidget(val eventState: EventUiState, val gender: GenderEnum): WidgetEvent()
    object Reset: WidgetEvent()
}
