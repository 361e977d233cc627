package com.zalvara.android.feature.profile.detail.data

/** Online status of a profile for chat. */
data class ChatDetails(
    val icon_status: String? = null,
    val lastonlinestatus_time: Long = 0,
    val lastOnlineText: String? = null,
) {
    /** The icon status as a ChatStatus (by name, any case); an unknown or missing one is Offline. */
    fun iconStatus() = ChatStatus.entries.firstOrNull { it.name.equals(icon_status, true) } ?: ChatStatus.Offline
}
