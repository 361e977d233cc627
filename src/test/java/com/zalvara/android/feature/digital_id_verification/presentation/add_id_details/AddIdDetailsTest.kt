/*
 * Drives the add-ID page under Robolectric against a MockWebServer. The companion starts the
 * server once and points api.base.url at it. answer routes the upload, verification and
 * Aadhaar-start paths to given responses and records those requests, and openPanForm goes from the
 * main activity through the select-ID layer to the page's form. Each test types or picks an ID,
 * waits with idleUntil, then checks the page's result code, the recorded requests in arrival order
 * and the form's errors. The Aadhaar tests call the page's web view client directly, and the
 * upload tests return a JPEG from the cache as the gallery result.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.add_id_details

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.widget.TextView
import android.os.Looper
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.RadioButton
import app.databinding.VerifyIdBinding2
import app.databinding.WebViewBinding3
import app.databinding.LottieAnimationBinding
import app.idverify.navigation.SelectIdToVerifyLauncher
import com.gujaratishaadi.android.R
import androidx.databinding.DataBindingUtil
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.digital_id_verification.presentation.aadhaar_verification.fragment.AadhaarVerificationFragment
import com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.activity.EvtaLixActivity
import com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.fragment.IdVerificationSuccessFragment
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment.SelectIdToVerifyLayerFragment
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import start.StartRunner

/**
 * The add-ID page as the select-ID layer opens it over the main screen (the My Zalvara verification): the form for the
 * chosen ID, the typed ID verified by the backend stand-in, and the checks that keep a blank form from being sent.
 */
@RunWith(StartRunner::class)
class AddIdDetailsTest {
    companion object {
        /**
         * One server serves the whole class; its URL goes into the system property before any test
         * builds an activity.
         */
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun serve() {
            server.start()
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            // Cleared first, so no later test class reads the address of a server that is shut
            // down.
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private var main: ActivityController<MainActivity>? = null
    private var page: ActivityController<EvtaLixActivity>? = null
    /**
     * Filled from the server's dispatch thread and read on the test thread, which is why each add
     * is synchronized; each test instance gets a new list.
     */
    private val verifications = mutableListOf<RecordedRequest>()

    @Before
    fun loggedIn() {
        PreferenceUtil(app).setPreference("abc", "token")
    }

    @After
    fun logOut() {
        // The page goes down before the main activity that started it.
        page?.pause()?.stop()?.destroy()
        main?.pause()?.stop()?.destroy()
        AppConstants.DEVICE_ID = null
        PreferenceUtil(app).getEditor().clear().commit()
        // An empty member entry undoes the login, display name and posted-by that openPanForm set.
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry())
    }

    /**
     * Both defaults answer 404, so a test that passes only the verification response still records
     * any upload or Aadhaar start, and that request fails.
     */
    private fun answer(verification: MockResponse, aadhaarStart: MockResponse = MockResponse().setResponseCode(404),
                       upload: MockResponse = MockResponse().setResponseCode(404)) {
        server.dispatcher = object : Dispatcher() {
            // Routes by encoded path. Only the three member paths are recorded, in arrival order;
            // anything else gets an unrecorded 404. For example, the PAN test records a single PUT
            // on /api/verification/ME7.
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl!!.encodedPath) {
                "/api/files/ME7/uploads" -> upload.also { synchronized(verifications) { verifications += request } }
                "/api/verification/ME7" -> verification.also { synchronized(verifications) { verifications += request } }
                "/api/digitalid/ME7/init" -> aadhaarStart.also { synchronized(verifications) { verifications += request } }
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    /**
     * Polls the condition every 20 ms for up to 10 seconds, idling the main looper so posted
     * results are delivered. On timeout it returns quietly and leaves the failure to the
     * assertions after it.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The layer's PAN (or other) choice opens the add-ID page; returns the page's form. */
    private fun openPanForm(choice: (SelectIdToVerifyLayerFragment) -> RadioButton = { it.binding.mHeader.rbPan }): Pair<EvtaLixActivity, VerifyIdBinding2> {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        AppConstants.DEVICE_ID = null
        AppPreferenceHelper.getInstance(app).run {
            // memberLogin ME7 matches the paths that answer serves; the display name and posted-by
            // are written into the stored entry in place.
            setMemberInfo(memberInfo.also { it.memberLogin = "ME7"; it.displayName = "Asha"; it.postedBy = "Self" })
        }
        SelectIdToVerifyLauncher.showDefault(main.supportFragmentManager, "my_zalvara", null)
        // Runs the layer's transaction now so the tag lookup below finds it.
        main.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        val layer = main.supportFragmentManager.findFragmentByTag("SelectIdToVerifyLayerFragment") as SelectIdToVerifyLayerFragment
        choice(layer).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The choice starts the page as an activity; the intent is read back here and checked to
        // name the page.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(EvtaLixActivity::class.java.name, started.component!!.className)
        // Built from that same intent, so the page gets whatever extras the layer put on it.
        val activity = Robolectric.buildActivity(EvtaLixActivity::class.java, started).also { page = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The page must hold exactly one fragment whose view is bound by VerifyIdBinding2; single
        // throws if it holds none or more.
        val form = DataBindingUtil.getBinding<VerifyIdBinding2>(activity.supportFragmentManager.fragments.single().requireView())!!
        return activity to form
    }

    @Test
    fun aTypedPanIsVerifiedAndClosesThePage() {
        answer(MockResponse().setBody("""{"type":"pan","status":"verified","verified":{"name":"pan"}}"""))
        val (activity, form) = openPanForm()
        assertEquals("Enter your PAN Card details", form.headerTextView.text.toString())
        assertEquals("PAN Card number", form.emailLayout.hint.toString())

        // The name goes in mobileInput and the ID number in emailInput; the body asserted below
        // shows them sent as name and number.
        form.mobileInput.setText("Asha Patel")
        form.emailInput.setText("ABCDE1234F")
        form.ctaView.performClick()
        idleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // single also proves that no upload or Aadhaar start was sent.
        val sent = verifications.single()
        assertEquals("PUT", sent.method)
        assertEquals("digitalid", sent.requestUrl!!.queryParameter("type"))
        assertEquals("""{"data":{"type":"pan","name":"Asha Patel","number":"ABCDE1234F"}}""", sent.body.readUtf8())
    }

    @Test
    fun aBlankFormShowsItsErrorsAndARefusedIdClosesThePage() {
        answer(MockResponse().setResponseCode(409).setBody("""{"error":{"status":409,"message_shortcode":"digital_id_mismatch"}}"""))
        val (activity, form) = openPanForm()

        // With both fields blank, the click sets both errors and sends nothing.
        form.ctaView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please enter the name as on your PAN Card", form.mobileLayout.error.toString())
        assertEquals("Please enter your PAN Card number", form.emailLayout.error.toString())
        assertTrue(verifications.isEmpty())

        form.mobileInput.setText("Asha Patel")
        form.emailInput.setText("ABCDE1234F")
        form.ctaView.performClick()
        idleUntil { activity.isFinishing }
        // The second click sends one request, and the 409 answer leaves the page finishing with
        // RESULT_CANCELED.
        assertEquals(1, verifications.size)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    /** The layer's Aadhaar choice with a typed name: the Aadhaar verification's start answered, its page shown; returns its web view. */
    private fun openAadhaarPage(): Pair<EvtaLixActivity, WebView> {
        // Only the name is typed: for the Aadhaar choice, the click starts the verification
        // instead of sending a number.
        val (activity, form) = openPanForm { it.binding.mHeader.rbAadhar }
        form.mobileInput.setText("Asha Patel")
        form.ctaView.performClick()
        idleUntil { activity.supportFragmentManager.fragments.singleOrNull() is AadhaarVerificationFragment }
        return activity to DataBindingUtil.getBinding<WebViewBinding3>(activity.supportFragmentManager.fragments.single().requireView())!!.webView
    }

    /** The Aadhaar page's web page goes to the address. */
    private fun reach(web: WebView, address: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(address)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    @Test
    fun aadhaarOpensItsPageWhoseSuccessAddressVerifiesTheId() {
        answer(MockResponse().setBody("""{"type":"aadhaar","status":"verified","verified":{"name":"aadhaar"}}"""),
            MockResponse().setBody("""{"data":{"id":"AV42","url":"${server.url("/aadhaar/start")}"}}"""))
        val (activity, web) = openAadhaarPage()

        // At this point only the start has been sent, as a POST carrying the success and fail
        // addresses.
        val start = verifications.single()
        assertEquals("POST", start.method)
        assertEquals("""{"data":{"type":"aadhaar","callbackUrl":"http://nativeappfakeurl.com/idverification/success",""" +
            """"cancelUrl":"http://nativeappfakeurl.com/idverification/fail"}}""", start.body.readUtf8())
        // The web view loads exactly the url from the start's answer.
        assertEquals(server.url("/aadhaar/start").toString(), shadowOf(web).lastLoadedUrl)

        // Another address stays on the page; the success address verifies the verification's id as the ID's number.
        assertFalse(reach(web, server.url("/aadhaar/otp").toString()))
        assertTrue(reach(web, "http://nativeappfakeurl.com/idverification/success?status=1"))
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The second recorded request is the verification. Its number is AV42, the id from the
        // start's answer, sent with the name typed on the form.
        assertEquals("""{"data":{"type":"aadhaar","name":"Asha Patel","number":"AV42"}}""", verifications[1].body.readUtf8())
    }

    @Test
    fun aadhaarsFailAddressClosesThePageUnverified() {
        // The verification would answer 500 here, but the fail address never reaches it: only the
        // start is recorded.
        answer(MockResponse().setResponseCode(500), MockResponse().setBody("""{"data":{"id":"AV42","url":"${server.url("/aadhaar/start")}"}}"""))
        val (activity, web) = openAadhaarPage()
        assertTrue(reach(web, "http://nativeappfakeurl.com/idverification/fail?reason=cancelled"))
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(1, verifications.size)
    }

    /** A rotated Aadhaar page loads its address again in its new web view. */
    @Test
    fun aRecreatedAadhaarPageLoadsItsAddressAgain() {
        answer(MockResponse().setResponseCode(500), MockResponse().setBody("""{"data":{"id":"AV42","url":"${server.url("/aadhaar/start")}"}}"""))
        openAadhaarPage()
        // recreate destroys and rebuilds the page, which gets a new web view.
        val activity = page!!.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val web = DataBindingUtil.getBinding<WebViewBinding3>(activity.supportFragmentManager.fragments.single().requireView())!!.webView
        assertEquals(server.url("/aadhaar/start").toString(), shadowOf(web).lastLoadedUrl)
    }

    /** The PAN form's gallery button: the picked photo of the ID on the upload screen, whose upload is pressed; returns the page. */
    private fun uploadAPanPhoto(): EvtaLixActivity {
        val (activity, form) = openPanForm()
        // A 4x4 JPEG in the cache directory is the file the gallery result hands back.
        val photo = File(app.cacheDir, "pan.jpg").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // skipButton starts the gallery for a result; its intent is answered with RESULT_OK and
        // the file's path in the list extra.
        form.skipButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val gallery = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().putExtra("list", arrayOf(photo.path)))
        shadowOf(Looper.getMainLooper()).idle()
        // The upload screen is a child of the page's only fragment and is found by its tag.
        val upload = activity.supportFragmentManager.fragments.single().childFragmentManager
            .findFragmentByTag("IdPhotoUploadFragment")!!
        upload.requireView().findViewById<TextView>(R.id.btn_upload).performClick()
        return activity
    }

    @Test
    fun anIdPhotoFromTheGalleryIsUploadedAndVerifiedAsTheIdProof() {
        answer(MockResponse().setBody("""{"data":{"verified":true,"status":"verified"}}"""),
            upload = MockResponse().setBody("""{"data":[{"file1":{"path":"/ids/ME7/pan.jpg"}}]}"""))
        val activity = uploadAPanPhoto()
        idleUntil { activity.supportFragmentManager.fragments.singleOrNull() is IdVerificationSuccessFragment }

        // Destructuring takes the first two recorded requests: the upload POST, then the
        // verification PUT.
        val (sent, verified) = verifications
        assertEquals("POST", sent.method)
        val parts = sent.body.readUtf8()
        assertTrue(parts.contains("filename=\"pan.jpg\""))
        // The multipart body names the file and contains gallery.
        assertTrue(parts.contains("gallery"))
        assertEquals("PUT", verified.method)
        assertEquals("id_proof", verified.requestUrl!!.queryParameter("type"))
        // The PUT carries the path from the upload's answer as filePath.
        assertTrue(verified.body.readUtf8().contains(""""filePath":"/ids/ME7/pan.jpg""""))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val success = DataBindingUtil.getBinding<LottieAnimationBinding>(activity.supportFragmentManager.fragments.single().requireView())!!
        // The success screen fills in its title after it appears, so the test waits for the text.
        idleUntil { success.titleText.text.isNotEmpty() }
        assertEquals("Your ID is verified", success.titleText.text.toString())
    }

    @Test
    fun aRefusedIdProofIsToldAndItsUploadScreenStays() {
        answer(MockResponse().setResponseCode(422).setBody("""{"error":{"status":422,"message":"The photo of the ID is not clear"}}"""),
            upload = MockResponse().setBody("""{"data":[{"file1":{"path":"/ids/ME7/pan.jpg"}}]}"""))
        val activity = uploadAPanPhoto()
        // The toast shows the message from the 422 answer's error body.
        idleUntil { ShadowToast.getTextOfLatestToast() == "The photo of the ID is not clear" }

        assertEquals("The photo of the ID is not clear", ShadowToast.getTextOfLatestToast())
        // Both the upload and the verification were sent.
        assertEquals(2, verifications.size)
        val upload = activity.supportFragmentManager.fragments.single().childFragmentManager.findFragmentByTag("IdPhotoUploadFragment")!!
        // The upload button is enabled again for another try, and the page stays open.
        assertTrue(upload.requireView().findViewById<TextView>(R.id.btn_upload).isEnabled)
        assertFalse(activity.isFinishing)
    }
}
