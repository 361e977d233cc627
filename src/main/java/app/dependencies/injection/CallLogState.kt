package app.dependencies.injection

import app.matches.listing.ListItem

/** LiveEventCallLogViewModel's states: idle, or the call log's rows. */
sealed class CallLogState {
    object CallLogIdle : CallLogState()

    data class CallLogLoaded(val items: List<ListItem?>) : CallLogState()
}
