package com.zalvara.kmm.members.truecaller.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The backend's answer to user/v1/truecaller, with what TrueCallerLoginRepository reads of it (keys snake_case: no file names them). */
@Serializable
data class TrueCallerInfoNetworkModel(val data: Data) {
    @Serializable
    data class Data(
        @SerialName("user_data") val userData: UserData,
        @SerialName("contact_token") val contactToken: String? = null,
        @SerialName("next_action") val nextAction: String? = null
    )

    @Serializable
    data class UserData(
        @SerialName("phone_number_with_pin") val phoneNumberWithPin: String,
        @SerialName("first_name") val firstName: String = "",
        @SerialName("last_name") val lastName: String = ""
    )
}
