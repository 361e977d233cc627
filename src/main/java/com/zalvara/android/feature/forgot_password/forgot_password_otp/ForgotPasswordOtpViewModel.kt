/*
 * Drives the one-time-code step of password recovery. Input checks go straight to the interactor.
 * Verify and resend requests run the interactor call on the parallel executor, then switch to the
 * main-thread executor to turn the returned Resource into OtpState values on one shared state
 * stream. Each request first publishes its loading state, and each finished result clears it
 * before publishing the outcome.
 */
package com.zalvara.android.feature.forgot_password.forgot_password_otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di4.AppExecutors
import app.di.forgotpassword.ForgotPasswordInteractor
import app.di.forgotpassword.ForgotPasswordOtpView
import app.di.forgotpassword.ForgotPasswordRepository
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status
import forgotpassword.SingleLiveEvent

class ForgotPasswordOtpViewModel(private val forgotOtpLogic: ForgotPasswordInteractor,
                                 private val forgotPasswordOtpRepo: ForgotPasswordRepository,
                                 private val executors: AppExecutors ) : ViewModel(),
    ForgotPasswordOtpView {

    // notifies UI about view state
    private val state = SingleLiveEvent<OtpState>()
    /**
     * The mutable state is exposed only as read-only LiveData, so the view can observe states but
     * not emit them.
     */
    override val viewState: LiveData<OtpState> get() = state

    /**
     * Pure delegation; nothing is published to state.
     */
    override fun isValidInput(input: String): Boolean {
       return forgotOtpLogic.isValidInput(input)
    }

    /**
     * Loading is set on the calling thread before the synchronous interactor call is handed to the
     * parallel executor, whose result is forwarded rather than applied there.
     */
    override fun verifyOtp(otp: String) {
        state.value = OtpState.VerifyOtpLoading(true)
        executors.parallelExecutor.execute { publishVerifyOtpResult(forgotOtpLogic.verifyOtp(otp)) }
    }

    /**
     * Mirrors verifyOtp with the Resend states; the interactor's result may be null here.
     */
    override fun resendOtp(input: String) {
        state.value = OtpState.ResendOtpLoading(true)
        executors.parallelExecutor.execute { publishSendOtpResult(forgotOtpLogic.resendOtp(input)) }
    }


    /**
     * Moves back to the main-thread executor so that state is changed only there, never on the
     * parallel worker.
     */
    private fun publishSendOtpResult(response: Resource<SendOtpResponseWithData>?) {
        executors.mainThreadExecutor.execute { applySendOtpResult(response) }
    }

    private fun publishVerifyOtpResult(response: Resource<VerifyOtpResponse>) {
        executors.mainThreadExecutor.execute { applyVerifyOtpResult(response) }
    }

    /**
     * On SUCCESS and ERROR, loading is switched off before the outcome is emitted. SUCCESS must
     * carry non-null data, or the !! throws.
     */
    private fun applyVerifyOtpResult(response: Resource<VerifyOtpResponse>) {
        when(response.status) {
            Status.SUCCESS -> {
                state.setValue(OtpState.VerifyOtpLoading(false))
                state.setValue(OtpState.VerifyOtpSuccess(response.data!!))
            }
            Status.ERROR -> {
                state.setValue(OtpState.VerifyOtpLoading(false))
                state.setValue(OtpState.VerifyOtpError(response.message))
            }
            Status.LOADING -> {
                state.setValue(OtpState.VerifyOtpLoading(true))
            }
            else -> {
                // ignore.
            }
        }
    }

    /**
     * A null response makes the when subject null and lands in else, so nothing is published and
     * ResendOtpLoading(true) remains the last state.
     */
    private fun applySendOtpResult(response: Resource<SendOtpResponseWithData>?) {
        when(response?.status) {
            Status.SUCCESS -> {
                state.setValue(OtpState.ResendOtpLoading(false))
                state.setValue(OtpState.ResendOtpSuccess(response.data!!))
            }
            Status.ERROR -> {
                state.setValue(OtpState.ResendOtpLoading(false))
                state.setValue(OtpState.ResendOtpError(response.message))
            }
            Status.LOADING -> {
                state.setValue(OtpState.ResendOtpLoading(true))
            }
            else -> {
                // ignore.
            }
        }
    }
}
