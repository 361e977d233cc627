package com.zalvara.android.feature.chat.meet.receivers

/**
 * Whether a call is a voice call or a video call.
 */
enum class CallType {
    Voice,
    Video,
}
