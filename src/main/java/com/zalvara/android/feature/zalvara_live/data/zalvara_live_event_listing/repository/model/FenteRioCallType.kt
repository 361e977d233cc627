package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model

/**
 * How a live event is joined: a VOX event fetches its page content before joining, the others join directly.
 */
enum class FenteRioCallType {
    VOX,
    VIDEO;

    companion object {
        /** The call type the server names, in any case; a blank or unknown one is VIDEO. */
        fun fromValue(value: String?): FenteRioCallType =
            entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: VIDEO
    }
}
