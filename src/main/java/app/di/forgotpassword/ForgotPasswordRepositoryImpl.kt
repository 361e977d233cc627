/*
 * Calls the forgot-password API to verify or resend a one-time code, keeping the guest and
 * verify-OTP tokens in the preference helper. Each OTP call builds its headers from the stored
 * tokens. When the error status is 401 or 403, it fetches a fresh guest token through
 * getGuestToken with default flags, so nothing is repeated inside that call, and then retries
 * exactly once. A successful resend stores the returned verify token, which a later verifyOtp
 * sends, so resend has to come before verify. Results become a Resource success carrying the
 * response data, or an error carrying the error message.
 */
package app.di.forgotpassword

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.BaseErrorRepository
import com.zalvara.android.repo.ErrorLabelRepository
import com.evvitix.helpers.arch.Status
import forgotpassword.ForgotPasswordApi

class ForgotPasswordRepositoryImpl(
    private val forgotPasswordApi: ForgotPasswordApi,
    private val preferenceHelper: IPreferenceHelper,
    errorLabelRepo: ErrorLabelRepository
) : BaseErrorRepository(errorLabelRepo), ForgotPasswordRepository {
    /**
     * Stores a new guest token, then repeats whichever call the flags select. The repeated call's
     * result is dropped.
     */
    override fun getGuestToken(callVerifyOtp: Boolean, otp: String, callResendOtp: Boolean, input: String) {
        val response = forgotPasswordApi.requestGuestToken(BaseAPI.getHeaderForGuestToken())
        if (response.status == Status.UNSUCCESSFUL) {
            val error = response.errorModel?.message_shortcode?.let { getError(it) }

            response.errorModel = response.errorModel?.copy(
                message = error?.message,
                header = error?.header
            )
        }
        if (response.status == Status.SUCCESS) {
            preferenceHelper.setGuestToken(response.data?.data?.accessToken)

            if (callVerifyOtp) verifyOtp(otp)
            if (callResendOtp) resendOtp(input)
        }
    }

    override fun verifyOtp(otp: String): Resource<VerifyOtpResponse> {
        // The verify token read here is the one saved by the last successful resendOtp.
        val map = mapOf(
            "otp" to otp,
            "token" to preferenceHelper.getVerifyOtpToken()
        )
        var response = forgotPasswordApi.verifyOtp(
            map,
            BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper)
        )

        // Token rejected: fetch a guest token and repeat the call
        if (response.errorModel?.status == 401
            || response.errorModel?.status == 403
        ) {
            // Defaults make getGuestToken repeat nothing, so this branch runs at most once per
            // verifyOtp call.
            getGuestToken()
            response = forgotPasswordApi.verifyOtp(
                map,
                BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper)
            )
        }

        // After a retry, only the retried response decides the result; for example, 403 followed
        // by success returns success.
        return if (response.status == Status.SUCCESS
        ) Resource.success(response.data)
        else Resource.error(response.errorModel?.message)
    }

    override fun resendOtp(input: String): Resource<SendOtpResponseWithData> {
        // Every call from here sends retry as the string true.
        val map = mapOf("username" to input, "retry" to "true")
        var response =
            forgotPasswordApi.sendOtp(map, BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper))

        // Stored before the 401/403 check, so a rejected first attempt leaves the previous verify
        // token in place until the retry succeeds.
        if (response.status == Status.SUCCESS) {
            preferenceHelper.setVerifyOtpToken(response.data?.data?.token)
        }

        // Token rejected: fetch a guest token and repeat the call
        if (response.errorModel?.status == 401
            || response.errorModel?.status == 403
        ) {
            // As in verifyOtp, there is a single retry, with no nested repeat.
            getGuestToken()
            response =
                forgotPasswordApi.sendOtp(map, BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper))
            if (response.status == Status.SUCCESS) {
                preferenceHelper.setVerifyOtpToken(response.data?.data?.token)
            }
        }

        return if (response.status == Status.SUCCESS
        ) Resource.success(response.data)
        else Resource.error(response.errorModel?.message)
    }
}
