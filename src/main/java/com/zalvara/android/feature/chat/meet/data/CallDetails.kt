package com.zalvara.android.feature.chat.meet.data

import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.receivers.CallType
import java.io.Serializable

/**
 * The details of one call that the call engine's events carry. Written from its callers (in no file): the built
 * ones read why the call ended ("declined" when the other side declined it); the call launch (MeetCallLauncher)
 * reads its type and state and hands the details to the call screen as an extra. A live event's session
 * (FenteRioSessionFragmentFactory) gives the rest: the call engine's session, who calls, both members, where the
 * call is made and its type (`data`).
 */
data class CallDetails(
    val endReason: String? = null,
    val callType: CallType? = null,
    val state: IZalvaraMeetSdkEventSource.Events.MeetCall.CallState? = null,
    val profileId: String? = null,
    val isCaller: Boolean = false,
    val sessionId: String? = null,
    val initiatedAt: String? = null,
    val memberDetails: MemberCallDetails? = null,
    val profileDetails: ProfileCallDetails? = null,
    val isAutomaticFlow: Boolean = false,
    val context: CallContext? = null,
    val data: CallType? = null
) : Serializable
