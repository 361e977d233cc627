package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/** The account request's answer (POST api/profiles/user-save): the new member's token and account. */
@Serializable
data class ProfileRegisteredResponse(
    val accessToken: String,
    val data: Data,
) {
    @Serializable
    data class Data(val account: Account)
}

/** The phone number request's answer (PUT api/contacts/{memberlogin}): the contact's salt. */
@Serializable
data class RegisterPhoneNumberNetworkModel(val data: Data? = null) {
    @Serializable
    data class Data(val contactSalt: String = "")
}

/** The profile creation's answer: the member's ROG status (is ROG, next page, status) and whether family details are asked next. */
@Serializable
data class Reg2ProfileCreateResponse(
    val rogStatus: RogStatus = RogStatus(),
    val stopPage: StopPage = StopPage(),
) {
    @Serializable
    data class RogStatus(val isROG: String = "", val nextPage: String = "", val status: String = "")

    @Serializable
    data class StopPage(val improveFamilyDetails: Boolean = false)
}

/** The profile creation's metadata (the request's "metadata"), as RegistrationSubmitterImpl fills it; the client adds the device id. */
@Serializable
data class CreateProfileMetaData(
    val regEndTime: String = "",
    val note: String = "",
    val optin_profile: String = "",
    val source: String = "",
    val exchange_token: String = "",
    val deviceId: String = "",
)

/** The about-me update (PUT api/profiles/{memberlogin}, under "data"). */
@Serializable
data class ProfileUpdateAboutMeNetworkModelForReg2x3(val trait: Trait)

/** The about-me update's metadata, as AboutMeUpdateUseCase fills it. */
@Serializable
data class UpdateProfileAboutMeMetaData(
    val source: String = "",
    val updateShortURL: Boolean = false,
    val affiliated: String = "",
)

/** The missing details' update (PUT api/profiles/{memberlogin}, under "data"): college, employer and income. */
@Serializable
data class MissingDetailsNetworkModel(
    val education: missingdetails.model.MissingDetailsEducation,
    val profession: missingdetails.model.Profession2,
)

/** The member's contact details (GET api/contact/{memberlogin}): one entry a profile, its details. */
@Serializable
data class ContactDetailsResponse(val data: List<Entry>? = null) {
    @Serializable
    data class Entry(val details: ContactDetailsForReg2? = null)
}

/** The contact details registration page 2 reads: the mobile number (empty when none is stored). */
@Serializable
data class ContactDetailsForReg2(val mobile: String? = null)

/** The about-me template (GET api/template/{memberlogin}?type=about_me). */
@Serializable
data class AboutMeNetworkModel(val aboutMe: String? = null)
