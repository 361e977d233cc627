/*
 * Bridges the pre-OTP screen to its use case. Validation calls run synchronously: one returns a
 * boolean, and the others publish a validity state. OTP sending and guest-token fetching run on
 * the parallel executor. An OTP result is mapped to a state back on the main thread, and observers
 * read every published state through viewState.
 */
package com.zalvara.android.feature.forgot_password.forgot_password_pre_otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status

import forgotpassword.SingleLiveEvent

import app.di4.AppExecutors

import app.forgotpassword.preotp.ForgotPasswordPreOtpUseCase
import app.forgotpassword.preotp.ForgotPasswordPreOtpViewModel

class FpPreOtpViewModel(private val fpPreOtpLogic: ForgotPasswordPreOtpUseCase, private val executors: AppExecutors) : ViewModel(), ForgotPasswordPreOtpViewModel {

    /**
     * The single writable holder behind viewState; all writes happen on the main thread.
     */
    private val state = SingleLiveEvent<FpPreOtpState>()

    override val viewState: LiveData<FpPreOtpState>
        get() = state

    /**
     * Returns the use case's answer directly instead of publishing a state.
     */
    override fun isValidInput(input: String): Boolean {
        return fpPreOtpLogic.isValidInput(input)
    }

    override fun isValidMobile(mobile: String) {
        state.value = FpPreOtpState.ValidMobileNo(fpPreOtpLogic.isValidMobile(mobile))
    }

    override fun isValidEmail(email: String) {
        state.value = FpPreOtpState.ValidEmail(fpPreOtpLogic.isValidEmail(email))
    }

    /**
     * Runs the fetch in the background and discards any result, so nothing is published to
     * viewState.
     */
    override fun getGuestToken() {
        executors.parallelExecutor.execute {
            fpPreOtpLogic.getGuestToken()
        }
    }

    override fun sendOtp(input: String) {
        // Loading is set before the background work starts, so observers can show progress right
        // away.
        state.value = FpPreOtpState.Loading(true)
        executors.parallelExecutor.execute {
            val response: Resource<SendOtpResponseWithData>? = fpPreOtpLogic.sendOtp(input)
            // The result is handed back to the main thread because setting LiveData.value is only
            // allowed there.
            executors.mainThreadExecutor.execute {
                // A null response gives a null status, which falls to the empty else branch and
                // publishes nothing, leaving Loading(true) as the last state.
                when (response?.status) {
                    Status.LOADING -> {
                        state.value = FpPreOtpState.Loading(true)
                    }
                    Status.SUCCESS -> {
                        // Each terminal branch first publishes Loading(false), then the outcome,
                        // so observers see two updates in that order.
                        state.value = FpPreOtpState.Loading(false)
                        // SUCCESS requires non-null data; the !! throws on the main thread
                        // otherwise.
                        state.value = FpPreOtpState.Success(response?.data!!)
                    }
                    Status.ERROR -> {
                        state.value = FpPreOtpState.Loading(false)
                        state.value = FpPreOtpState.Error(response?.message)
                    }
                    Status.UNSUCCESSFUL -> {
                        state.value = FpPreOtpState.Loading(false)
                        state.value = FpPreOtpState.Unsuccessful(response?.errorModel?.message, response?.errorModel?.message_shortcode)
                    }
                    else -> {}
                }
            }
        }
    }
}
