/*
 * Defines a closed set of outcomes that the login flow reports: input-validation results, server
 * replies about accounts and OTPs, loading and error signals, and screens to move to. Because the
 * class is sealed, a `when` expression over a LoginState can be exhaustive without an else branch,
 * so adding a subtype makes each such expression handle it. Only EmptyState and LoadMainScreen
 * carry no data, and every other case holds the values its handler reads.
 */
package com.zalvara.android.feature.login

import com.zalvara.android.data.network.models.AuthData

sealed class LoginState {
    object EmptyState : LoginState()

    data class ValidEmail(val isValid: Boolean) : LoginState()

    data class ValidPassword(val isValid: Boolean) : LoginState()

    data class ValidMobileNo(val isValid: Boolean) : LoginState()

    data class ExistingUser(val authData: AuthData) : LoginState()

    data class MobileNoNotRegistered(val message: String?) : LoginState()

    data class IncorrectPassword(val message: String?) : LoginState()

    data class MultipleProfileWithSameMobileNo(val message: String?) : LoginState()

    /**
     * isfromGmail defaults to false when a caller passes only the message.
     */
    data class EmailIdNotRegistered(val message: String?, val isfromGmail: Boolean = false) : LoginState()

    data class MobileNoNotVerified(val message: String?) : LoginState()

    /**
     * otpverify defaults to false, so Loading(true) equals Loading(true, false) under generated
     * data-class equality.
     */
    data class Loading(val loading: Boolean, val otpverify: Boolean = false) : LoginState()

    data class Error(val errorMessage: String? = null) : LoginState()

    data class SendOtpSuccess(val message: String?) : LoginState()

    data class SendOtpLimitExceed(val message: String?) : LoginState()

    data class SendOtpIncompleteProfile(val message: String?) : LoginState()

    data class SendOtpDeactivatedProfile(val message: String?) : LoginState()

    data class OtpVerificationLimitExceed(val message: String?) : LoginState()

    data class InvalidOtp(val message: String?) : LoginState()

    /**
     * All three values are non-null, so this state can only be built once each is known.
     */
    data class CallRogReviewApi(
        val rogUrl: String,
        val accessToken: String,
        val memberLogin: String
    ) : LoginState()

    data class UpdatedProfile(val statusHeader: String?, val statusMessage: String?) : LoginState()

    data class UnsupportedAppVersion(val isUnsupported: Boolean = false) : LoginState()

    data class SystemError(val isError: Boolean = false) : LoginState()

    data class ShowTitleAndMessage(val statusVal: String?, val message: String?) : LoginState()

    data class LoginUsername(val userName: String?) : LoginState()

    data class ShowReactivationLayer(val canReactivate: String?) : LoginState()

    data object LoadMainScreen : LoginState()

    data class IncompleteProfile(val redirectUrl: String) : LoginState()

    data class UndefinedError(val message: String?) : LoginState()
}
