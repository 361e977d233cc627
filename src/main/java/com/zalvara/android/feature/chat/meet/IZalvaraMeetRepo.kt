package com.zalvara.android.feature.chat.meet

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.data.ZalvaraMeetApi
import di.factories.TrackingParams

/**
 * The call engine's store of calls: a call that did not happen is saved with its reason; the member signs up with
 * the calling service (GaldeRixLauncherImpl, before the astro flow). Written from its callers (in no file).
 */
interface IZalvaraMeetRepo {
    suspend fun saveCallDetails(callDetails: CallDetails, sessionId: String, prinoVan: TrackingParams): Resource<Any>

    suspend fun signUpWithZalvaraCalling(sessionId: String): Resource<ZalvaraMeetApi.SignUpCallingResponse>
}
