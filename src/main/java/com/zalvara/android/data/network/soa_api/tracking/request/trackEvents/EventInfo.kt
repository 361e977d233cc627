package com.zalvara.android.data.network.soa_api.tracking.request.trackEvents

/**
 * The details of an EventDetails: where it came from, the device, and the notification and
 * permission settings that the event reports.
 */
class EventInfo {
    var source: String = ""
    var device_id: String = ""
    var system_settings: Boolean? = null
    var channel: Map<String, ChannelInfo>? = null
    var permissions: Map<String, Boolean>? = null
    var device_token: String? = null
}
