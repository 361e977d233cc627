/*
 * Implements the pre-OTP use case by passing each call to one collaborator. Input type detection,
 * email checks and mobile checks go to their validators, and the token refresh and OTP sending go
 * to the repository. It keeps no state of its own.
 */
package app.forgotpassword.preotp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.InputTypeDetector
import emaildialog.EmailValidator

/**
 * Implementation of [ForgotPasswordPreOtpUseCase]
 */
class ForgotPasswordPreOtpUseCaseImpl(
    private val repo: ForgotPasswordRepository,
    private val emailValidator: EmailValidator,
    private val mobileNoValidator: MobileNoValidator,
    private val detectInputType: InputTypeDetector
) :
    ForgotPasswordPreOtpUseCase {

    override fun isValidInput(input: String): Boolean = detectInputType.isValidInput(input)

    override fun isValidMobile(mobile: String): Boolean = mobileNoValidator.isValidMobile(mobile)

    /**
     * Uses the repository defaults, so the refresh never resends an OTP afterwards.
     */
    override fun getGuestToken() {
        repo.refreshGuestToken()
    }

    override fun isValidEmail(email: String): Boolean = emailValidator.isValid(email)

    override fun sendOtp(input: String): Resource<SendOtpResponseWithData> {
        return repo.sendOtp(input)
    }

}
