/*
 * Implements those operations by plain delegation. Input checking goes to the injected
 * InputTypeDetector, and both code calls go straight to the repository, whose Resource is returned
 * unchanged. Any token handling or retry therefore happens in the repository, not here.
 */
package app.di.forgotpassword

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.InputTypeDetector

class ForgotPasswordInteractorImpl(
    private val repo: ForgotPasswordRepository,
    private val detectInputType: InputTypeDetector,
) : ForgotPasswordInteractor {

    override fun isValidInput(input: String): Boolean {
        return detectInputType.isValidInput(input)
    }

    override fun verifyOtp(otp: String): Resource<VerifyOtpResponse> {
        return repo.verifyOtp(otp)
    }

    /**
     * The input is passed on as given; this method does not run isValidInput on it first.
     */
    override fun resendOtp(input: String): Resource<SendOtpResponseWithData> {
        return repo.resendOtp(input)
    }
}
