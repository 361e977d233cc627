package com.zalvara.kmm.engagement.profile.chat_safety.tracking

/**
 * Tracks the chat safety ("BelriTor") tips and nudges; each event is sent under its name.
 */
interface IBelriTorTracking {

    fun track(event: Event)

    @Suppress("EnumEntryName")
    enum class Event {
        chat_safety_tips_clicked,
        chat_safety_tips_closed,
        chat_safety_tips_more_clicked,
        chat_safety_tips_viewed,
        chat_window_safety_nudge_eligible,
        chat_window_safety_nudge_viewed
    }
}
