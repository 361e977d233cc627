/*
 * Declares the forgot-password operations a caller needs: checking an entered value, and verifying
 * or resending a one-time code, each with a wrapped result.
 */
package app.di.forgotpassword

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.Resource

interface ForgotPasswordInteractor {
    fun isValidInput(input: String): Boolean
    fun verifyOtp(otp: String): Resource<VerifyOtpResponse>
    fun resendOtp(input: String): Resource<SendOtpResponseWithData>
}
