package com.zalvara.android.feature.chat.meet

import app.profile.db.ProfileCache
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.data.ProfileCallDetails
import com.zalvara.android.feature.chat.meet.data.ZalvaraMeetApi
import com.zalvara.android.feature.chat.meet.receivers.CallType
import di.factories.TrackingParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stand-in for the call engine's calls (the call service can't be had here): the details of a call to a profile
 * are made from what the caller gives and the profile as the app holds it (its name, for the call screen); the call log lives on the call service, so a call that did not happen is
 * not saved anywhere and the save says so; nor can the member sign up with it.
 */
class CallEngineCalls(private val profiles: ProfileCache) : GetProfilesForCall, IZalvaraMeetRepo {
    override suspend fun getCallDetails(
        sessionId: String,
        profileId: String,
        state: IZalvaraMeetSdkEventSource.Events.MeetCall.CallState,
        isCaller: Boolean,
        isAutomaticFlow: Boolean,
        callType: CallType,
        callContext: CallContext
    ) = CallDetails(
        callType = callType, state = state, profileId = profileId, isCaller = isCaller, isAutomaticFlow = isAutomaticFlow,
        context = callContext,
        profileDetails = withContext(Dispatchers.IO) { profiles.loadProfile(profileId) }?.let {
            ProfileCallDetails(it.id, it.basic.displayName, it.basic.firstName.orEmpty(), it.photoDetails.displayPicture?.smallImage,
                it.photoDetails.displayPicture?.semiLargeImage, it.basic.genderEnum)
        }
    )

    override suspend fun saveCallDetails(callDetails: CallDetails, sessionId: String, prinoVan: TrackingParams): Resource<Any> =
        Resource.error("the call service can't be reached", null)

    override suspend fun signUpWithZalvaraCalling(sessionId: String): Resource<ZalvaraMeetApi.SignUpCallingResponse> =
        Resource.error("the call service can't be reached", null)
}
