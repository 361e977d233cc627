package app.login.api

import com.zalvara.android.feature.login.LoginState
import com.zalvara.android.tracking.LOGIN_SCREEN_EVENTS
import forgotpassword.SingleLiveEvent

/**
 * What the login screen asks of its view model (LoginViewModel): checks of the typed values,
 * the login and OTP requests, and the states they give.
 */
interface LoginContract {
    fun loginWithPassword(password: String)

    fun clearLoginState()

    fun getLoginStateLiveData(): SingleLiveEvent<LoginState>

    fun parseLoginIntent(intentData: String?): String?

    fun parseDeepLink(intentData: String?): String?

    fun getHeaders(): Map<String, String>

    fun isValidInput(input: String): Boolean

    fun requestOtpForMobile(mobile: String)

    fun resetOtpState()

    fun getAbcToken(): String?

    fun loginWithBody(body: Map<String, String>)

    fun validateEmail(email: String)

    fun requestOtp(userName: String)

    fun trackLoginEvent(event: LOGIN_SCREEN_EVENTS)

    fun setLoginUserMobileNo(mobile: String)

    fun trackSession(bucket: String?, sessionId: String?)

    fun resetLoginFlow()
}
