package com.zalvara.android.feature.login

import android.app.Application
import app.di4.NetworkConfig
import app.di4.RetrofitFactory
import app.forgotpassword.preotp.MobileNoValidator
import app.login.api.LoginApi
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.network.models.SendOtpForLoginModel
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.InputTypeDetector
import emaildialog.EmailValidator
import javax.inject.Provider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The login's data side (app.login.api.LoginRepositoryImpl) is not written yet: its factory needs ProfileRepository and
// MemberRepositoryImpl (P2) and ErrorLabelRepository. The LoginView here hands the requests to the real LoginApi.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginLogicTest {

    private val server = MockWebServer().apply { start() }
    private val config = NetworkConfig(server.url("/").toString(), emptyList(), emptyList())
    private val api = LoginApi(
        RetrofitFactory.provideRetrofit(config, config.createHttpClient()),
        Provider { mapOf("X-App-Key" to "app") },
        Provider { emptyMap<String, String>() }
    )
    private val saved = mutableListOf<AuthData>()
    private val view = object : LoginView {
        override fun trackReferrer(evtReferrer: String) = Unit
        override fun buildHeaders() = emptyMap<String, String>()
        override fun getLoginUserMobileNo() = ""
        override fun getLoginUserEmailId(): String? = null
        override fun getAbcToken(): String? = null
        override fun getMemberLogin() = ""
        override fun postLogin(body: Map<String, String>) = api.login(body)
        override fun login(loginParams: Map<String, String>) = api.login(loginParams)
        override fun requestOtp(userName: String): Resource<SendOtpForLoginModel> = api.requestOtp(userName)
        override fun onAuthResult(authData: AuthData) = Unit
        override fun saveAuthData(authData: AuthData) { saved += authData }
        override fun setLoginUserMobileNo(mobile: String) = Unit
        override fun requestLoginOtp() = Unit
    }
    private val logic = LoginLogic(view, EmailValidator(), MobileNoValidator(), InputTypeDetector())

    @After
    fun stop() = server.shutdown()

    @Test
    fun anActiveProfileLogsInAndItsTokenIsSaved() {
        server.enqueue(MockResponse().setBody("""{"data":{"access_token":"tok-1","uid":"SH123","next_action_app":"PROFILE_ACTIVE"}}"""))

        val state = logic.loginWithBody(mapOf("username" to "asha@example.com", "password" to "secret1"))

        assertEquals(LoginState.EmptyState, state)
        assertEquals(listOf("tok-1" to "SH123"), saved.map { it.accessToken to it.uid })
        val request = server.takeRequest()
        assertEquals("/api/auth/login", request.path)
        assertEquals("app", request.getHeader("X-App-Key"))
        assertEquals("secret1", JSONObject(request.body.readUtf8()).getJSONObject("data").getString("password"))
    }

    @Test
    fun theBackendsShortCodeDecidesTheFailureShown() {
        server.enqueue(MockResponse().setResponseCode(400)
            .setBody("""{"error":{"status":400,"message":"Wrong password","message_shortcode":"invalid_password"}}"""))
        server.enqueue(MockResponse().setResponseCode(404)
            .setBody("""{"error":{"status":404,"message":"No account","message_shortcode":"member_not_found_with_gmail"}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"access_token":"t","uid":"u","next_action_app":"PROFILE_INCOMPLETE"}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"access_token":"t","uid":"u","next_action_app":"PROFILE_DEACTIVATED","can_reactivate":"Y"}}"""))

        val body = mapOf("username" to "9876543210", "password" to "secret1")
        assertEquals(LoginState.IncorrectPassword("Wrong password"), logic.loginWithBody(body))
        assertEquals(LoginState.EmailIdNotRegistered("No account", true), logic.loginWithBody(body))
        // An incomplete profile without a URL to finish it is an error, but its auth data is kept.
        assertEquals(LoginState.UndefinedError("Error"), logic.loginWithBody(body))
        assertEquals(1, saved.size)
        assertEquals(LoginState.ShowReactivationLayer("Y"), logic.loginWithBody(body))
    }

    @Test
    fun aPasswordResetLinkGivesItsId() {
        assertEquals("abc123", logic.parseIntentData("https://www.example.com/user/password-reset?id=abc123"))
        assertNull(logic.parseIntentData(null))
        assertEquals(false, logic.validatePassword("abc"))
    }
}
