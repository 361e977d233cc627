/*
 * Decodes one profile of the self-details response. Every field has a default, so keys missing
 * from the JSON decode as empty strings, zero or empty nested objects instead of failing.
 */
package user.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One profile of the member's self details (v1/profiles/selfdetails, decorator
 * self_astro_details_mobile): the parts toUserDetails reads.
 */
@Serializable
data class UserProfileData(
    @SerialName("profile_info") val profileInfo: ProfileInfo = ProfileInfo(),
    @SerialName("contact") val contact: Contact = Contact(),
) {
    @Serializable
    data class ProfileInfo(
        val name: String = "",
        val city: String = "",
        val age: Int = 0,
        @SerialName("birth_time") val birthTime: String = "",
    )

    /**
     * mobile_verified is decoded as a string, not a boolean.
     */
    @Serializable
    data class Contact(
        val mobile: String = "",
        @SerialName("country_code") val countryCode: String = "",
        @SerialName("mobile_verified") val mobileVerified: String = "",
    )
}
