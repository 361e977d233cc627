/*
 * Retrofit contract that submits a name for verification by PUT and returns the server's
 * verification result wrapped in GenericData.
 */
package com.zalvara.android.feature.rog.invalid_name.data.network

import com.zalvara.android.data.network.soa_api.base.GenericData
import app.user.model.UpdateNameRequest
import app.user.model.UpdateNameResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface NameVerificationApi {

    /**
     * The member login is put into the path as given, without Retrofit escaping it.
     */
    @PUT("/api/verification/{memberlogin}?type=name")
    suspend fun putNameVerification(
        @HeaderMap headerMap: Map<String, String>,
        @Path(value = "memberlogin", encoded = true) memberlogin: String,
        @Body requestData: UpdateNameRequest
    ): GenericData<UpdateNameResponse>
}
