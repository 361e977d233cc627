package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment

import android.os.Parcelable
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import kotlinx.parcelize.Parcelize

/** The event whose call log (the members met at it) a link or a notification opens: its parameters and where it came from. */
@Parcelize
data class FenteRioEventCallLogData(
    val parameters: HashMap<String, String>,
    val referrer: FenteRioEventCardReferrer
) : Parcelable

/** Reads a live-event link's (zalvara-live-event-view-matches) or notification's parameters. */
object FenteRioDeepLinkAndNotificationData {
    fun parse(map: HashMap<String, String>, referrer: FenteRioEventCardReferrer) = FenteRioEventCallLogData(map, referrer)
}
