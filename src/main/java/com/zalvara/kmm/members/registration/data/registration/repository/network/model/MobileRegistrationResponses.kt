package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/** The answer to the OTP request (POST api/otp/regwithmobile/send): the id of this sign-up's flow, which the validation sends back. */
@Serializable
data class SubmitMobileNoNetworkResponse(val data: Data) {
    @Serializable
    data class Data(val id: String)
}

/** The answer to the OTP validation (POST api/otp/regwithmobile/validate); no member of it is read. */
@Serializable
class VerifyOTPNetworkResponse
