/*
 * The screen states the reset-password view model emits: a loading flag, the successful response,
 * a possibly null error message, and whether both entered passwords match.
 */
package com.zalvara.android.feature.forgot_password.reset_password

import com.zalvara.android.data.network.forget_password.ResetPasswordResponse

sealed class ResetPasswordState {
    data class Loading(var loading: Boolean) : ResetPasswordState()
    data class Success(var resetPasswordResponse: ResetPasswordResponse) : ResetPasswordState()
    data class Error(var errorMessage: String?) : ResetPasswordState()
    data class PasswordsMatching(var isValid: Boolean) : ResetPasswordState()
}
