/*
 * Immutable holder for one tracking event's fields; callers must supply every field except
 * device_info, which has a default.
 */
package com.zalvara.android.utils.tracking.snow_plow

data class WhatsappExperimentTrackingPayload(
    val memberlogin: String,
    val profileid: String,
    val app_version: String,
    val device_info: String = "",
    val platform: String,
    val event_location:String,
    val click_button:String

)
