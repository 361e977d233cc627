/*
 * Flat set of string fields, each empty by default, so a caller can set just the values it knows
 * using named arguments and leave the rest blank; equality and copy come from the data class.
 */
package com.zalvara.android.data.number_verification

data class VerifyOtpRequestMetadataTpeModel(
    val track: String = "",
    val bucket: String = "",
    val entry_point_referrer: String = "",
    val previous_page_url: String = "",
    val landing_page_url: String = "",
    val landing_page_name: String = "",
    val posted_url: String = "",
    val medium: String = "",
    val event_name: String = "",
    val api_id_pin: String = "",
    val service_provider: String = "",
    val platform: String = "",
    val type: String = "",
    val phone_number: String = ""
)
