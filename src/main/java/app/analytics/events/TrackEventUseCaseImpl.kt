/*
 * Turns each TrackingEvent into a header map and a request body, then hands both to a
 * TrackingInteractor for sending. buildRequest picks the extras for each event and buildEventBody
 * wraps them. buildEventDetails adds the member login and event name, and buildEventInfo fills the
 * device fields from the interactor. Both public methods build the request on the calling thread.
 * Interactor values are read while building, so the body reflects stored preferences at call time.
 */
package app.analytics.events

import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.ChannelInfo
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventDetails
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventInfo
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import java.util.HashMap

/**
 * Open class; its builders are private, so a subclass can override only trackEvent and
 * trackEventAsync.
 */
open class TrackEventUseCaseImpl(private val interactor: TrackingInteractor) : TrackEventUseCase {

    /**
     * Receives the response, possibly null, of an asynchronous send.
     */
    interface ApiResponseCallback {
        fun onApiResponse(response: ResponseData?)
    }

    /**
     * @Note - this is creating new Header Map
     */
    private fun newHeaderMap(): HashMap<String, String> {
        // A fresh map is returned for every request because the interactor adds its headers into
        // the map it is given.
        return hashMapOf()
    }

    private fun buildEventInfo(
            eventTypes: TrackingEvent,
            fcmToken: String?,
            channel: Map<String, ChannelInfo>?,
            permissionData: Map<String, Boolean>?,
            channelSetting: Boolean?,
    ): EventInfo {
        return EventInfo().apply {
            source = eventTypes.source
            // Precondition: interactor.gaid must be set before any event is built, since a null
            // value throws a NullPointerException here.
            device_id = interactor.gaid!!
            system_settings = channelSetting
            this.channel = channel
            permissions = permissionData
            device_token = fcmToken
        }
    }

    private fun buildEventDetails(
            eventTypes: TrackingEvent,
            fcmToken: String?,
            channel: Map<String, ChannelInfo>?,
            channelSetting: Boolean?,
            permissionData: Map<String, Boolean>?
    ): EventDetails {
        return EventDetails().apply {
            // A missing member login becomes an empty string in the body; the interactor's send
            // methods decide separately whether to send at all.
            memberlogin = interactor.memberLogin ?: ""
            event_name = eventTypes.eventName
            event_info = buildEventInfo(eventTypes, fcmToken, channel, permissionData, channelSetting)
        }

    }

    /**
     * Through the defaults, events without extras still get system_settings true and a null token,
     * channel and permissions. Example: TrackLogin yields event_info with device_id from gaid,
     * system_settings true and the remaining fields null.
     */
    private fun buildEventBody(
            eventTypes: TrackingEvent,
            fcmToken: String? = null,
            channel: Map<String, ChannelInfo>? = null,
            notificationSetting: Boolean = true,
            permissionData: Map<String, Boolean>? = null,
    ): EventBody {
        // The body map holds two keys: the event type mapped to its details, and "type" mapped to
        // a one-element array of that same type. Example: TokenGenerated gives
        // {"track_new_token_generated": details, "type": ["track_new_token_generated"]}.
        return EventBody(
                hashMapOf(
                        eventTypes.eventType to buildEventDetails(
                                eventTypes,
                                fcmToken,
                                channel,
                                notificationSetting,
                                permissionData
                        ),
                        "type" to arrayOf(eventTypes.eventType)
                )
        )
    }

    private fun buildRequest(eventTypes: TrackingEvent): Result {
        // The when has no else branch and is used as a value, so it must cover every TrackingEvent
        // subclass; a new subclass without a branch here fails to compile.
        return when (eventTypes) {
            is TokenGenerated -> Result(newHeaderMap(), buildEventBody(eventTypes, fcmToken = interactor.fcmToken ?: ""))
            is TrackLogin -> Result(newHeaderMap(), buildEventBody(eventTypes))
            is TrackLogout -> Result(newHeaderMap(), buildEventBody(eventTypes))
            is NotificationSettingChanged -> Result(newHeaderMap(), buildEventBody(eventTypes, channel = eventTypes.channel, notificationSetting = eventTypes.notificationSetting))
            is MeetPermissionChanged -> Result(newHeaderMap(), buildEventBody(eventTypes, permissionData = mutableMapOf<String, Boolean>().also { map ->
                eventTypes.permissionData.forEach {
                    // A later entry with the same forPermission overwrites an earlier one.
                    // Example: [camera=false, camera=true] becomes {camera=true}.
                    map[it.forPermission] = it.granted
                }
            }))
            is TrackAppLaunch -> Result(newHeaderMap(), buildEventBody(eventTypes))
        }
    }


    /**
     * Track Event Synchronously
     */
    override fun trackEvent(eventTypes: TrackingEvent): ResponseData? {
        // Builds and sends on the calling thread and returns whatever the interactor returns,
        // which can be null.
        val (headerMap, rawReqModel) = buildRequest(eventTypes)
        return interactor.sendTrackEvent(headerMap, rawReqModel)
    }

    /**
     * Track Event by Firing a Background Job on ThreadPool
     */
    override fun trackEventAsync(eventTypes: TrackingEvent, callback: ApiResponseCallback?) {
        // The request is built on the caller's thread; the interactor decides where the send runs
        // and whether the callback is invoked.
        val (headerMap, rawReqModel) = buildRequest(eventTypes)
        interactor.sendTrackEventAsync(headerMap, rawReqModel, callback)
    }


    /**
     * Data Classes
     */
    data class Result(
            val headerMap: HashMap<String, String>,
            val rawReqModel: EventBody
    )

}
