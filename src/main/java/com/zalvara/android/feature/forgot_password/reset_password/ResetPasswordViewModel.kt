/*
 * Runs the password reset and the input checks for the reset screen, and publishes each outcome as
 * a ResetPasswordState on one SingleLiveEvent. resetPassword calls the use case on the parallel
 * executor, then hands the returned Resource to the main-thread executor, where applyResponseState
 * turns it into states. Password validation and matching go to the use case, and the match result
 * is emitted as well.
 */
package com.zalvara.android.feature.forgot_password.reset_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di4.AppExecutors
import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status
import forgotpassword.SingleLiveEvent
import resetpassword.ResetPasswordRepository
import resetpassword.ResetPasswordUseCase

class ResetPasswordViewModel(
    private val resetPasswordLogic: ResetPasswordUseCase,
    private val resetPasswordRepo: ResetPasswordRepository,
    private val executors: AppExecutors
) : ViewModel(), resetpassword.ResetPasswordViewModel {

    private var state = SingleLiveEvent<ResetPasswordState>()

    /**
     * This runs on the main thread. ERROR and SUCCESS emit Loading(false) before the outcome, and
     * other statuses are ignored. A SUCCESS with null data throws here.
     */
    private fun applyResponseState(response: Resource<ResetPasswordResponse>) {
        when(response.status) {
            Status.LOADING -> {
                state.value = ResetPasswordState.Loading(true)
            }

            Status.ERROR -> {
                state.value = ResetPasswordState.Loading(false)
                state.value = ResetPasswordState.Error(response.message)
            }

            Status.SUCCESS -> {
                state.value = ResetPasswordState.Loading(false)
                state.value = ResetPasswordState.Success(response.data!!)
            }

            else -> {}
        }
    }

    private fun executeResetPassword(otp: String, password: String) {
        postResponseState(resetPasswordLogic.resetPassword(otp, password))
    }

    /**
     * It switches to the main thread because LiveData values may only be set there.
     */
    private fun postResponseState(response: Resource<ResetPasswordResponse>) {
        executors.mainThreadExecutor.execute {
            applyResponseState(response)
        }
    }

    override fun isPasswordValid(password: String): Boolean = resetPasswordLogic.isPasswordValid(password)

    override fun getResetState(): LiveData<ResetPasswordState> = state

    /**
     * This sets state directly, so callers must be on the main thread.
     */
    override fun doPasswordsMatch(password: String, confirmPassword: String): Boolean {
        val doMatch = resetPasswordLogic.doPasswordsMatch(password, confirmPassword)
        state.value = ResetPasswordState.PasswordsMatching(doMatch)
        return doMatch
    }

    override fun resetPassword(otp: String, password: String) {
        executors.parallelExecutor.execute {
            executeResetPassword(otp, password)
        }
    }
}
