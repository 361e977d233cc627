/*
 * Makes the forgot-password API calls and keeps their tokens in preferences. sendOtp posts the
 * input as the username, with a header built from the stored preferences. On a 401 or 403 it
 * refreshes the guest token and retries once, stores any verify-OTP token on success, then maps
 * the response to a Resource. refreshGuestToken writes the new access token to preferences before
 * the retry builds its header, so the refresh has to come first.
 */
package app.forgotpassword.preotp

import app.di4.AppExecutors
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.BaseErrorRepository
import com.zalvara.android.repo.ErrorLabelRepository
import forgotpassword.ForgotPasswordApi

/**
 * Implementation of [ForgotPasswordRepository]
 */
class ForgotPasswordRepositoryImpl(
    private val forgotPasswordPreOtpApi: ForgotPasswordApi,
    private val executor: AppExecutors,
    private val preferenceHelper: IPreferenceHelper,
    errorLabelRepo: ErrorLabelRepository
) :
    BaseErrorRepository(errorLabelRepo),
    ForgotPasswordRepository {

    override fun refreshGuestToken(callSendInputForOtp: Boolean, input: String) {
        val tokenApiRes = forgotPasswordPreOtpApi.requestGuestToken(BaseAPI.getHeaderForGuestToken())
        // Preferences change only on a successful token call. On failure the stored guest token is
        // left as it was and no OTP is resent.
        if (tokenApiRes.status == com.evvitix.helpers.arch.Status.SUCCESS) {
            val token = tokenApiRes.data?.data?.accessToken
            preferenceHelper.setGuestToken(token)
            when {
                // Resends with the fresh token. This call's result is discarded.
                callSendInputForOtp -> sendOtp(input)
            }
        }
    }

    override fun sendOtp(input: String): Resource<SendOtpResponseWithData> {
        val body = mapOf(
            "username" to input
        )
        var sendOtpApiResponse = forgotPasswordPreOtpApi.sendOtp(body, BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper))
        // Auth failures refresh the token and send once more; that answer is the one returned.
        if (sendOtpApiResponse.errorModel?.status == 401 || sendOtpApiResponse.errorModel?.status == 403) {
            refreshGuestToken()
            sendOtpApiResponse = forgotPasswordPreOtpApi.sendOtp(body, BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper))
        }
        if (sendOtpApiResponse.status == com.evvitix.helpers.arch.Status.SUCCESS) {
            val token = sendOtpApiResponse.data?.data?.token
            preferenceHelper.setVerifyOtpToken(token)
        }
        when {
            // A 404 is checked before the shortcode mapping and always gives the same fixed
            // generic message.
            sendOtpApiResponse.errorModel?.status == 404 -> return Resource.error("Something went wrong!")
        }
        // These four shortcodes return an unsuccessful Resource that carries the error model, so
        // callers can tell an unknown or deactivated account apart from other failures. Any other
        // response becomes success or error based on its status.
        when (sendOtpApiResponse.errorModel?.message_shortcode) {
            "member_not_found_with_email",
            "member_not_found_with_mobile",
            "deactivated_member_email",
            "deactivated_member_mobile" -> {
                return Resource.unsuccessful(sendOtpApiResponse.errorModel)
            }
            else -> return if (sendOtpApiResponse.status == com.evvitix.helpers.arch.Status.SUCCESS) {
                Resource.success(sendOtpApiResponse.data)
            } else {
                Resource.error(sendOtpApiResponse.errorModel?.message)
            }
        }

    }

}
