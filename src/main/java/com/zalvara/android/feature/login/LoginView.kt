package com.zalvara.android.feature.login

import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.network.models.SendOtpForLoginModel
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * The login screen's data side as LoginLogic and app.factory.screen.LoginRepositoryImpl call it:
 * the stored login ids and tokens, the request headers and the login and OTP requests.
 */
interface LoginView {
    fun trackReferrer(evtReferrer: String)

    fun buildHeaders(): Map<String, String>

    fun getLoginUserMobileNo(): String

    fun getLoginUserEmailId(): String?

    fun getAbcToken(): String?

    fun getMemberLogin(): String

    fun postLogin(body: Map<String, String>): Resource<AuthData>

    fun login(loginParams: Map<String, String>): Resource<AuthData>

    fun requestOtp(userName: String): Resource<SendOtpForLoginModel>

    fun onAuthResult(authData: AuthData)

    fun saveAuthData(authData: AuthData)

    fun setLoginUserMobileNo(mobile: String)

    fun requestLoginOtp()
}
