/*
 * Holds nine strings that kotlinx.serialization reads and writes under snake_case JSON keys,
 * except medium and platform, which keep their property names.
 */
package com.zalvara.kmm.members.number_verification.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to an empty string, so an absent key decodes as empty while an explicit JSON
 * null stays null.
 */
@Serializable
data class Tpe(
    @SerialName("cro_login") var croLogin: String? = "",
    @SerialName("entry_point_referrer") var entryPointReferrer: String? = "",
    @SerialName("event_name") var eventName: String? = "",
    @SerialName("landing_page_name") var landingPageName: String? = "",
    @SerialName("landing_page_url") var landingPageUrl: String? = "",
    var medium: String? = "",
    var platform: String? = "",
    @SerialName("posted_url") var postedUrl: String? = "",
    @SerialName("previous_page_url") var previousPageUrl: String? = ""
)
