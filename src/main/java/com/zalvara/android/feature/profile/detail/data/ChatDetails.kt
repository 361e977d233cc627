package com.zalvara.android.feature.profile.detail.data

/** Online status of a profile for chat. */
data class ChatDetails(
    val icon_status: String? = null,
    val lastonlinestatus_time: Long = 0,
    val lastOnlineText: String? = null,
)
