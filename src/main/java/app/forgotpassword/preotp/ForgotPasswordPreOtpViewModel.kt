package app.forgotpassword.preotp

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.FpPreOtpState

/**
 * View model contract for the forgot password pre-OTP screen.
 */
interface ForgotPasswordPreOtpViewModel {
    /**
     * Only isValidInput answers directly. The other methods return nothing.
     */
    val viewState: LiveData<FpPreOtpState>

    fun isValidInput(input: String): Boolean

    fun isValidMobile(mobile: String)

    fun isValidEmail(email: String)

    fun getGuestToken()

    fun sendOtp(input: String)

}
