package com.zalvara.android.data.network.soa_api.tracking.request.trackEvents

/**
 * One tracked event in an EventBody: the member it is for, its name and its details.
 */
class EventDetails {
    var memberlogin: String = ""
    var event_name: String = ""
    var event_info: EventInfo? = null
}
