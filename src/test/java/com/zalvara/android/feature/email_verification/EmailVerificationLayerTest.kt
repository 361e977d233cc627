package com.zalvara.android.feature.email_verification

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.work.WorkManager
import app.viewconfig.ViewConfig
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.email_verification.presentation.edit_email.fragment.EditEmailFragment
import com.zalvara.android.feature.email_verification.presentation.email_verification_layer.fragment.EmailVerificationLayerFragment
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.StartRunner
import java.time.Duration
import java.util.Collections

/**
 * The email verification layer as the Matches page shows it to a member whose stored view config asks for it and whose
 * email is not verified: confirm asks the backend stand-in to send the link again; edit opens the edit email page, which
 * checks the typed email and sends it as the member's new one.
 */
@RunWith(StartRunner::class)
class EmailVerificationLayerTest {
    companion object {
        // Started before the app is, whose component reads the backend's URL when it is built.
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun serve() {
            server.start()
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    private val requests: MutableList<RecordedRequest> = Collections.synchronizedList(mutableListOf())
    private var main: ActivityController<MainActivity>? = null
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loggedInMember() {
        // A new preferences helper for this test's app (the singleton holds the last test's).
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, AppPreferenceHelper(app))
        PreferenceUtil(app).setPreference("abc", "token")
        PreferenceUtil(app).setPreference("logger_memberlogin", "ME7")
        PreferenceUtil(app).setPreference("logger_email", "asha@mail.example")
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "ME7").commit()
        // What an earlier batch stored: the view config's dock, and the member's contact.
        AppPreferenceHelper.getInstance(app).viewConfig = ViewConfig(dock = mapOf("email_verification" to true))
    }

    @After
    fun closeAndLogOut() {
        main?.pause()?.stop()?.destroy()
        PreferenceUtil(app).getEditor().clear().commit()
        AppConstants.DEVICE_ID = null
    }

    private fun member(emailVerified: Boolean) = app.getSharedPreferences("MemberRepo", Context.MODE_PRIVATE).edit()
        .putString("data", """{"contact":{"email":"asha@mail.example","email_verified":$emailVerified}}""").commit()

    private fun answer(path: String, response: MockResponse) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.requestUrl!!.encodedPath == path) requests += request
                return if (request.requestUrl!!.encodedPath == path) response else MockResponse().setResponseCode(404)
            }
        }
    }

    private fun openMatches(): ProfileListContainerFragment {
        // The layer's tracking sends the device id. The start's DeviceIdWorker hands on none here (no Play services, no
        // advertising id): once it is done, the device has its id (the Matches page, the landing page, may open the
        // layer while the main screen starts).
        val until = System.currentTimeMillis() + 10_000
        while (WorkManager.getInstance(app).getWorkInfosByTag("DeviceIdWorker").get().any { !it.state.isFinished } &&
            System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        AppPreferenceHelper.getInstance(app).setGAID("device-1")
        AppConstants.DEVICE_ID = "device-1"
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        main.findViewById<View>(R.id.rlMatches).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The layer's view models post their first states.
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(R.id.frame_container) as ProfileListContainerFragment
    }

    private fun <T> await(value: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        var current = value()
        while (!done(current) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
            current = value()
        }
        return current
    }

    @Test
    fun theLayerShowsTheEmailAndConfirmSendsTheLinkAgain() {
        member(emailVerified = false)
        answer("/api/verification/ME7/resend-email-link", MockResponse().setBody("""{"data":{"success":true}}"""))
        val tabs = openMatches()
        val layer = tabs.childFragmentManager.findFragmentByTag(EmailVerificationLayerFragment.TAG) as EmailVerificationLayerFragment
        assertEquals("asha@mail.example", layer.binding.titleText.text.toString())
        assertEquals("Confirm Email", layer.binding.ctaView.text.toString())

        layer.binding.ctaView.performClick()
        assertEquals(View.VISIBLE, await({ layer.binding.footerText.visibility }) { it == View.VISIBLE })
        assertEquals("POST", requests.single().method)
        // Confirmed: the member's email verification no longer waits, so the layer shows no more.
        assertEquals(profile.DoneOutcome, profile.EmailVerificationAttempts(PreferenceUtil(app)).handle(profile.CheckRequest))
    }

    @Test
    fun aMemberWithAVerifiedEmailGetsNoLayer() {
        member(emailVerified = true)
        val tabs = openMatches()
        assertNull(tabs.childFragmentManager.findFragmentByTag(EmailVerificationLayerFragment.TAG))
    }

    @Test
    fun editChecksTheTypedEmailThenSendsItAndShowsTheServersRefusal() {
        member(emailVerified = false)
        answer("/api/users/ME7/email", MockResponse().setResponseCode(400).setBody(
            """{"error":{"message":"This email is already registered","message_shortcode":"email_address_already_registered"}}"""))
        val tabs = openMatches()
        val layer = tabs.childFragmentManager.findFragmentByTag(EmailVerificationLayerFragment.TAG) as EmailVerificationLayerFragment
        layer.binding.confirmButton.performClick()
        val edit = await({ tabs.childFragmentManager.findFragmentByTag(EditEmailFragment.TAG) }) { it != null } as EditEmailFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(tabs.childFragmentManager.findFragmentByTag(EmailVerificationLayerFragment.TAG))

        edit.binding.emailInput.setText("asha@")
        edit.binding.updateEmailCta.performClick()
        assertEquals("Please enter a valid email address", await({ edit.binding.errorText.text.toString() }) { it.isNotEmpty() })
        assertEquals(0, requests.size)

        edit.binding.emailInput.setText("asha.rao@mail.test")
        edit.binding.updateEmailCta.performClick()
        assertEquals("This email is already registered",
            await({ edit.binding.errorText.text.toString() }) { it == "This email is already registered" })
        assertEquals("PUT", requests.single().method)
        assertEquals("""{"data":{"email":"asha.rao@mail.test"}}""", requests.single().body.readUtf8())
    }

    /** An accepted new email closes the edit page and is kept for the member; the layer comes back showing it. */
    @Test
    fun anAcceptedEmailIsKeptAndTheLayerGoesOnWithIt() {
        member(emailVerified = false)
        answer("/api/users/ME7/email", MockResponse().setBody("""{"data":{"success":true}}"""))
        val tabs = openMatches()
        (tabs.childFragmentManager.findFragmentByTag(EmailVerificationLayerFragment.TAG) as EmailVerificationLayerFragment).binding.confirmButton.performClick()
        val edit = await({ tabs.childFragmentManager.findFragmentByTag(EditEmailFragment.TAG) }) { it != null } as EditEmailFragment
        shadowOf(Looper.getMainLooper()).idle()

        edit.binding.emailInput.setText("asha.rao@mail.test")
        edit.binding.updateEmailCta.performClick()
        val layer = await({ tabs.childFragmentManager.findFragmentByTag(EmailVerificationLayerFragment.TAG) }) { it != null } as EmailVerificationLayerFragment
        assertEquals("asha.rao@mail.test", await({ layer.binding.titleText.text.toString() }) { it == "asha.rao@mail.test" })
        assertNull(tabs.childFragmentManager.findFragmentByTag(EditEmailFragment.TAG))
        assertEquals("asha.rao@mail.test", AppPreferenceHelper.getInstance(app).memberInfo.memberEmail)
        assertEquals("PUT", requests.single().method)
        // The button kept its label through the loader and the default state.
        assertEquals("Update Email", edit.binding.updateEmailCta.text.toString())
    }
}
