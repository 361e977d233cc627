/*
 * Declares an OTP screen contract: an observable OtpState stream, plus verify and resend actions
 * that return nothing directly.
 */
package app.di.forgotpassword

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.forgot_password.forgot_password_otp.OtpState

interface ForgotPasswordOtpView {
    val viewState: LiveData<OtpState>
    fun isValidInput(input: String): Boolean
    fun verifyOtp(otp: String)
    fun resendOtp(input: String)
}
