/*
 * Builds one real login stack per test instance and checks what each backend answer turns into:
 * LoginLogic sits over LoginRepositoryImpl and LoginApi, and their Retrofit client points at a
 * MockWebServer. Each test queues responses in the order its calls will use them and runs the
 * log-in calls on one worker thread. It then reads back the LoginState, the AuthData the proxy
 * LoginRepository recorded, and the requests the server received. Room and PreferenceUtil state
 * outlive the instance, so stop() shuts the server, closes the database and clears the preferences
 * after every test.
 */
package com.zalvara.android.feature.login

import android.app.Application
import app.auth2.LoginRepository
import app.di4.NetworkConfig
import app.di4.RetrofitFactory
import app.forgotpassword.preotp.MobileNoValidator
import app.login.api.LoginApi
import app.login.api.LoginRepositoryImpl
import app.profile.api.ProfileRepository
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.db.RoomModule
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.InputTypeDetector
import com.zalvara.android.repo.ErrorLabelRepository
import emaildialog.EmailValidator
import experiments.di.PreferenceStore
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import javax.inject.Provider
import member.flow.MemberRepositoryImpl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// LoginLogic over the login screen's data side (app.login.api.LoginRepositoryImpl) and the real LoginApi, against a
// stand-in backend, with error labels from the app's Room database. The app.auth2.LoginRepository that the login hands
// its auth data to is AuthRepository: here it only records what it is
// given. Profiles are never asked for while logging in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginLogicTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own server,
     * database, worker and saved list from these fields.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started at construction so that the next line can read its URL; enqueued responses are
     * served first-in, first-out, one per request.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * The server's root URL is the base, so the API's relative paths, such as /api/auth/login,
     * land on it.
     */
    private val config = NetworkConfig(server.url("/").toString(), emptyList(), emptyList())
    /**
     * The first Provider's map reaches the request headers: the first test finds X-App-Key set to
     * "app" on the recorded login request.
     */
    private val api = LoginApi(
        RetrofitFactory.provideRetrofit(config, config.createHttpClient()),
        Provider { mapOf("X-App-Key" to "app") },
        Provider { emptyMap<String, String>() }
    )
    /**
     * The error-label DAO of this database feeds the ErrorLabelRepository below, and the
     * short-code test seeds it.
     */
    private val db = RoomModule().provideRoomDatabase(app)
    // Room refuses queries on the main thread; the login screen's view model runs these calls on its executors.
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * Filled only by the LoginRepository proxy's saveAuthData calls; tests read its size and the
     * token and uid of each entry.
     */
    private val saved = mutableListOf<AuthData>()
    /**
     * Shared singleton: the OTP test writes the login mobile number here, and getSessionToken
     * reads it back.
     */
    private val preferences = AppPreferenceHelper.getInstance(app)
    /**
     * After a successful log-in, logic.getMemberLogin() gives the uid from the answer, as the
     * first test checks.
     */
    private val member = MemberRepositoryImpl(PreferenceUtil.getInstance(app), preferences, PreferenceStore(app))
    /**
     * Any call on the ProfileRepository proxy throws AssertionError, so a test fails as soon as
     * the login touches profiles; the LoginRepository proxy only records.
     */
    private val view = LoginRepositoryImpl(
        api,
        preferences,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileRepository::class.java)) { _, method, _ ->
            throw AssertionError("login asked for profiles: ${method.name}")
        } as ProfileRepository,
        member,
        PreferenceUtil.getInstance(app),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoginRepository::class.java)) { _, method, args ->
            if (method.name == "saveAuthData") saved += args[0] as AuthData
            // Each call of the proxy returns Unit; only saveAuthData's first argument is kept.
            Unit
        } as LoginRepository,
        app,
        ErrorLabelRepository(RoomModule().providesErrorLabelMapper(db))
    )
    /**
     * Real validators and input detector, so both an email and a ten-digit mobile number pass as
     * usernames in these tests.
     */
    private val logic = LoginLogic(view, EmailValidator(), MobileNoValidator(), InputTypeDetector())

    /**
     * Blocks the test thread until the block finishes on the single worker, so Room work runs off
     * the main thread and calls run one after another; an exception thrown inside comes out of
     * get() wrapped in ExecutionException.
     */
    private fun <T> onWorker(block: () -> T): T = worker.submit(block).get()

    @After
    fun stop() {
        server.shutdown()
        db.close()
        // Drops RoomAppDatabase's kept instance as well as closing this handle.
        RoomAppDatabase.destroyInstance()
        worker.shutdown()
        // Preferences persist in the process, so the stored token, uid and mobile number are wiped
        // for the next test.
        PreferenceUtil.getInstance(app).getEditor().clear().commit()
    }

    @Test
    fun anActiveProfileLogsInAndItsTokenIsSaved() {
        // PROFILE_ACTIVE is the case that leads to EmptyState with the token and uid saved once.
        server.enqueue(MockResponse().setBody("""{"data":{"access_token":"tok-1","uid":"SH123","next_action_app":"PROFILE_ACTIVE"}}"""))

        val state = onWorker { logic.loginWithBody(mapOf("username" to "asha@example.com", "password" to "secret1")) }

        assertEquals(LoginState.EmptyState, state)
        assertEquals(listOf("tok-1" to "SH123"), saved.map { it.accessToken to it.uid })
        assertEquals("SH123", logic.getMemberLogin())
        // takeRequest gives the first recorded request, here the only one: the login call.
        val request = server.takeRequest()
        assertEquals("/api/auth/login", request.path)
        assertEquals("app", request.getHeader("X-App-Key"))
        // The password travels inside a "data" object of the JSON body, not at the top level.
        assertEquals("secret1", JSONObject(request.body.readUtf8()).getJSONObject("data").getString("password"))
    }

    @Test
    fun theBackendsShortCodeDecidesTheFailureAndTheLabelTableItsText() {
        // Seeded on the worker because Room refuses queries on the main thread; the label's third
        // field becomes the shown message.
        onWorker { db.errorLabels().insertAll(listOf(ErrorLabelMapping("invalid_password", "Login failed", "The password does not match"))) }
        // Four answers, used in order by the four loginWithBody calls below: 400 with a known
        // code, 404 with an unknown one, incomplete profile, deactivated profile.
        server.enqueue(MockResponse().setResponseCode(400)
            .setBody("""{"error":{"status":400,"message":"Wrong password","message_shortcode":"invalid_password"}}"""))
        server.enqueue(MockResponse().setResponseCode(404)
            .setBody("""{"error":{"status":404,"message":"No account","message_shortcode":"member_not_found_with_gmail"}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"access_token":"t","uid":"u","next_action_app":"PROFILE_INCOMPLETE"}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"access_token":"t","uid":"u","next_action_app":"PROFILE_DEACTIVATED","can_reactivate":"Y"}}"""))

        // One body for all four calls; the username here is a mobile number rather than an email.
        val body = mapOf("username" to "9876543210", "password" to "secret1")
        // invalid_password maps to IncorrectPassword carrying the seeded label's text, "The
        // password does not match".
        assertEquals(LoginState.IncorrectPassword("The password does not match"), onWorker { logic.loginWithBody(body) })
        // A code the table does not hold gets the app's default text.
        assertEquals(LoginState.EmailIdNotRegistered("Something went wrong! Please try again later.", true), onWorker { logic.loginWithBody(body) })
        // An incomplete profile without a URL to finish it is an error, but its auth data is kept.
        assertEquals(LoginState.UndefinedError("Error"), onWorker { logic.loginWithBody(body) })
        // The 400 and 404 answers saved nothing; only the incomplete profile's answer saved its
        // auth data, so the count is 1.
        assertEquals(1, saved.size)
        // A deactivated profile's can_reactivate value, "Y", is carried as it stands into
        // ShowReactivationLayer.
        assertEquals(LoginState.ShowReactivationLayer("Y"), onWorker { logic.loginWithBody(body) })
    }

    @Test
    fun anOtpGoesToTheMobileNumberUntilTheFlowStartsAgain() {
        // text_message is the text that SendOtpSuccess later carries.
        server.enqueue(MockResponse().setBody("""{"data":{"is_sent":true,"text_message":"OTP sent to 98XXXXXX10"}}"""))
        preferences.setLoginUserMobileNo("9876543210")

        // getSessionToken returns the stored login mobile number; it reads only preferences, so it
        // runs on the test thread.
        assertEquals("9876543210", logic.getSessionToken())
        assertEquals(LoginState.SendOtpSuccess("OTP sent to 98XXXXXX10"), onWorker { logic.requestOtp("9876543210") })
        // The OTP request sends the number as data.username in its JSON body.
        assertEquals("9876543210", JSONObject(server.takeRequest().body.readUtf8()).getJSONObject("data").getString("username"))
        logic.resetLoginFlow()
        // After resetLoginFlow the stored number reads back as an empty string.
        assertEquals("", logic.getSessionToken())
    }

    @Test
    fun aPasswordResetLinkGivesItsId() {
        // parseIntentData takes the id query parameter of a password-reset link: "?id=abc123"
        // gives "abc123", and null input gives null.
        assertEquals("abc123", logic.parseIntentData("https://www.example.com/user/password-reset?id=abc123"))
        assertNull(logic.parseIntentData(null))
        // A three-character password fails validatePassword.
        assertEquals(false, logic.validatePassword("abc"))
    }

    @Test
    fun aPasswordResetLinkWithNoIdGivesNone() {
        // A reset link without an id parameter gives null, not an empty string.
        assertNull(logic.parseIntentData("https://www.example.com/user/password-reset"))
    }
}
