/*
 * Contract for the two OTP network steps: sending an OTP for a number and validating the OTP
 * entered. Each returns a Resource2 result.
 */
package app.verify.mobile

import app.network.Resource2
import app.otp.OTPRequest
import app.otp.OTPResponse
import app.otp.VerifyOTPRequest
import app.otp.VerifyOTPResponse

interface VerifyMobileNumberRepository {

    suspend fun verifyNumber(request: OTPRequest): Resource2<OTPResponse>

    suspend fun sendRequest(request: VerifyOTPRequest): Resource2<VerifyOTPResponse>

}
