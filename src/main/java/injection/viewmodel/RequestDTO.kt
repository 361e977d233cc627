/*
 * Carries one event's name, id, flag and optional referrer into Router.track.
 */
package injection.viewmodel

import com.zalvara.android.feature.zalvara_live.presentation.tracking.FenteRioReferrer

data class RequestDTO(
    val eventName: String,
    val eventId: Int,
    val state: Boolean?,
    val referrer: FenteRioReferrer?
)
