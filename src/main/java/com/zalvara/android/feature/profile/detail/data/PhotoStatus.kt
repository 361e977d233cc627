package com.zalvara.android.feature.profile.detail.data

/** How a profile's photos may be seen, under the names the backend and the photo table store. */
enum class PhotoStatus {
    show_photo,
    photo_request,
    photo_request_sent,
    only_when_i_contact,
    when_i_contact,
    coming_soon,
    password,
}
