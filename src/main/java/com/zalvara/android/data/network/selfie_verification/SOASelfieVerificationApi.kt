/*
 * Declares one Retrofit call that PUTs a selfie verification result for a member and wraps the
 * reply in GenericData.
 */
package com.zalvara.android.data.network.selfie_verification

import com.zalvara.android.data.network.soa_api.base.GenericData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface SOASelfieVerificationApi {

    /**
     * The member login goes into the path unencoded because encoded is true, the token travels in
     * the X-Access-Token header, and type=selfie is fixed.
     */
    @PUT("api/verification/{memberlogin}?type=selfie")
    fun setDataForVideoVerification(
        @Path(value = "memberlogin", encoded = true) memberlogin: String,
        @Header("X-Access-Token") token: String,
        @Body videoStatus: VideoStatusRequestModel
    ): Call<GenericData<VideoStatusResponseModel>>
}
