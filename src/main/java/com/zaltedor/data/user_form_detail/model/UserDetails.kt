package com.zaltedor.data.user_form_detail.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The member's astro user details (astro/v1/user/details, keyed by login), or the same shape
 * made from the member's own profile (user.details.toUserDetails). t is "Y" when a birth time is
 * known; secondaryId is set once the astro backend holds the member.
 */
@Serializable
data class UserDetails(
    @SerialName("age") val age: String = "",
    @SerialName("t") val t: String = "",
    @SerialName("place_of_birth") val place: String = "",
    @SerialName("session_name") val fbName: String = "",
    @SerialName("time_of_birth") val birthTime: String = "",
    @SerialName("date_of_birth") val dateOfBirth: String = "",
    @SerialName("mobile_no") val mobile: String = "",
    @SerialName("is_mobile_verified") val isMobileVerified: Boolean = false,
    @SerialName("mobile_code") val mobileCode: String = "",
    @SerialName("secondary_id") val secondaryId: String? = null,
)
