/*
 * Exposes login actions to the screen and reports every result through one SingleLiveEvent of
 * LoginState. Quick checks set state at once on the calling thread. Network calls set a Loading
 * state first, run LoginDataSource on a background executor or the IO dispatcher, then post the
 * result on the main-thread executor after clearing Loading. A successful login (EmptyState) also
 * fires tracking and MoEngage setup. Session data saved by trackSession is attached to later
 * screen events.
 */
package com.zalvara.android.feature.login

import app.analytics.events.TrackEventUseCase
import app.analytics.events.TrackLogin
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.LoginRepository
import com.zalvara.android.data.models.daily_recommendation.DRRepo
import com.zalvara.android.feature.ondeck.repository.OnDeckRepository
import com.zalvara.android.tracking.LOGIN_SCREEN_EVENTS
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.di4.AppExecutors
import forgotpassword.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.login.api.LoginContract
import app.login.api.LoginDataSource
import app.factory.screen.LoginTrackingPayloadV2
import app.factory.screen.LoginTrackingSnowplow
import navigation.LoginNavigation

class LoginViewModel(
    private val loginLogic: LoginDataSource,
    private val falconLogic: TrackEventUseCase,
    createRegSession: LoginNavigation,
    private val executors: AppExecutors,
    private val loginTrackingSnowplow: LoginTrackingSnowplow,
    private val authRepo: LoginRepository,
    private val drRepo: DRRepo,
    private val onDeckRepo: OnDeckRepository
) : ViewModel(), LoginContract {

    /**
     * Stays null until trackSession gets both values. Events tracked before that send null bucket
     * and session id.
     */
    private var session: LoginNavigation.LoginNavigationDestination? = null
    private val state = SingleLiveEvent<LoginState>()

    /**
     * Loading(false) is set before the response, so the screen hides progress before reacting to
     * the result.
     */
    private fun postResponse(response: LoginState) {
        executors.mainThreadExecutor.execute {
            state.value = LoginState.Loading(false)
            state.value = response
            // Only EmptyState, the PROFILE_ACTIVE outcome, counts as a finished login for tracking
            // and MoEngage setup.
            if (response is LoginState.EmptyState) {
                trackLoginSuccess()
                onDeckRepo.initializeMoEngage(LoginViewModel::class.java.simpleName)
            }
        }
    }

    /**
     * Same as postResponse but skips success tracking, for OTP requests.
     */
    private fun postResponseNoLoading(response: LoginState) {
        executors.mainThreadExecutor.execute {
            state.value = LoginState.Loading(false)
            state.value = response
        }
    }

    private fun trackLoginSuccess() {
        executors.parallelExecutor.execute {
            falconLogic.trackEvent(TrackLogin(""))
        }
    }

    override fun loginWithPassword(password: String) {
        state.value = LoginState.ValidPassword(loginLogic.validatePassword(password))
    }

    override fun clearLoginState() {
        // The auth repository is refreshed before the DR repository, and the main screen is
        // signalled only after both have finished.
        viewModelScope.launch {
            authRepo.refreshSuspend()
            drRepo.refresh()
            state.value = LoginState.LoadMainScreen
        }
    }

    override fun getLoginStateLiveData(): SingleLiveEvent<LoginState> = state

    override fun parseLoginIntent(intentData: String?): String? {
        return loginLogic.parseIntentData(intentData)
    }

    override fun parseDeepLink(intentData: String?): String? {
        return loginLogic.parseUri(intentData)
    }

    override fun getHeaders(): Map<String, String> {
        return loginLogic.getHeaders()
    }

    override fun isValidInput(input: String): Boolean {
        return loginLogic.isValidInput(input)
    }

    override fun requestOtpForMobile(mobile: String) {
        state.value = LoginState.ValidMobileNo(loginLogic.isValidMobile(mobile))
    }

    override fun resetOtpState() {
        state.value = LoginState.LoginUsername(loginLogic.getSessionToken())
    }

    override fun getAbcToken(): String? {
        return loginLogic.getAbcToken()
    }

    override fun loginWithBody(body: Map<String, String>) {
        // Set synchronously before the background call, so the screen shows progress before any
        // result can arrive.
        state.value = LoginState.Loading(true, true)
        executors.parallelExecutor.execute {
            // loginLogic.loginWithBody blocks on the network, so it runs on the parallel executor,
            // and its result goes back through the main-thread executor.
            postResponse(loginLogic.loginWithBody(body))
        }
    }

    override fun validateEmail(email: String) {
        state.value = LoginState.ValidEmail(loginLogic.isValidEmail(email))
    }

    override fun requestOtp(userName: String) {
        state.value = LoginState.Loading(true, false)
        // The OTP call blocks, so it runs on the IO dispatcher. Posting still goes through the
        // main-thread executor.
        viewModelScope.launch(Dispatchers.IO) {
            val otpState = loginLogic.requestOtp(userName)
            postResponseNoLoading(otpState)
        }
    }

    override fun trackLoginEvent(event: LOGIN_SCREEN_EVENTS) {
        val payload =
            LoginTrackingPayloadV2(
                loginLogic.getMemberLogin(),
                event.name,
                session?.experimentBucket?.name,
                session?.sessionId
            )
        loginTrackingSnowplow.trackEvent(payload.toMap().toMap())
    }

    override fun setLoginUserMobileNo(mobile: String) {
        loginLogic.setLoginUserMobileNo(mobile)
    }

    override fun trackSession(bucket: String?, sessionId: String?) {
        // Any null leaves the previous session unchanged. The bucket name must match an
        // ExperimentBucket constant for valueOf.
        if (bucket != null && sessionId != null) {
            session = LoginNavigation.LoginNavigationDestination(
                ExperimentBucket.valueOf(bucket),
                sessionId
            )
        }
    }

    override fun resetLoginFlow() {
        // Runs on the parallel executor because it calls through to repo.requestLoginOtp.
        executors.parallelExecutor.execute { loginLogic.resetLoginFlow() }
    }

}
