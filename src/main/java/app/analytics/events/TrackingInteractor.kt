/*
 * Supplies stored device and member values and sends prepared tracking requests.
 * TrackEventUseCaseImpl reads fcmToken, gaid and memberLogin while building a body, then passes
 * the header map and body to either the synchronous or the asynchronous send method.
 */
package app.analytics.events

import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import java.util.HashMap

interface TrackingInteractor {

    val fcmToken: String?

    val gaid: String?

    val memberLogin: String?

    fun sendTrackEvent(headerMap: HashMap<String, String>, rawReqModel: EventBody): ResponseData?

    fun sendTrackEventAsync(headerMap: HashMap<String, String>, rawReqModel: EventBody, icallback: TrackEventUseCaseImpl.ApiResponseCallback?)
}
