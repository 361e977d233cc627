package com.zalvara.android.feature.chat.meet

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.data.ZalvaraMeetApi
import com.zalvara.android.feature.chat.meet.receivers.CallType
import di.factories.TrackingParams

/**
 * Stand-in for the call engine's calls (the call service can't be had here): the details of a call to a profile
 * are made from what the caller gives; the call log lives on the call service, so a call that did not happen is
 * not saved anywhere and the save says so; nor can the member sign up with it.
 */
class CallEngineCalls : GetProfilesForCall, IZalvaraMeetRepo {
    override suspend fun getCallDetails(
        sessionId: String,
        profileId: String,
        state: IZalvaraMeetSdkEventSource.Events.MeetCall.CallState,
        isCaller: Boolean,
        isAutomaticFlow: Boolean,
        callType: CallType,
        callContext: CallContext
    ) = CallDetails(callType = callType, state = state, profileId = profileId)

    override suspend fun saveCallDetails(callDetails: CallDetails, sessionId: String, prinoVan: TrackingParams): Resource<Any> =
        Resource.error("the call service can't be reached", null)

    override suspend fun signUpWithZalvaraCalling(sessionId: String): Resource<ZalvaraMeetApi.SignUpCallingResponse> =
        Resource.error("the call service can't be reached", null)
}
