/*
 * Wraps a Retrofit instance; each read of soaClient calls create again and gets a new API proxy.
 */
package com.zalvara.android.data.network.selfie_verification

import retrofit2.Retrofit

class RetrofitSelfieVerificationClient(private val retrofit: Retrofit) {

    val soaClient: SOASelfieVerificationApi
        get() = retrofit.create(SOASelfieVerificationApi::class.java)
}
