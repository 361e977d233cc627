/*
 * Resets a forgotten password through the forgot-password API, using values held by the preference
 * helper. resetPassword sends the new password, the OTP and the stored OTP-verification token,
 * with headers built from the preference helper. On a 401 or 403 it stores a fresh guest token
 * through obtainGuestTokenThenReset and retries once. A call counts as successful only when the
 * server's status text equals "password-changed".
 */
package resetpassword

import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.BaseErrorRepository
import com.zalvara.android.repo.ErrorLabelRepository
import com.evvitix.helpers.arch.Status
import forgotpassword.ForgotPasswordApi

class ResetPasswordRepositoryImpl(
        private val forgotPasswordApi: ForgotPasswordApi,
        private val preferenceHelper: IPreferenceHelper,
        errorLabelRepo: ErrorLabelRepository
) : BaseErrorRepository(errorLabelRepo), ResetPasswordRepository {

    /**
     * Requests a guest token and stores its access token in preferences, even when that token is
     * null. When sendResetPassword is true it then calls resetPassword and drops the result. A
     * failed token request stores nothing and skips the reset.
     */
    fun obtainGuestTokenThenReset(
            sendResetPassword: Boolean,
            otp: String,
            password: String
    ) {
        val headerMap = BaseAPI.getHeaderForGuestToken()
        val guestTokenResp = forgotPasswordApi.requestGuestToken(headerMap)
        if (guestTokenResp.status == Status.SUCCESS) {
            val accessToken = guestTokenResp.data?.data?.accessToken
            preferenceHelper.guestToken = accessToken
            if (sendResetPassword) resetPassword(otp, password)
        }
    }

    override fun resetPassword(otp: String, password: String): Resource<ResetPasswordResponse> {
        val paramMap = mapOf(
                "password" to password,
                "otp" to otp,
                "token" to preferenceHelper.verifyOtpToken
        )
        val headerMap = BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper)
        var resp = forgotPasswordApi.resetPassword(paramMap, headerMap)
        // Unauthorized or forbidden: refresh the guest token and retry
        if (resp.errorModel?.status == 401 || resp.errorModel?.status == 403) {
            // Passing false keeps this call from going back into resetPassword, so the retry
            // happens only once, on the next line.
            obtainGuestTokenThenReset(false, otp, password)
            // Retried once; its outcome is handled below like the first response.
            resp = forgotPasswordApi.resetPassword(paramMap, BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper))
        }
        // For example, a successful HTTP call whose status text is anything but "password-changed"
        // gives an error Resource carrying that text. A failed call gives the error model's
        // message, which may be null.
        return if (resp.status == Status.SUCCESS) {
            val respText = resp.data?.data?.status
            if (respText == "password-changed") Resource.success(resp.data)
            else Resource.error(respText)
        } else Resource.error(resp.errorModel?.message)
    }

}
