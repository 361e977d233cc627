/*
 * Robolectric tests that drive the mobile number verification screen end to end against a
 * MockWebServer. The companion starts one server for the whole class, and each test installs its
 * own routing through answer. That routing records every verification and contacts request in a
 * shared list. openScreen stores an unverified number, has the navigator on MainActivity start the
 * screen for a result, and then builds the screen from that started intent. Because the screen's
 * work finishes off the main thread, every check goes through await. close destroys both activity
 * controllers after each test.
 */
package com.zalvara.android.feature.mobile_number_verification

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.navigation3.FragmentNavigator
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.feature.mobile_number_verification.presentation.activity.MobileNumberVerificationActivity
import com.zalvara.android.ui.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.StartRunner

/**
 * The number verification screen as the complete-profile row opens it (openNumberVerification(1002), code 2008): the
 * member's number is sent for a PIN and the PIN verified against the backend stand-in.
 */
@RunWith(StartRunner::class)
class MobileNumberVerificationTest {
    companion object {
        /**
         * All tests in the class share this one server, so a test changes only its dispatcher and
         * never restarts the server.
         */
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun serve() {
            server.start()
            // The tests expect the app's requests to reach this server through the api.base.url
            // property, so the property is set before any activity is built.
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            // The property is cleared before shutdown, so later classes in the same JVM do not
            // pick up this server's URL.
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private var main: ActivityController<MainActivity>? = null
    private var screen: ActivityController<MobileNumberVerificationActivity>? = null
    /**
     * The server's dispatcher thread writes this list and the test thread reads it, so every
     * access synchronizes on the list itself.
     */
    private val requests = mutableListOf<RecordedRequest>()

    /**
     * verify answers the PIN check, and contacts answers a number update. Both default to a 200
     * response with an empty JSON object.
     */
    private fun answer(verify: MockResponse, contacts: MockResponse = MockResponse().setBody("{}")) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only verification and contacts calls are recorded, so counts such as
                // bodies().size leave out every other request the screens make.
                if (request.path!!.startsWith("/api/verification/") || request.path!!.startsWith("/api/contacts/")) {
                    synchronized(requests) { requests.add(request) }
                }
                // The route key is the method plus the encoded path, with no query string. For
                // example, a PUT to /api/verification/ME9 gets verify. Anything unmatched gets a
                // 404.
                return when ("${request.method} ${request.requestUrl!!.encodedPath}") {
                    "POST /api/verification/save/ME9" -> MockResponse().setBody("{}")
                    "PUT /api/verification/ME9" -> verify
                    "PUT /api/contacts/ME9" -> contacts
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    /**
     * The defaults make the screen show "+91 9876543210", which sendPinAndVerify waits for.
     */
    private fun openScreen(country: String = "India", code: String = "+91"): MobileNumberVerificationActivity {
        // This stores "token" under the "abc" preference before any activity is built. The logout
        // test later expects this preference to be gone.
        PreferenceUtil(app).setPreference("abc", "token")
        AppPreferenceHelper.getInstance(app).run {
            // The login ME9 must match the paths that answer routes.
            setMemberInfo(memberInfo.also { it.memberLogin = "ME9" })
            mobileNumber = "9876543210"
            mobileSTDCode = code
            mobileCountry = country
            // "N" starts the member unverified. The success test expects this value to become "Y".
            mobileVerified = "N"
        }
        // The controller is kept in main so that close can destroy it.
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        FragmentNavigator(main).openNumberVerification(1002)
        // The navigator only records a start-for-result. The test checks request code 2008 and
        // builds the screen from the same intent.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(2008, started.requestCode)
        return Robolectric.buildActivity(MobileNumberVerificationActivity::class.java, started.intent).also { screen = it }.setup().get()
    }

    /** Runs the main looper until [done] holds (the view model works on the IO threads). */
    private fun await(done: () -> Boolean) {
        // The loop runs for ten seconds at most. Each pass runs the tasks queued on the main
        // looper, checks done, and sleeps 20 ms to let background threads progress. On timeout it
        // fails with an AssertionError.
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    private fun MobileNumberVerificationActivity.sendPin() {
        // This waits for the first label so the click lands on a bound screen. The later wait for
        // "Resend PIN" shows that the send has been handled.
        await { button(R.id.submit_button).text == "Send PIN" }
        button(R.id.submit_button).performClick()
        await { button(R.id.submit_button).text == "Resend PIN" }
    }

    private fun Activity.button(id: Int) = findViewById<Button>(id)

    /** Sends the PIN to the stored number and types [pin] for the verify button. */
    private fun MobileNumberVerificationActivity.sendPinAndVerify(pin: String) {
        // The shown number is the stored code and number joined by a space.
        await { findViewById<TextView>(R.id.tv_primary_text).text.toString() == "+91 9876543210" }
        sendPin()
        // single() fails unless exactly one request has been recorded, which means the send is the
        // only call so far.
        val send = synchronized(requests) { requests.single() }
        // readUtf8 drains the recorded body buffer. bodies() reads a clone instead.
        assertTrue(send.body.readUtf8().contains("\"mobile\":\"9876543210\""))
        findViewById<TextView>(R.id.input_field).text = pin
        // The verify action sits on cancel_button, as the label test shows.
        button(R.id.cancel_button).performClick()
    }

    /**
     * Each entry reads as "METHOD path body". Cloning lets the same body be read again on later
     * calls.
     */
    private fun bodies() = synchronized(requests) { requests.map { "${it.method} ${it.path} ${it.body.clone().readUtf8()}" } }

    /**
     * This returns null when the latest dialog is not an AlertDialog or has no message view.
     */
    private fun dialogMessage() = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @After
    fun close() {
        // The screen is torn down before the main activity. The safe calls skip any controller a
        // failed test never built.
        screen?.pause()?.stop()?.destroy()
        main?.pause()?.stop()?.destroy()
    }

    @Test
    fun itsTwoButtonsReadAsWords() {
        answer(MockResponse().setBody("{}"))
        val activity = openScreen()
        // The submit label stays empty until the screen has bound its state.
        await { activity.button(R.id.submit_button).text.isNotEmpty() }
        assertEquals("Verify", activity.button(R.id.cancel_button).text.toString())
        assertEquals("Send PIN", activity.button(R.id.submit_button).text.toString())
        assertTrue(activity.button(R.id.cancel_button).isShown && activity.button(R.id.submit_button).isShown)
    }

    @Test
    fun theNumberIsSentAndARightPinVerifiesIt() {
        answer(MockResponse().setBody("{}"))
        val activity = openScreen()
        activity.sendPinAndVerify("1234")

        await { dialogMessage() == "Verification successful" }
        // The verify PUT is the last request recorded, after the send.
        val verify = synchronized(requests) { requests.last() }
        assertTrue(verify.body.readUtf8().contains("\"mobile_otp_pin\":\"1234\""))
        assertEquals("Y", AppPreferenceHelper.getInstance(app).mobileVerified)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aRefusedPinShowsTheServersMessage() {
        // A 400 response whose body has error.message. The screen shows that message as it stands.
        answer(MockResponse().setResponseCode(400).setBody("""{"error":{"message":"That PIN has expired"}}"""))
        val activity = openScreen()
        activity.sendPinAndVerify("4321")

        await { dialogMessage() == "That PIN has expired" }
        assertEquals("N", AppPreferenceHelper.getInstance(app).mobileVerified)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun aPinShorterThanFourDigitsIsNotSent() {
        answer(MockResponse().setBody("{}"))
        val activity = openScreen()
        // "123" has three digits, so the check rejects it locally.
        activity.sendPinAndVerify("123")

        await { ShadowToast.getTextOfLatestToast() == "Enter the 4 digit PIN" }
        // Only the send is recorded, so no verify request went out.
        assertEquals(1, bodies().size)
        assertEquals("N", AppPreferenceHelper.getInstance(app).mobileVerified)
    }

    @Test
    fun anEditedNumberIsSentInTheStoredOnesPlace() {
        answer(MockResponse().setBody("{}"))
        val activity = openScreen()
        await { activity.button(R.id.submit_button).text == "Send PIN" }
        activity.findViewById<TextView>(R.id.tv_edit_mobile_number).performClick()

        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<EditText>(R.id.mobile_number_edit_text) != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The country field reads "Country (code)", built from the stored country and code.
        assertEquals("India (+91)", dialog.findViewById<EditText>(R.id.mobile_number_field)!!.text.toString())
        dialog.findViewById<EditText>(R.id.mobile_number_edit_text)!!.setText("9123456789")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        await { activity.findViewById<TextView>(R.id.tv_primary_text).text.toString() == "+91 9123456789" }
        // The destructuring below relies on this order: the contacts update first, then the new
        // send.
        await { bodies().size == 2 }
        val (update, send) = bodies()
        // Passing the body as the message shows it when the check fails.
        assertTrue(update, update.startsWith("PUT /api/contacts/ME9") && update.contains("\"mobile\":\"9123456789\""))
        assertTrue(send, send.startsWith("POST /api/verification/save/ME9") && send.contains("\"mobile\":\"9123456789\""))
        assertEquals("9123456789", AppPreferenceHelper.getInstance(app).mobileNumber)
    }

    @Test
    fun aCountryPickerLeftWithNoCountryPickedKeepsTheCountry() {
        answer(MockResponse().setBody("{}"))
        val activity = openScreen("Canada", "+1")
        await { activity.button(R.id.submit_button).text == "Send PIN" }
        activity.findViewById<TextView>(R.id.tv_edit_mobile_number).performClick()
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<EditText>(R.id.mobile_number_edit_text) != null }
        val field = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<EditText>(R.id.mobile_number_field)!!
        val shown = field.text.toString()
        // Clicking the country field opens the picker, which becomes the latest dialog.
        field.performClick()

        // This waits until the latest dialog is no longer the edit dialog, that is, until the
        // picker is up.
        await { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.mobile_number_field) == null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, field.text.toString())
    }

    @Test
    fun aSentPinKeepsTheResendOffUntilFourDigitsAreTypedIn() {
        answer(MockResponse().setBody("{}"))
        val activity = openScreen()
        activity.sendPin()
        // Right after a send, the submit button is disabled.
        assertTrue(!activity.button(R.id.submit_button).isEnabled)
        activity.findViewById<TextView>(R.id.input_field).text = "12"
        // Two digits leave it disabled. Four digits, below, enable it.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!activity.button(R.id.submit_button).isEnabled)
        activity.findViewById<TextView>(R.id.input_field).text = "1234"
        await { activity.button(R.id.submit_button).isEnabled }
    }

    @Test
    fun thePinOfItsSmsIsTypedInAndVerified() {
        answer(MockResponse().setBody("{}"))
        val activity = openScreen()
        activity.sendPin()
        // The broadcast requires SEND_PERMISSION, so the app must hold it for Robolectric to
        // deliver the broadcast.
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        // A successful SMS whose text holds a four-digit PIN. The screen fills in 5678 and
        // verifies it with no click.
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> 5678 is your PIN to verify your number. FA+9qCX9VSu"), SmsRetriever.SEND_PERMISSION)

        await { dialogMessage() == "Verification successful" }
        assertEquals("5678", activity.findViewById<TextView>(R.id.input_field).text.toString())
        assertTrue(bodies().last().contains("\"mobile_otp_pin\":\"5678\""))
    }

    @Test
    fun aNumberUpdateAnsweredWithLogoutLogsTheMemberOut() {
        // The contacts update is answered with a 400 that asks the member to log out.
        answer(MockResponse().setBody("{}"), MockResponse().setResponseCode(400).setBody("""{"error":{"message":"Please logout and log in again"}}"""))
        val activity = openScreen()
        await { activity.button(R.id.submit_button).text == "Send PIN" }
        activity.findViewById<TextView>(R.id.tv_edit_mobile_number).performClick()
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<EditText>(R.id.mobile_number_edit_text) != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.mobile_number_edit_text)!!.setText("9123456789")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // This drains every started-activity intent until it finds the splash screen.
        // generateSequence stops at the first null.
        await { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == AchievementSplashActivity::class.java.name } }
        // Logging out removes the "abc" preference that openScreen set.
        assertEquals(null, PreferenceUtil(app).getPreference("abc"))
    }
}
