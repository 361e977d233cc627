/*
 * Drives the forgot-password flow through real activities under Robolectric: splash, login,
 * pre-OTP, OTP and reset, each screen built from the intent the one before it started. Before each
 * test the preferences are cleared, the MockWebServer's root URL goes into the api.base.url system
 * property, and DaggerInitializer builds the component. The server's dispatcher answers each path
 * from a fixed map and keeps the body each path received, which sent() reads back as JSON.
 * Requests run on the executors' threads, so nextScreen idles the main looper and polls until the
 * current screen starts another.
 */
package com.zalvara.android.feature.forgot_password

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity
import com.zalvara.android.feature.forgot_password.reset_password.ResetPswdActivity
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.utils.initializers.DaggerInitializer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.util.concurrent.ConcurrentHashMap

// The three forgot-password screens as the login screen opens them, on the component that DaggerInitializer builds,
// against a stand-in backend that answers each path.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordScreensTest {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Concurrent because the dispatcher writes on the server's thread while the test thread reads;
     * each path keeps only the body it received last.
     */
    private val bodies = ConcurrentHashMap<String, String>()
    /**
     * getValue throws for any path missing from this map, so a request the flow is not expected to
     * make gets no answer.
     */
    private val answers = mapOf(
        "/api/auth/guest" to """{"data":{"accessToken":"guest-1"}}""",
        "/api/users/forgot-password-otp" to """{"data":{"token":"verify-1"}}""",
        "/api/users/forgot-password-otp/verify" to """{"data":{"status":"otp-verified"}}""",
        "/api/users/reset-password-otp" to """{"data":{"status":"password-changed"}}"""
    )
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body buffer can be read only once, so it is copied here for sent() before
                // the response is built.
                bodies[request.path!!] = request.body.readUtf8()
                return MockResponse().setBody(answers.getValue(request.path!!))
            }
        }
        // Started at construction, so its address is known by the time start() puts it in the
        // property.
        start()
    }

    @Before
    fun start() {
        // Cleared so each test begins with empty preferences.
        PreferenceUtil.getInstance(app).getEditor().clear().commit()
        // Set before DaggerInitializer, so the component built on the next line can take the
        // server's address.
        System.setProperty("api.base.url", server.url("/").toString())
        DaggerInitializer(app)
    }

    /**
     * Every controller built in a test, kept so stop() can take each one through pause, stop and
     * destroy.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        // Stopping clears the splash's and login's isActive flags, which outlive one test.
        started.forEach { it.pause().stop().destroy() }
        server.shutdown()
        // Cleared so later tests in the same JVM do not see this server's address.
        System.clearProperty("api.base.url")
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        // Fails at once if the intent names a different class, before any screen is built.
        assertEquals(type.name, intent.component?.className)
        // setup() takes the activity through create, start and resume to visible; the controller
        // is recorded for teardown.
        return Robolectric.buildActivity(type, intent).also { started += it }.setup().get()
    }

    /** Runs the main looper until [from] starts its next screen (the requests run on the executors' threads). */
    private fun nextScreen(from: Activity): Intent {
        // A ten-second cap, so a screen that never navigates fails with the AssertionError below
        // rather than hanging.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Runs the queued main-thread tasks, including the callbacks posted from the
            // executors' threads.
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity consumes the intent, so each started screen is returned only
            // once.
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("${from.javaClass.simpleName} started no screen")
    }

    /**
     * Throws if the path was never requested; otherwise gives the data object of the last body
     * sent to it.
     */
    private fun sent(path: String) = JSONObject(bodies.getValue(path)).getJSONObject("data")

    @Test
    fun aMemberSetsANewPasswordFromTheLoginScreen() {
        // The splash is built without an intent, so there is no target class for open() to check.
        val splash = Robolectric.buildActivity(AchievementSplashActivity::class.java).also { started += it }.setup().get()
        splash.btn_morph_login.performClick()
        val login = open(NewLoginActivity::class.java, shadowOf(splash).nextStartedActivity)
        login.binding.forgotText.performClick()

        val preOtp = open(ForgotPasswordPreOtpActivity::class.java, shadowOf(login).nextStartedActivity)
        // An address without a top-level domain fails validation on submit, which sets the
        // tilEmail error checked below.
        preOtp.binding.etInput.setText("asha@example")
        preOtp.binding.btnSubmit.performClick()
        assertEquals("Please enter a valid Email ID", preOtp.binding.tilEmail.error)
        preOtp.binding.etInput.setText("asha@example.com")
        // The valid address starts the OTP request on a background thread; nextScreen then waits
        // for the OTP screen.
        preOtp.binding.btnSubmit.performClick()

        val otp = open(ForgotPasswordOtpActivity::class.java, nextScreen(preOtp))
        assertEquals("asha@example.com", sent("/api/users/forgot-password-otp").getString("username"))
        assertEquals("OTP sent to asha@example.com", otp.binding.labelSeven.text.toString())
        // No button is pressed after the four digits are typed, yet nextScreen(otp) finds the
        // reset screen, so filling the fourth box starts the verify request.
        listOf(otp.binding.firstField, otp.binding.secondField, otp.binding.thirdField, otp.binding.fourthField)
            .zip("4321".toList()) { box, digit -> box.setText(digit.toString()) }

        val reset = open(ResetPswdActivity::class.java, nextScreen(otp))
        // The verify request carries the token from the OTP answer together with the typed digits.
        assertEquals("verify-1" to "4321", sent("/api/users/forgot-password-otp/verify").let { it.getString("token") to it.getString("otp") })
        reset.binding.passwordInput.setText("new-secret")
        // The confirmation typed into emailInput differs by one letter, so submit puts the
        // mismatch error on emailLayout.
        reset.binding.emailInput.setText("new-secrets")
        reset.binding.submitButton.performClick()
        assertEquals("Passwords do not match", reset.binding.emailLayout.error)
        reset.binding.emailInput.setText("new-secret")
        reset.binding.submitButton.performClick()

        // A successful reset goes back to the login screen.
        assertEquals(NewLoginActivity::class.java.name, nextScreen(reset).component?.className)
        // The reset request sends the OTP digits again, together with the new password.
        assertEquals("4321" to "new-secret", sent("/api/users/reset-password-otp").let { it.getString("otp") to it.getString("password") })
    }
}
