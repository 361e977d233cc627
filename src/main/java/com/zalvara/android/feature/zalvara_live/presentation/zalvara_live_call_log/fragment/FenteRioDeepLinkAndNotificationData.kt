package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment

import android.os.Parcelable
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import kotlinx.parcelize.Parcelize

/** The event whose call log (the members met at it) a link or a notification opens: its parameters and where it came from. */
@Parcelize
data class FenteRioEventCallLogData(
    val parameters: HashMap<String, String>,
    val referrer: FenteRioEventCardReferrer
) : Parcelable {
    // The call log's view model reads these (no file names their keys but event_id): the event, its name,
    // feedback link, city and rich media.
    fun a(): Int = parameters.getValue("event_id").toInt()
    fun c(): String? = parameters["event_name"]
    fun d(): String? = parameters["feedback_link"]
    fun e(): String? = parameters["city"]
    fun f(): String? = parameters["rich_media"]
}

/** Reads a live-event link's (zalvara-live-event-view-matches) or notification's parameters. */
object FenteRioDeepLinkAndNotificationData {
    fun parse(map: HashMap<String, String>, referrer: FenteRioEventCardReferrer) = FenteRioEventCallLogData(map, referrer)
}
