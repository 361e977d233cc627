/*
 * Drives RegistrationPage1Activity under Robolectric, reaching it by clicking the splash's mobile
 * button, while a MockWebServer answers every HTTP call in the order its responses were queued.
 * Setup must run in a fixed order: point api.base.url at the server, wipe preferences, make sure
 * Firebase exists, and only then run DaggerInitializer. The helpers find the page's number part
 * and OTP part by child index inside the container fragment's view, fill them, and click the CTA
 * each part holds. awaitUntil then polls the page until the main looper and background threads
 * have settled.
 */
package com.zalvara.android.feature.registration_redesign

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.activity.RegistrationPage1Activity
import com.zalvara.android.utils.initializers.DaggerInitializer
import com.zalvara.kmm.members.registration.domain.usecase.register_profile.SignupType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// Sign-up with mobile as the splash's mobile number opens it, on the component that DaggerInitializer builds, against a
// stand-in backend: the number gets an OTP (api/otp/regwithmobile/send), the OTP is verified (.../validate).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignupWithMobileTest {

    /**
     * A getter, so the application is read each time it is used rather than once when the test
     * object is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Started as soon as the test object is built; JUnit builds one object per test method, so
     * each test gets its own server, and stop() shuts it down.
     */
    private val server = MockWebServer().apply { start() }
    private lateinit var controller: ActivityController<RegistrationPage1Activity>

    @Before
    fun start() {
        // server.url("/") ends in '/', so the request paths asserted below start with "/api/...".
        System.setProperty("api.base.url", server.url("/").toString())
        // Wipes anything an earlier test stored, so every test begins with no saved state.
        PreferenceUtil.getInstance(app).getEditor().clear().commit()
        // Firebase as the manifest's provider starts it (none is installed for a bare Application): the HTTP client's
        // LoggingInterceptor reports each refused request to Crashlytics.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Runs last in start(), after the base URL, the cleared preferences and FirebaseApp are
        // all in place.
        DaggerInitializer(app)
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    /**
     * Opens the page through the splash, so it receives the exact intent the splash sends; the
     * target class is checked before that intent is used.
     */
    private fun openSignupWithMobile(): RegistrationPage1Activity {
        val splash = Robolectric.buildActivity(AchievementSplashActivity::class.java).setup().get()
        splash.btnMobileNo.performClick()
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(RegistrationPage1Activity::class.java.name, intent.component?.className)
        // Kept in the field so a test can later pause, stop and resume this same activity.
        controller = Robolectric.buildActivity(RegistrationPage1Activity::class.java, intent)
        val page = controller.setup().get()
        // The device's country (the JVM's, US) is no bundled country's name: the first code, India's, is picked.
        awaitUntil { page.findViewById<TextView>(R.id.et_mobile_country).text.toString().trim() == "+91" }
        return page
    }

    /**
     * Robolectric's main looper is paused and only runs posted tasks on idle(), but network work
     * finishes on other threads in real time. So the loop alternates idling with 20 ms sleeps for
     * up to 10 s. The condition is checked after each idle, so a state that is already reached
     * returns after one pass.
     */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("the page did not get there")
    }

    // The page's two parts: the number (0) and the OTP (1).
    private fun RegistrationPage1Activity.part(index: Int) =
        (supportFragmentManager.findFragmentById(R.id.registration_container)!!.requireView() as ViewGroup).getChildAt(index) as ViewGroup

    /**
     * Searches depth-first: it returns the view itself if it is a LoaderSubmissionCtaView,
     * otherwise the first match among its children in index order, and null when a leaf does not
     * match.
     */
    private fun View.cta(): LoaderSubmissionCtaView? = this as? LoaderSubmissionCtaView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).cta() } }

    private fun RegistrationPage1Activity.sendOtpTo(number: String) {
        findViewById<EditText>(R.id.et_mobile_number).setText(number)
        // Runs the main-looper work posted by the text change before the CTA is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        part(0).cta()!!.performClick()
    }

    /**
     * The tests treat part 1 becoming visible as the sign that the OTP step is on screen.
     */
    private fun RegistrationPage1Activity.otpShown() = part(1).visibility == View.VISIBLE

    /**
     * Both parts contain a view with this id, so it is looked up from the part rather than from
     * the activity.
     */
    private fun RegistrationPage1Activity.message(index: Int) =
        part(index).findViewById<TextView>(R.id.tv_mobile_description_and_error_text).text.toString()

    private fun RegistrationPage1Activity.enterOtp(otp: String) {
        // Puts one character in each of the four boxes, so otp must be at least four characters
        // long.
        listOf(R.id.edt_otp_1, R.id.edt_otp_2, R.id.edt_otp_3, R.id.edt_otp_4).forEachIndexed { i, id ->
            findViewById<EditText>(id).setText(otp[i].toString())
        }
        shadowOf(Looper.getMainLooper()).idle()
        part(1).cta()!!.performClick()
    }

    @Test
    fun theNumberGetsAnOtpWhichIsVerifiedThenTheRegistrationGoesOnWithTheNumber() {
        // Three responses, used in request order: the guest token, the OTP send (its id is the
        // flow key asserted at the end) and the OTP validate.
        server.enqueue(MockResponse().setBody("""{"data":{"accessToken":"guest-1"}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"id":"flow-7"}}"""))
        server.enqueue(MockResponse().setBody("""{}"""))
        val page = openSignupWithMobile()

        page.sendOtpTo("9876543210")
        awaitUntil { page.otpShown() }
        // takeRequest returns requests in arrival order, so the guest auth must come before the
        // send.
        assertEquals("/api/auth/guest", server.takeRequest().path)
        val send = server.takeRequest()
        assertEquals("POST /api/otp/regwithmobile/send", "${send.method} ${send.path}")
        assertEquals("guest-1", send.getHeader("X-Access-Token"))
        val sent = JSONObject(send.body.readUtf8()).getJSONObject("data")
        assertEquals(listOf("India", "regwithmobile", "91", "9876543210"),
            listOf("country", "type", "country_code", "mobile").map { sent.getString(it) })

        page.enterOtp("1234")
        // The actv_profile_for view only appears once the next registration step has loaded.
        awaitUntil { page.findViewById<View>(R.id.actv_profile_for) != null }
        // The third request, which is the validate call.
        val validate = JSONObject(server.takeRequest().body.readUtf8()).getJSONObject("data")
        assertEquals(listOf("flow-7", "1234"), listOf(validate.getString("id"), validate.getString("text")))
        val input = page.regInputDataHolder.regInputData
        assertEquals(listOf("91", "India", "9876543210"), listOf(input.mobileCountryCode, input.mobileCountry, input.mobileNumber))
        assertEquals(SignupType.MOBILE, page.regInputDataHolder.metaData.signupType)
        assertEquals("flow-7", page.regInputDataHolder.metaData.regFlowKey)
    }

    @Test
    fun anOtpVerifiedWhileTheAppIsAwayGoesOnWhenTheMemberComesBack() {
        server.enqueue(MockResponse().setBody("""{"data":{"accessToken":"guest-1"}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"id":"flow-9"}}"""))
        server.enqueue(MockResponse().setBody("""{}"""))
        val page = openSignupWithMobile()
        page.sendOtpTo("9876543210")
        awaitUntil { page.otpShown() }

        page.enterOtp("1234")
        // The activity is stopped right after the OTP is submitted, so the validate response comes
        // back while the page is away.
        controller.pause().stop()
        // Waits until all three requests have reached the server.
        awaitUntil { server.requestCount == 3 }
        // Ten idle rounds of 20 ms give the response time to be handled while the activity is
        // still stopped.
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        // Only after it restarts must the page move on to the next step.
        controller.start().resume()
        awaitUntil { page.findViewById<View>(R.id.actv_profile_for) != null }
    }

    @Test
    fun aNumberThatBreaksItsCountrysRulesAsksTheServerNothing() {
        val page = openSignupWithMobile()
        // An Indian mobile number starts with 6 to 9.
        page.sendOtpTo("1234567890")
        awaitUntil { page.message(0) == "Please enter valid Mobile number" }
        assertTrue(!page.otpShown())
        // A count of zero means not even the guest token was requested.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun theServersRefusalOfTheNumberOrOfTheOtpIsShownOnItsPage() {
        server.enqueue(MockResponse().setBody("""{"data":{"accessToken":"guest-1"}}"""))
        // Only one guest token is queued for two send attempts, so the second send must reuse it
        // and take the flow-8 body as its own response.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"error":{"message":"Too many OTP requests"}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"id":"flow-8"}}"""))
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"error":{"message":"Incorrect OTP"}}"""))
        val page = openSignupWithMobile()

        page.sendOtpTo("9876543210")
        awaitUntil { page.message(0) == "Too many OTP requests" }
        assertTrue(!page.otpShown())

        // A different number is tried after the refusal.
        page.sendOtpTo("9876543211")
        awaitUntil { page.otpShown() }
        page.enterOtp("9999")
        awaitUntil { page.message(1) == "Incorrect OTP" }
        // The digits are cleared for another try, and the page stays.
        assertEquals("", page.findViewById<EditText>(R.id.edt_otp_1).text.toString())
        assertEquals(null, page.findViewById<View>(R.id.actv_profile_for))
    }
}
