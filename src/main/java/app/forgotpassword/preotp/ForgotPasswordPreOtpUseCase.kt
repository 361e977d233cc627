/*
 * Contract for the pre-OTP step of forgot password: checking mobile, email or general input,
 * refreshing the guest token, and sending the OTP request.
 */
package app.forgotpassword.preotp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * UseCase for the screen before OTP verification
 */
interface ForgotPasswordPreOtpUseCase {

    fun isValidInput(input: String): Boolean

    fun isValidMobile(mobile: String): Boolean

    fun getGuestToken()

    fun isValidEmail(email: String): Boolean

    fun sendOtp(input: String): Resource<SendOtpResponseWithData>

}
