/*
 * Runs RegistrationRedesignPage2Activity directly, with a member session written through
 * LocalAuthStore before the Dagger component is built. A Dispatcher records each request in a
 * thread-safe list and answers only the draft path with data. reported() reads the page names from
 * the reg-events posts so the test can check which landings were reported.
 */
package com.zalvara.android.feature.registration_redesign_2

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.prefs.SharedPreferencesLocalStorage
import auth.LocalAuthStore
import com.google.firebase.FirebaseApp
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.photo.reg_upload.RegPhotoUploadActivity
import com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_1.activity.RegistrationRedesignPage2Activity
import com.zalvara.android.utils.initializers.DaggerInitializer
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// The redesigned registration page 2 for a member whose account was just created (nothing in the app opens it): it
// reports each landing reached to the backend stand-in, goes through its five landings to the photo upload, and asks
// before leaving from the first.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RedesignPage2Test {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Not started at construction, unlike the server in the registration test; start() installs
     * the dispatcher first and then starts it.
     */
    private val server = MockWebServer()

    /**
     * dispatch() runs on the server's threads while the test reads the list on the main thread, so
     * a copy-on-write list is used.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()

    @Before
    fun start() {
        // A dispatcher rather than a response queue, because here the number and order of requests
        // are not fixed.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                // The draft comes back as an empty list; every other path gets a 404 with an error
                // body.
                return if (request.path == "/api/profiles/SH42/draft") MockResponse().setBody("""{"data":[]}""")
                else MockResponse().setResponseCode(404).setBody("""{"error":{"message":"not found"}}""")
            }
        }
        server.start()
        System.setProperty("api.base.url", server.url("/").toString())
        PreferenceUtil.getInstance(app).getEditor().clear().commit()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The new member's session, as the account page stores it.
        LocalAuthStore(SharedPreferencesLocalStorage(app.getSharedPreferences("application_storage", 0))).apply {
            setAccessToken("member-tok")
            setMemberId("SH42")
        }
        // Built only after the session is stored.
        DaggerInitializer(app)
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("the page did not get there")
    }

    /**
     * clone() reads a copy, so the recorded body is not used up and reported() can be called again
     * on the same requests.
     */
    private fun reported() = requests.filter { it.path == "/api/track/SH42/reg-events" }
        .map { JSONObject(it.body.clone().readUtf8()).getJSONObject("data").getString("page") }

    @Test
    fun theLandingsGoOneByOneToThePhotoUploadAndBackFromTheFirstAsksToLeave() {
        val page = Robolectric.buildActivity(RegistrationRedesignPage2Activity::class.java).setup().get()
        val title = page.findViewById<TextView>(R.id.tv_reg2_title)
        awaitUntil { title.text.toString() == "Step 1 of 5" }
        assertEquals(View.GONE, page.findViewById<View>(R.id.layout_loading).visibility)
        // The draft request carried the token stored in start().
        assertTrue(requests.any { it.path == "/api/profiles/SH42/draft" && it.getHeader("X-Access-Token") == "member-tok" })

        page.onBackPressedDispatcher.onBackPressed()
        // On the first step, back shows a dialog; its negative button keeps the page open, and the
        // steps continue below.
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()

        val next = page.findViewById<Button>(R.id.btn_reg2_continue)
        for (step in 2..5) {
            next.performClick()
            awaitUntil { title.text.toString() == "Step $step of 5" }
        }
        // From step 5, back goes to step 4 instead of showing the dialog.
        page.onBackPressedDispatcher.onBackPressed()
        awaitUntil { title.text.toString() == "Step 4 of 5" }
        next.performClick()
        awaitUntil { title.text.toString() == "Step 5 of 5" }
        awaitUntil { reported().size == 5 }
        // Sorted because separate posts can reach the server in any order.
        assertEquals(listOf("2.0", "2.1", "2.2", "2.3", "2.4"), reported().sorted())

        // Continue on the last step starts the photo upload and finishes this page.
        next.performClick()
        awaitUntil { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(RegPhotoUploadActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        assertTrue(page.isFinishing)
    }
}
