package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model

/**
 * An event listing type; [value] is the listing's list_type sent to the meet event endpoint and the
 * key its events and count are stored under.
 */
enum class FenteRioEventType(val value: String) {
    Upcoming("upcoming"),
    Confirmed("confirmed"),
    Completed("completed"),
    Future("future"),
    MostRelevant("most_relevant")
}
