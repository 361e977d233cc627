/*
 * Serializable contact details: phone, email, a mobile-verified flag, a convenient time given both
 * as text and as from/to hour and minute fields, and a status string. Missing keys take the
 * defaults below. An explicit JSON null is accepted only by the nullable fields.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Two property names differ from their keys: "email" maps to emailId and "contact_details_status"
 * maps to contactSettingStatus.
 */
@Serializable
data class Contact2(
    @SerialName("mobile_verified")
    val mobileVerified: Boolean = false,
    @SerialName("phone")
    val phone: String? = null,
    @SerialName("email")
    val emailId: String? = "",
    @SerialName("convenient_time")
    val convenientTime: String? = null,
    @SerialName("from_time_hours")
    val fromConvenientHours: Int? = null,
    @SerialName("from_time_min")
    val fromConvenientMinutes: Int? = null,
    @SerialName("to_time_hours")
    val toConvenientHours: Int? = null,
    @SerialName("to_time_min")
    val toConvenientMinutes: Int? = null,
    @SerialName("contact_details_status")
    val contactSettingStatus: String = ""
)
