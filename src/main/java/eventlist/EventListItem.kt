package eventlist

import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState

// The live-event listing's rows, written from FenteRioEventViewModel (which builds them) and the listing's adapter
// delegates (which match them by type): an event card, the confirmed-section banner, the upgrade banner.
sealed interface EventListItem

data class EventCardItem(val eventUiState: EventUiState) : EventListItem

object ConfirmedBannerItem : EventListItem

class ResidencyItem(val onClick: () -> Unit) : EventListItem
