/*
 * Declares the forgot-password data operations: fetching a guest token and the two OTP calls, each
 * wrapped in a Resource.
 */
package app.di.forgotpassword

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.Resource

interface ForgotPasswordRepository {
    /**
     * With all defaults, this only refreshes the token; the flags choose which OTP call to repeat
     * with otp or input.
     */
    fun getGuestToken(callVerifyOtp: Boolean = false, otp: String = "", callResendOtp: Boolean = false, input: String = "")
    fun verifyOtp(otp: String): Resource<VerifyOtpResponse>
    fun resendOtp(input: String): Resource<SendOtpResponseWithData>
}
