package com.zalvara.android.feature.chat.meet

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.data.CallDetails
import di.factories.TrackingParams

/**
 * The call engine's store of calls: a call that did not happen is saved with its reason. Written from its callers
 * (in no file).
 */
interface IZalvaraMeetRepo {
    suspend fun saveCallDetails(callDetails: CallDetails, sessionId: String, prinoVan: TrackingParams): Resource<Any>
}
