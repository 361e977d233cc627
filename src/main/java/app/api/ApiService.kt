/*
 * Declares suspend calls that send a one-time code and verify it, each returning its response
 * wrapped in Resource2.
 */
package app.api

import app.network.Resource2
import app.otp.OTPRequest
import app.otp.OTPResponse
import app.otp.VerifyOTPRequest
import app.otp.VerifyOTPResponse

interface ApiService {

    suspend fun sendOtp(
        request: OTPRequest
    ): Resource2<OTPResponse>


    suspend fun validateOtp(
        request: VerifyOTPRequest
    ): Resource2<VerifyOTPResponse>
}
