/*
 * Callback to end a call, passing the video-off state and a referrer, and to ask whether video is
 * enabled.
 */
package app.fenterio.callback

import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioEndStateReferrer

interface VideoEndListener {
    fun onEndCall(isVideoOff: Boolean, referrer: FenteRioEndStateReferrer)
    fun isVideoEnabled(): Boolean
}
