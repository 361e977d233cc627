package com.zalvara.android.feature.chat.meet

import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType

/**
 * The call engine's step that builds the details of a call to a profile before it starts. Written from its callers
 * (in no file; the parameter names are the ones the live events' CallDetails takes).
 */
interface GetProfilesForCall {
    suspend fun getCallDetails(
        sessionId: String,
        profileId: String,
        state: MeetCall.CallState,
        isCaller: Boolean,
        isAutomaticFlow: Boolean,
        callType: CallType,
        callContext: CallContext
    ): CallDetails
}
