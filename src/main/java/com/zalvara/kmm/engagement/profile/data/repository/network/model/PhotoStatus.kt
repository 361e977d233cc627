package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a profile's photos may be seen; the backend sends the lowercase names. */
@Serializable
enum class PhotoStatus {
    @SerialName("show_photo") SHOW_PHOTO,
    @SerialName("photo_request") PHOTO_REQUEST,
    @SerialName("photo_request_sent") PHOTO_REQUEST_SENT,
    @SerialName("only_when_i_contact") ONLY_WHEN_I_CONTACT,
    @SerialName("when_i_contact") WHEN_I_CONTACT,
    @SerialName("coming_soon") COMING_SOON,
    @SerialName("password") PASSWORD,
}
