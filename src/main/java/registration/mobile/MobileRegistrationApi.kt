/*
 * Declares the two suspend network calls of mobile registration. One submits a number with its
 * country, country code and an optional id, and the other verifies an OTP under a regFlowKey. Each
 * returns its response wrapped in Resource2.
 */
package registration.mobile

import app.network.resource.Resource2
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.SubmitMobileNoNetworkResponse
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.VerifyOTPNetworkResponse

interface MobileRegistrationApi {
    suspend fun submitMobileNo(
        country: String,
        countryCode: String,
        mobileNumber: String,
        id: String?
    ): Resource2<SubmitMobileNoNetworkResponse>

    suspend fun verifyOtp(otp: String, regFlowKey: String): Resource2<VerifyOTPNetworkResponse>
}
