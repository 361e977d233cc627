package com.zalvara.android.feature.profile.detail.data

/** A profile's online state for chat. */
enum class ChatStatus {
    Online,
    Idle,
    Offline,
}
