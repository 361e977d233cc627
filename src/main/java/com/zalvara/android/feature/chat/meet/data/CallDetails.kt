package com.zalvara.android.feature.chat.meet.data

import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.receivers.CallType
import java.io.Serializable

/**
 * The details of one call that the call engine's events carry. Written from its callers (in no file): the built
 * ones read why the call ended ("declined" when the other side declined it); the call launch (MeetCallLauncher)
 * reads its type and state and hands the details to the call screen as an extra.
 */
data class CallDetails(
    val endReason: String? = null,
    val callType: CallType? = null,
    val state: IZalvaraMeetSdkEventSource.Events.MeetCall.CallState? = null,
    val profileId: String? = null
) : Serializable
