package com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model

import kotlinx.serialization.Serializable

/**
 * The meeting of a live event's match, as the event socket's MatchFound sends it (`meet`). The keys are the plain ones
 * that the names imply; the times are in seconds.
 */
@Serializable
data class MeetingDetails(
    val initiateCall: Boolean,
    val cometChatSessionId: String,
    val vendorSessionId: String? = null,
    val startTime: Long,
    val endTime: Long,
)
