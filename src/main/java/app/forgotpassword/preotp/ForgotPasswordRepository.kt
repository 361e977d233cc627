/*
 * Contract for forgot-password network calls: refreshing the guest token, optionally resending an
 * OTP afterwards, and sending an OTP for a username.
 */
package app.forgotpassword.preotp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Repository for [ForgotPasswordPreOtpUseCase]
 */
interface ForgotPasswordRepository {

    fun refreshGuestToken(callSendInputForOtp: Boolean = false, input: String = "")

    fun sendOtp(input: String): Resource<SendOtpResponseWithData>
}
