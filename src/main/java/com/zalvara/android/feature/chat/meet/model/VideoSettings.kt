package com.zalvara.android.feature.chat.meet.model

/**
 * The member's own voice/video calling settings: which calls they take, the chosen preference
 * (a config option's value, "none" when neither call type is on) and the time slot and days they
 * are available. Stored as JSON in the preferences (MEET_SETTINGS).
 */
data class VideoSettings(
    val forMemberId: String? = null,
    val voiceEnable: Boolean? = null,
    val videoEnable: Boolean? = null,
    val setting: String? = null,
    val fromHour: Int? = null,
    val fromMin: Int? = null,
    val toHour: Int? = null,
    val toMin: Int? = null,
    val days: String? = null,
    val meetingAvailability: String? = null,
    val privilege: String? = null,
    val customVideoMaxParticipants: Int? = null,
    val customMaxVideoSessionDuration: Int? = null,
    val isAlreadyOfferSlot: Boolean? = null,
    val isExecutiveCall: Boolean? = null
)
