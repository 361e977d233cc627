/*
 * Drives the real splash and login activities under StartRunner, with the app's base URL set
 * through a system property to a MockWebServer before any test. One dispatcher answers
 * /api/auth/login with the current answer and records each login request in a queue; every other
 * path gets 404. Each test sets answer and calls logIn() to type a user and password and tap
 * login. It then polls the main looper with idleUntil until a visible outcome appears, and checks
 * the request body, what PreferenceUtil stored and which activity started next. @Before clears
 * preferences and the queue, and @After tears down every started controller.
 */
package com.zalvara.android.feature.login

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.ui.main.MainActivity
import com.zaltedor.core.webview.WebViewActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import start.StartRunner
import java.util.concurrent.LinkedBlockingQueue

// The log-in from the splash's "Login" button: the login screen's request to the backend, what a log-in stores, and
// where the member goes.
@RunWith(StartRunner::class)
class LoginScreenTest {

    /**
     * Shared by all tests in the class: the server starts once in serve() and stops once in
     * stop().
     */
    companion object {
        private val server = MockWebServer()
        /**
         * Volatile because dispatch reads it on the server's thread while tests assign it on the
         * test thread; until a test sets it, login gets 404.
         */
        @Volatile private var answer = MockResponse().setResponseCode(404)
        /**
         * Thread-safe queue, filled from the server's thread and read by tests with single() or
         * poll() in arrival order.
         */
        private val logins = LinkedBlockingQueue<RecordedRequest>()

        @BeforeClass @JvmStatic
        fun serve() {
            // The request is recorded at the moment it is answered, so a test can read it once its
            // outcome shows on screen.
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.path == "/api/auth/login") answer.also { logins += request } else MockResponse().setResponseCode(404)
            }
            server.start()
            // Read when the application builds its component.
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            // Cleared so that later test classes do not pick up this server's URL.
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    /**
     * A new PreferenceUtil on each read; its preferences live in a static field, so every instance
     * sees the same store.
     */
    private val prefs get() = PreferenceUtil(RuntimeEnvironment.getApplication())
    /**
     * Each controller built here or in a test is added, so closeScreens can stop and destroy all
     * of them.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun loggedOut() {
        // PreferenceUtil keeps its preferences in a static field, which outlives one test's application.
        prefs.getEditor().clear().commit()
        // Emptied so that single() and poll() see only this test's login requests.
        logins.clear()
    }

    @After
    fun closeScreens() {
        // Stopping clears the splash's and login's isActive flags, which outlive one test.
        started.forEach { it.pause().stop().destroy() }
    }

    /**
     * Goes the member's way: it builds the splash, taps its login button and builds
     * NewLoginActivity from the intent the splash started, so the login screen gets what the
     * splash passed. It returns right after the tap, while the login request is still in flight
     * off the main thread.
     */
    private fun logIn(user: String, password: String): NewLoginActivity {
        val splash = Robolectric.buildActivity(AchievementSplashActivity::class.java).also { started += it }.setup().get()
        splash.btn_morph_login.performClick()
        val login = Robolectric.buildActivity(NewLoginActivity::class.java, shadowOf(splash).nextStartedActivity).also { started += it }.setup().get()
        login.binding.emailInput.setText(user)
        login.binding.passwordInput.setText(password)
        login.binding.loginButton.performClick()
        return login
    }

    /**
     * Up to 1000 rounds of idling the main looper and sleeping 10 ms, so roughly ten seconds; on
     * timeout it returns quietly and the next assertion fails instead.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 1..1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun anActiveMemberIsStoredAndLandsOnTheMainScreen() {
        // chat_sid is included so that its stored copy can be checked below.
        answer = MockResponse().setBody("""{"data":{"access_token":"token-9","uid":"SH77","chat_sid":"chat-9","session_id":"s-9","next_action_app":"PROFILE_ACTIVE"}}""")
        val login = logIn("asha@example.com", "secret1")
        // The login screen finishes once it has sent the member on, which marks the end of a
        // successful log-in.
        idleUntil { login.isFinishing }

        // single() fails unless exactly one login request reached the server.
        val body = JSONObject(logins.single().body.readUtf8()).getJSONObject("data")
        assertEquals("asha@example.com" to "secret1", body.getString("username") to body.getString("password"))
        // A log-in stores the access token under "abc" and the uid under "memberlogin"; the
        // chat_sid goes under "logger_chat_sid".
        assertEquals("token-9" to "SH77", prefs.getPreference("abc") to prefs.getPreference("memberlogin"))
        assertEquals("chat-9", prefs.getPreference("logger_chat_sid"))
        // nextStartedActivity takes the intent that the login screen started and removes it from
        // the shadow's list.
        val next = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // What was stored makes a logged-in member: the main screen keeps them (a logged-out one is sent to the splash).
        assertFalse(Robolectric.buildActivity(MainActivity::class.java, next).also { started += it }.setup().get().isFinishing)
    }

    @Test
    fun aRefusedPasswordIsShownUnderThePasswordAndNothingIsStored() {
        // A 400 with invalid_password, and no label in the table for it.
        answer = MockResponse().setResponseCode(400).setBody("""{"error":{"status":400,"message":"Invalid","message_shortcode":"invalid_password"}}""")
        val login = logIn("9876543210", "secret1")
        // Waits until the password field shows an error, since this failure leaves the screen
        // open.
        idleUntil { login.binding.passwordLayout.error != null }

        assertEquals("9876543210", JSONObject(logins.single().body.readUtf8()).getJSONObject("data").getString("username"))
        // The message is the error-label table's for the short code; with no label stored, its default text.
        assertEquals("Something went wrong! Please try again later.", login.binding.passwordLayout.error.toString())
        // A refused password stores no token, starts nothing and keeps the screen open.
        assertNull(prefs.getPreference("abc"))
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
    }

    @Test
    fun aDeactivatedMembersMobileIsRefusedUnderTheUserName() {
        // deactivated_member_mobile is shown under the user-name field instead of under the
        // password.
        answer = MockResponse().setResponseCode(400).setBody("""{"error":{"status":400,"message":"Deactivated","message_shortcode":"deactivated_member_mobile"}}""")
        val login = logIn("9876543210", "secret1")
        idleUntil { login.binding.emailLayout.error != null }

        assertEquals("Something went wrong! Please try again later.", login.binding.emailLayout.error.toString())
        // Only the user-name field carries the error; the password field stays clear.
        assertNull(login.binding.passwordLayout.error)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun anIncompleteProfileIsStoredAndGoesOnAtThePageItsAnswerNames() {
        // The answer's next_action_url reaches WebViewActivity unchanged as its "url" extra.
        val page = "https://www.nuptia.example/registration/user/page2"
        answer = MockResponse().setBody("""{"data":{"access_token":"token-4","uid":"SH44","next_action_app":"PROFILE_INCOMPLETE","next_action_url":"$page"}}""")
        val login = logIn("asha@example.com", "secret1")
        // peekNextStartedActivity leaves the intent in place so that nextStartedActivity can take
        // it below.
        idleUntil { shadowOf(login).peekNextStartedActivity() != null }

        // An incomplete profile still stores its token and uid before moving on to the page.
        assertEquals("token-4" to "SH44", prefs.getPreference("abc") to prefs.getPreference("memberlogin"))
        val next = shadowOf(login).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name to page, next.component?.className to next.getStringExtra("url"))
    }

    @Test
    fun aDeactivatedProfileThatMayComeBackIsReactivatedFromTheLayer() {
        // First answer: deactivated with can_reactivate "Y". It shows a dialog and stores no
        // token.
        answer = MockResponse().setBody("""{"data":{"access_token":"token-5","uid":"SH55","next_action_app":"PROFILE_DEACTIVATED","can_reactivate":"Y"}}""")
        val login = logIn("asha@example.com", "secret1")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(prefs.getPreference("abc"))

        // The answer is swapped before the dialog's positive button is tapped, so the second login
        // request gets PROFILE_ACTIVE.
        answer = MockResponse().setBody("""{"data":{"access_token":"token-5","uid":"SH55","next_action_app":"PROFILE_ACTIVE"}}""")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { login.isFinishing }

        // Requests come out in the order they were sent: the first login carried no reactivate
        // field.
        assertFalse(JSONObject(logins.poll()!!.body.readUtf8()).getJSONObject("data").has("reactivate"))
        val again = JSONObject(logins.poll()!!.body.readUtf8()).getJSONObject("data")
        // The second request resends the same username and password plus reactivate set to the
        // earlier can_reactivate value.
        assertEquals(listOf("asha@example.com", "secret1", "Y"), listOf(again.getString("username"), again.getString("password"), again.getString("reactivate")))
        // Only the reactivated log-in stores the token, and it then leads to the main screen.
        assertEquals("token-5", prefs.getPreference("abc"))
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }
}
