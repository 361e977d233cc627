/*
 * Runs the blue tick flow under StartRunner against one class-wide MockWebServer, whose dispatcher
 * each test replaces through answer to route the photo, add-ons, verification and profiles paths.
 * Setup stores a login token and a member, and teardown destroys any activities a test built,
 * resets the stored details to NoDataDetails and clears preferences and the experiment store, so
 * no test sees another's state. Tests open BlueTickFlowActivity with an entry point extra, poll
 * with idleUntil until a view, toast or result appears, and read the flow's result through the
 * activity's Contract. Add-on and verification requests are recorded under a lock for the
 * assertions.
 */
package com.zalvara.android.feature.blue_tick_verification

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.menu2.show
import app.databinding.HamburgerMenuHeaderBinding
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickVerifyIDFragment
import com.zalvara.android.feature.blue_tick_verification.ui.FullScreenBlueTickPitch1Fragment
import com.zalvara.android.feature.dashboard.revamped.enums.MyZalvaraHamburgerMenuSource
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickFlowResolver
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickVerificationFlow
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickVerificationFlow.FreeAndVerified.FreeAndVerifiedScreenType as FreeScreen
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickVerificationFlow.NotPaidNotVerified.NotPaidNotVerifiedScreenType as NotPaidScreen
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * The blue tick flow as the program opens it (a link through the main screen's router, the hamburger menu's header),
 * its pitch from the add-ons page of the backend stand-in, and the order handed to the payment pages, which answer unpaid.
 */
@RunWith(StartRunner::class)
class BlueTickFlowTest {
    /**
     * Class-wide: the server starts once before all tests and shuts down after them, so every test
     * shares one base URL.
     */
    companion object {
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

        /**
         * Builds one add-on entry keyed by its product code; amount fills both amount and
         * amount_without_gst, with gst 0. Example: addon("OS_BT_1Y", 199, "399") yields a pitch
         * price of "INR 199" and a struck price of "INR 399".
         */
        private fun addon(code: String, amount: Int, striked: String) = """"$code":{"product_code":"$code","amount":$amount,
            "amount_without_gst":$amount,"amount_gst":0,"currency":"INR","description":"Verified profiles are shown higher",
            "tooltip_text":"","default_selected":false,"striked_amount":"$striked","is_active_addon":false}"""

        /**
         * Default photo answer: a count of 0 and an empty list.
         */
        private val noPhotos = """{"data":[{"count":0,"profileid":"ME7","status":"","photos":[]}]}"""
        /**
         * One profile photo: used by the filters test to reach the plans path.
         */
        private val aPhoto = """{"data":[{"count":1,"profileid":"ME7","status":"show_photo","photos":[
            {"domain_name":"https://img.example/","large":"a-l.jpg","profile_photo":true,"status":"Y"}]}]}"""
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Nullable, so teardown destroys only the controllers a test actually built.
     */
    private var main: ActivityController<MainActivity>? = null
    private var flow: ActivityController<BlueTickFlowActivity>? = null
    /**
     * Plain lists: every read and write goes through synchronized, since the dispatcher appends
     * from the server's threads.
     */
    private val addonRequests = mutableListOf<RecordedRequest>()
    private val verifyRequests = mutableListOf<RecordedRequest>()

    @Before
    fun loggedIn() {
        // Stores "token" under the "abc" key before each test.
        PreferenceUtil(app).setPreference("abc", "token")
        AppPreferenceHelper.getInstance(app).run {
            // The display name and gender feed the pitch title and the proof labels asserted
            // below.
            setMemberInfo(memberInfo.also { it.memberLogin = "ME7"; it.displayName = "Asha"; it.gender = "Female" })
        }
    }

    @After
    fun logOut() {
        // The flow is destroyed before the main screen; the safe calls skip whichever was never
        // built.
        flow?.pause()?.stop()?.destroy()
        main?.pause()?.stop()?.destroy()
        // Details go back to none, so each test sets the ones it needs.
        details(BlueTickVerificationDetails.NoDataDetails)
        PreferenceUtil(app).getEditor().clear().commit()
        // Clears the experiment store that the enhanced-form test writes to.
        app.getSharedPreferences("experimentStore", 0).edit().clear().commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry())
    }

    private fun details(details: BlueTickVerificationDetails) = AppPreferenceHelper.getInstance(app).saveBlueTickVerificationDetails(details)

    /**
     * Routes by encoded path: the defaults give no photos, a 404 for verification and "{}" for the
     * profile, and any other path gets a 404. The same add-ons and verification response objects
     * are returned on every call.
     */
    private fun answer(addons: MockResponse, photos: String = noPhotos, verification: MockResponse = MockResponse().setResponseCode(404),
                       profile: String = "{}") {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl!!.encodedPath) {
                "/api/photo/ME7" -> MockResponse().setBody(photos)
                "/api/pages/addons/ME7" -> addons.also { synchronized(addonRequests) { addonRequests += request } }
                "/api/verification/ME7" -> verification.also { synchronized(verifyRequests) { verifyRequests += request } }
                "/api/profiles" -> MockResponse().setBody(profile)
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    /**
     * Idles the main looper, then sleeps 20 ms, for at most 10 seconds; it never fails by itself.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The controller is kept in flow for teardown; the entry point travels as the serializable
     * extra "entry_point".
     */
    private fun open(entryPoint: BlueTickEntryPoint): BlueTickFlowActivity {
        val intent = Intent(app, BlueTickFlowActivity::class.java).putExtra("entry_point", entryPoint)
        return Robolectric.buildActivity(BlueTickFlowActivity::class.java, intent).also { flow = it }.setup().get()
    }

    /**
     * Null when the view is absent, so waits on isNullOrEmpty keep polling until the page shows
     * the view.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    @Test
    fun aBlueTickLinkOpensTheFlowFromTheLink() {
        // A view intent limited to the app's own package: the main screen's router must turn it
        // into the flow.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("acmeapp://dl?https://www.zalvara.example/bluetick")).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).also { main = it }.setup().get()
        // peek leaves the intent queued; the next line takes it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(BlueTickFlowActivity::class.java.name, opened?.component?.className)
        assertEquals(BlueTickEntryPoint.Deeplink, opened?.getSerializableExtra("entry_point"))
    }

    @Test
    fun theHamburgerMenusPhotoOpensTheFlowForAMemberNotYetVerified() {
        // Paid but not verified: with these details the header's photo opens the flow.
        details(BlueTickVerificationDetails.PaidNotVerifiedDetails)
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        // Puts the hamburger menu into frame_container with the CHAT source.
        activity.show(R.id.frame_container, MyZalvaraHamburgerMenuSource.CHAT)
        var header: HamburgerMenuHeaderBinding? = null
        // Waits until the list's first child carries the header binding.
        idleUntil {
            val list = activity.findViewById<RecyclerView>(R.id.rvMyZalvara)
            header = list?.getChildAt(0)?.let { DataBindingUtil.findBinding<HamburgerMenuHeaderBinding>(it) }
            header != null
        }
        header!!.avatarImage.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(BlueTickFlowActivity::class.java.name, opened?.component?.className)
        assertEquals(BlueTickEntryPoint.MyZalvaraHamburgerMenu, opened?.getSerializableExtra("entry_point"))
    }

    /** A member who has not paid: the pitch of the one add-on, its order summary, then the payment pages, which answer unpaid. */
    @Test
    fun thePitchShowsTheAddOnAndItsOrderGoesToThePaymentPages() {
        // With NotPaid details the hamburger entry leads to the pitch page.
        details(BlueTickVerificationDetails.NotPaidDetails)
        answer(MockResponse().setBody("""{"addonProducts":{${addon("OS_BT_1Y", 199, "399")}}}"""))
        val screen = open(BlueTickEntryPoint.MyZalvaraHamburgerMenu)
        // A price in the pitch means the add-ons answer has been applied.
        idleUntil { !screen.text(R.id.pitch_price).isNullOrEmpty() }

        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.flow_container) is FullScreenBlueTickPitch1Fragment)
        assertEquals("Asha, get verified with a Blue Tick", screen.text(R.id.pitch_title))
        assertEquals("INR 199", screen.text(R.id.pitch_price))
        assertEquals("INR 399", screen.text(R.id.pitch_discount_price))
        assertEquals("Verified profiles are shown higher", screen.text(R.id.pitch_benefits))
        // single() fails if the page asked for the add-ons more than once.
        val asked = synchronized(addonRequests) { addonRequests.single() }.requestUrl!!
        assertEquals("Y", asked.queryParameter("buy_only_addon"))
        assertEquals("blue_tick_pmp", asked.queryParameter("page_name"))

        screen.findViewById<View>(R.id.pitch_cta).performClick()
        // The pitch's button opens the order summary as a dialog.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val summary = ShadowDialog.getLatestDialog()
        assertEquals("INR 199", summary.findViewById<TextView>(R.id.tv_total_amount_value).text.toString())
        val lines = summary.findViewById<ViewGroup>(R.id.cart_contents).let { rows ->
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_price).text.toString() }
        }
        // Worked: rows show the struck 399 and a discount of 399 - 199 = 200, leaving the 199
        // total above.
        assertEquals(listOf("INR 399", "-INR 200"), lines)

        summary.findViewById<View>(R.id.btn_proceed).performClick()
        // Proceed starts the payment pages for a result; a cancelled result with no data gives the
        // incomplete-payment toast.
        val payment = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ProductsAndPaymentsActivity::class.java.name, payment.intent.component?.className)
        shadowOf(screen).receiveResult(payment.intent, Activity.RESULT_CANCELED, null)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Payment is incomplete. Please try again.", ShadowToast.getTextOfLatestToast())

        // Closing the pitch ends the flow and hands the reason back to the opener.
        screen.findViewById<View>(R.id.pitch_close).performClick()
        idleUntil { screen.isFinishing }
        // RESULT_OK even on close: the exit reason travels in the result intent parsed on the next
        // line.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(BlueTickFlowActivity.Companion.BlueTickVerificationResult.ExitBlueTickFlow(IBlueTickViewModel.ExitReason.CLOSED),
            BlueTickFlowActivity.Companion.Contract().parseResult(Activity.RESULT_OK, shadowOf(screen).resultIntent))
    }

    /**
     * A free member from the hamburger menu gets the ID verification page: its proofs; choosing one opens the name and
     * number fields, which must be filled before the ID goes to the digital ID verification.
     */
    @Test
    fun aFreeMemberChoosesAnIdProofAndSendsItForVerification() {
        // Unknown details from the hamburger menu lead to the ID verification page, as the
        // fragment check below shows.
        details(BlueTickVerificationDetails.UnknownDetails)
        answer(MockResponse().setBody("""{"addonProducts":{${addon("OS_BT_1Y", 199, "399")}}}"""),
            verification = MockResponse().setBody("""{"is_verified":false}"""))
        val screen = open(BlueTickEntryPoint.MyZalvaraHamburgerMenu)
        idleUntil { !screen.text(R.id.verify_id_pan_card).isNullOrEmpty() }

        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.flow_container) is BlueTickVerifyIDFragment)
        assertEquals(listOf("PAN Card", "Driving license", "Voter ID"),
            listOf(R.id.verify_id_pan_card, R.id.verify_id_driving_license, R.id.verify_id_voter_id).map { screen.text(it) })
        val name = screen.findViewById<EditText>(R.id.verify_id_name)
        val number = screen.findViewById<EditText>(R.id.verify_id_number)
        val verify = screen.findViewById<Button>(R.id.verify_id_button)
        // Name, number and button all stay hidden until a proof is chosen.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(name.visibility, number.visibility, verify.visibility))

        screen.findViewById<View>(R.id.verify_id_driving_license).performClick()
        // Choosing a proof shows the fields and the button, with labels for that proof.
        idleUntil { verify.visibility == View.VISIBLE }
        assertTrue(screen.findViewById<RadioButton>(R.id.verify_id_driving_license).isChecked)
        assertEquals("Name as per Driving License", name.hint.toString())
        assertEquals("Enter your Driving License no", number.hint.toString())
        assertEquals("Verify", verify.text.toString())

        // Blank fields are told, and nothing is sent.
        verify.performClick()
        // Both errors are set by the same click; the wait is on the number's.
        idleUntil { number.error != null }
        assertEquals("Invalid Name. Add Name as per the Driving License", name.error?.toString())
        assertEquals("Invalid Driving License No.", number.error?.toString())

        name.setText("Asha Rao")
        number.setText("MH1220110012345")
        verify.performClick()
        // The filled form sends exactly one POST.
        idleUntil { synchronized(verifyRequests) { verifyRequests.isNotEmpty() } }
        val sent = synchronized(verifyRequests) { verifyRequests.single() }
        assertEquals("POST", sent.method)
        assertEquals("digitalid", sent.requestUrl!!.queryParameter("type"))
        // Driving license is sent as type "dl", with the name and number as typed.
        assertEquals("""{"data":{"type":"dl","name":"Asha Rao","number":"MH1220110012345"}}""", sent.body.readUtf8())
        // Not verified: the page stays, its button enabled for another try.
        idleUntil { verify.isEnabled }
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.flow_container) is BlueTickVerifyIDFragment)
    }

    /** A verification refused with no error body: the page stays, its button enabled for another try. */
    @Test
    fun aVerificationRefusedWithNoErrorLetsTheMemberTryAgain() {
        details(BlueTickVerificationDetails.UnknownDetails)
        answer(MockResponse().setBody("""{"addonProducts":{${addon("OS_BT_1Y", 199, "399")}}}"""),
            verification = MockResponse().setResponseCode(500).setBody("{}"))
        val screen = open(BlueTickEntryPoint.MyZalvaraHamburgerMenu)
        idleUntil { !screen.text(R.id.verify_id_pan_card).isNullOrEmpty() }
        screen.findViewById<View>(R.id.verify_id_pan_card).performClick()
        val verify = screen.findViewById<Button>(R.id.verify_id_button)
        idleUntil { verify.visibility == View.VISIBLE }
        screen.findViewById<EditText>(R.id.verify_id_name).setText("Asha Rao")
        screen.findViewById<EditText>(R.id.verify_id_number).setText("ABCDE1234F")
        verify.performClick()
        // The button turns disabled while the request runs and enabled again after the refusal, so
        // both waits are needed.
        idleUntil { !verify.isEnabled }
        idleUntil { verify.isEnabled }
        // Exactly one request: the page does not retry by itself.
        assertEquals(1, synchronized(verifyRequests) { verifyRequests.size })
        assertTrue(verify.isEnabled)
    }

    /** A verified ID ends the flow once the member's blue tick details are fetched again, which are stored. */
    @Test
    fun aVerifiedIdCompletesTheFlow() {
        details(BlueTickVerificationDetails.UnknownDetails)
        // Verified: the flow then fetches the profile, whose blue tick flags all read true.
        answer(MockResponse().setBody("""{"addonProducts":{${addon("OS_BT_1Y", 199, "399")}}}"""),
            verification = MockResponse().setBody("""{"is_verified":true}"""),
            profile = """{"data":[{"blue_tick":{"isEligible":true,"isIdVerified":true,"hasBlueTick":true}}]}""")
        val screen = open(BlueTickEntryPoint.MyZalvaraHamburgerMenu)
        idleUntil { !screen.text(R.id.verify_id_pan_card).isNullOrEmpty() }
        screen.findViewById<View>(R.id.verify_id_pan_card).performClick()
        idleUntil { screen.findViewById<View>(R.id.verify_id_button).visibility == View.VISIBLE }
        screen.findViewById<EditText>(R.id.verify_id_name).setText("Asha Rao")
        screen.findViewById<EditText>(R.id.verify_id_number).setText("ABCDE1234F")
        screen.findViewById<View>(R.id.verify_id_button).performClick()
        idleUntil { screen.isFinishing }

        assertEquals(BlueTickFlowActivity.Companion.BlueTickVerificationResult.ExitBlueTickFlow(IBlueTickViewModel.ExitReason.COMPLETED_VERIFICATION),
            BlueTickFlowActivity.Companion.Contract().parseResult(Activity.RESULT_OK, shadowOf(screen).resultIntent))
        // The refetched profile's flags are saved as VerifiedDetails.
        assertEquals(BlueTickVerificationDetails.VerifiedDetails, AppPreferenceHelper.getInstance(app).blueTickVerificationDetails)
    }

    /**
     * In the enhanced ID form (the experiment's bucket B, as the backend's experiments answer stored it) the number alone is
     * asked, under the proof's label for who posted the profile, and sent.
     */
    @Test
    fun theEnhancedFormAsksTheNumberUnderItsLabelAndSendsIt() {
        // Writes bucket B straight into the experiment store, which teardown clears.
        app.getSharedPreferences("experimentStore", 0).edit().putString("experimentData", """{"enhanced_id_verification":"B"}""").commit()
        // Posted by a parent, so the number's hint is built from the display name rather than
        // "your".
        AppPreferenceHelper.getInstance(app).run { setMemberInfo(memberInfo.also { it.postedBy = "Parent / Guardian"; it.displayName = "Asha Rao" }) }
        details(BlueTickVerificationDetails.UnknownDetails)
        answer(MockResponse().setBody("""{"addonProducts":{${addon("OS_BT_1Y", 199, "399")}}}"""),
            verification = MockResponse().setBody("""{"is_verified":true}"""), profile = """{"data":[{"blue_tick":{"isIdVerified":true}}]}""")
        val screen = open(BlueTickEntryPoint.MyZalvaraHamburgerMenu)
        idleUntil { !screen.text(R.id.verify_id_pan_card).isNullOrEmpty() }
        screen.findViewById<View>(R.id.verify_id_pan_card).performClick()
        val number = screen.findViewById<EditText>(R.id.verify_id_number)
        idleUntil { number.visibility == View.VISIBLE }
        assertEquals("Enter Asha's PAN Card no", number.hint.toString())

        number.setText("ABCDE1234F")
        screen.findViewById<View>(R.id.verify_id_button).performClick()
        idleUntil { screen.isFinishing }
        val sent = synchronized(verifyRequests) { verifyRequests.single() }
        // The enhanced form sends an empty name and type "pan" for the PAN card.
        assertEquals("""{"data":{"type":"pan","name":"","number":"ABCDE1234F"}}""", sent.body.readUtf8())
    }

    /** The enhanced form's labels: the member's own profile, a parent's with a first name, a sibling's with none to use. */
    @Test
    fun theProofLabelFollowsWhoPostedTheProfile() {
        val prefs = AppPreferenceHelper.getInstance(app)
        // Built directly from the preference helper and a string loader, with no activity.
        val labels = bluetick2.VerificationProofLabelProvider(prefs, com.zalvara.android.utils.stringloader.StringLoader(app))
        fun postedBy(who: String, name: String, gender: String) = prefs.setMemberInfo(prefs.memberInfo.also {
            it.postedBy = who; it.displayName = name; it.gender = gender })
        // Self gives "your".
        postedBy("Self", "Asha Rao", "Female")
        assertEquals("Enter your Voter ID", labels.proofLabelFor(BlueTickVerificationDetails.VerificationProofType.VoterID))
        // A parent with a title before the name gets a hint that uses the name without the title.
        postedBy("Parent / Guardian", "Dr. Asha Rao", "Female")
        assertEquals("Enter Asha's Driving License no", labels.proofLabelFor(BlueTickVerificationDetails.VerificationProofType.DRIVING_LICENSE))
        // The last two names give no name in the label: it falls back to a relation word that
        // follows who posted and the gender, Brother for a male sibling and Daughter for a female
        // parent's profile.
        postedBy("Sibling", "R2", "Male")
        assertEquals("Enter Brother PAN Card no", labels.proofLabelFor(BlueTickVerificationDetails.VerificationProofType.PAN_CARD))
        postedBy("Parent / Guardian", "Anaïs", "Female")
        assertEquals("Enter Daughter PAN Card no", labels.proofLabelFor(BlueTickVerificationDetails.VerificationProofType.PAN_CARD))
    }

    /** With a profile photo, the matches filter's pitch sells the add-on with a plan: its button opens the plans. */
    @Test
    fun withAPhotoTheFiltersPitchSendsToThePlans() {
        details(BlueTickVerificationDetails.NotPaidDetails)
        // aPhoto as the photo answer changes the filters pitch's path.
        answer(MockResponse().setBody("""{"addonProducts":{${addon("OS_BT_1Y", 199, "399")}}}"""), aPhoto)
        val screen = open(BlueTickEntryPoint.MatchesFilter)
        idleUntil { !screen.text(R.id.pitch_price).isNullOrEmpty() }
        screen.findViewById<View>(R.id.pitch_cta).performClick()
        idleUntil { shadowOf(screen).peekNextStartedActivityForResult() != null }
        // With a photo, the pitch's button goes straight to the payment pages.
        assertEquals(ProductsAndPaymentsActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component?.className)
        // No order summary dialog is showing on this path.
        assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
    }

    /** Whether the flow can be offered: the add-ons page has one add-on only (a refusal is told), and the member's details are known. */
    @Test
    fun moreThanOneAddOnARefusedPageOrNoDetailsAreTold() {
        details(BlueTickVerificationDetails.NotPaidDetails)
        // Two add-ons on the page: the flow is not offered, with the location toast.
        answer(MockResponse().setBody("""{"addonProducts":{${addon("OS_BT_1Y", 199, "399")},${addon("OS_BT_2Y", 299, "599")}}}"""))
        open(BlueTickEntryPoint.MyZalvaraHamburgerMenu)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This feature is not available in your current location.", ShadowToast.getTextOfLatestToast())

        // The first flow is destroyed and toasts reset, so the next wait sees only the new toast.
        flow?.pause()?.stop()?.destroy()
        ShadowToast.reset()
        // A refused add-ons page gives the load error toast.
        answer(MockResponse().setResponseCode(500).setBody("{}"))
        open(BlueTickEntryPoint.MyZalvaraHamburgerMenu)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Couldn't load the page. Please try again", ShadowToast.getTextOfLatestToast())

        // No blue tick details known for the member: no flow applies.
        flow?.pause()?.stop()?.destroy()
        ShadowToast.reset()
        // With no details stored, the flow toasts that it is not applicable.
        details(BlueTickVerificationDetails.NoDataDetails)
        open(BlueTickEntryPoint.MyZalvaraHamburgerMenu)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Not applicable.", ShadowToast.getTextOfLatestToast())
    }

    /** Which flow a member gets: from the stored details, the entry point and whether a profile photo was found. */
    @Test
    fun theFlowFollowsTheDetailsTheEntryPointAndThePhoto() = runBlocking {
        // The main screen is set up before the resolver is used; its controller is kept for
        // teardown.
        Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup()
        // The resolver reads the stored details through the component's member repository.
        val resolver = BlueTickFlowResolver(InjectorHolder.injector.getMemberRepository())
        details(BlueTickVerificationDetails.NotPaidDetails)
        // Worked: NotPaid from the filter with a photo gives the first-time proposition; without a
        // photo, the full details screen.
        assertEquals(BlueTickVerificationFlow.NotPaidNotVerified(true, NotPaidScreen.FirstTimePropositionLayer), resolver.resolveFlow(BlueTickEntryPoint.MatchesFilter, true))
        assertEquals(BlueTickVerificationFlow.NotPaidNotVerified(false, NotPaidScreen.FullDetailsScreen), resolver.resolveFlow(BlueTickEntryPoint.MatchesFilter, false))
        details(BlueTickVerificationDetails.UnknownDetails)
        // Unknown details from registration give the not-paid full details screen, with the photo
        // flag still true; from a link they give the free not-verified screen.
        assertEquals(BlueTickVerificationFlow.NotPaidNotVerified(false, NotPaidScreen.FullDetailsScreen), resolver.resolveFlow(BlueTickEntryPoint.Registration, true))
        assertEquals(BlueTickVerificationFlow.FreeNotVerified(BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen),
            resolver.resolveFlow(BlueTickEntryPoint.Deeplink, true))
        // Free and verified, at a fixed verification time: a link shows the verified screen, while
        // MyMatches shows none.
        details(BlueTickVerificationDetails.FreeAndVerifiedDetails(1_700_000_000_000))
        assertEquals(BlueTickVerificationFlow.FreeAndVerified(FreeScreen.VerifiedFullScreen), resolver.resolveFlow(BlueTickEntryPoint.Deeplink, false))
        assertEquals(BlueTickVerificationFlow.FreeAndVerified(FreeScreen.NoScreen), resolver.resolveFlow(BlueTickEntryPoint.MyMatches, false))
        details(BlueTickVerificationDetails.NoDataDetails)
        // No details: NoOp whatever the entry point.
        assertTrue(resolver.resolveFlow(BlueTickEntryPoint.Deeplink, false) is BlueTickVerificationFlow.NoOp)
    }

    /** A verified member's link: the congratulation page, whose button ends the flow. */
    @Test
    fun aVerifiedMemberIsCongratulatedAndTheFlowEnds() {
        // The add-ons page answers 404; the congratulation page is shown regardless.
        details(BlueTickVerificationDetails.FreeAndVerifiedDetails(1_700_000_000_000))
        answer(MockResponse().setResponseCode(404))
        val screen = open(BlueTickEntryPoint.Deeplink)
        idleUntil { screen.text(R.id.tv_status_title) != null }
        assertEquals("Congratulations Asha, your profile is Blue Tick verified", screen.text(R.id.tv_status_title))
        // Matched by pattern, which accepts any two-digit day.
        assertTrue(screen.text(R.id.tv_status_message)!!.matches(Regex("Your Blue Tick is valid till \\d\\d-Nov-23")))

        // The page's button ends the flow with the congratulation-shown reason.
        screen.findViewById<TextView>(R.id.btn_status_action).performClick()
        idleUntil { screen.isFinishing }
        assertEquals(BlueTickFlowActivity.Companion.BlueTickVerificationResult.ExitBlueTickFlow(IBlueTickViewModel.ExitReason.CONGRATULATION_PAGE_SHOWN),
            BlueTickFlowActivity.Companion.Contract().parseResult(Activity.RESULT_OK, shadowOf(screen).resultIntent))
    }
}
