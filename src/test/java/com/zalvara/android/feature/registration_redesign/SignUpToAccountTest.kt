/*
 * Runs the whole sign-up against a MockWebServer whose root URL reaches the application through
 * the api.base.url system property, set before any test starts. For each test a dispatcher records
 * every request into requests and answers from the answers map by exact path. It falls back to
 * lookup for the page-2 lookups and to a 404 otherwise, and tests replace answers entries to make
 * the server refuse. openAccountPage, fillAccount, fillStep1 and fillStep2 walk the screens. The
 * tests then inspect the recorded request bodies and headers, the started intents and the toasts,
 * waiting through awaitUntil at every asynchronous step.
 */
package com.zalvara.android.feature.registration_redesign

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.feature.photo.reg_upload.RegPhotoUploadActivity
import com.zalvara.android.feature.registration.presentation.registration_page2_1.activity.RegistrationPage2Activity
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.activity.RegistrationPage1Activity
import com.zalvara.android.ui.main.MainActivity
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowToast
import start.StartRunner

// Sign-up from the splash through pages 1_1 to 1_3, the account page and its request to the backend stand-in, to
// page 2, whose last landing (about me) updates the profile and sends the new member, logged in, to the photo upload,
// whose skip opens the main screen; the program starts as Android starts it (MyApplication, its providers and its Dagger
// component).
@RunWith(StartRunner::class)
class SignUpToAccountTest {
    companion object {
        /**
         * One server for the whole class: started in serve and shut down in stop.
         */
        private val server = MockWebServer()

        // Set before the application starts, as its network component takes the base URL once.
        @BeforeClass @JvmStatic
        fun serve() {
            // What the application's own start asks before a test's answers are set is not found.
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
            }
            server.start()
            // url("/") gives the server's root URL with the port it bound.
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            server.shutdown()
            // Cleared so the property does not reach other test classes in the same JVM.
            System.clearProperty("api.base.url")
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A thread-safe list, because the dispatcher appends from the server's threads while the test
     * reads it on the test thread.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()

    // What the backend answers, by path; any other path is not found.
    private val answers = mutableMapOf(
        "/api/auth/guest" to MockResponse().setBody("""{"data":{"accessToken":"guest-1"}}"""),
        "/api/users/guest/validate" to MockResponse().setBody("\"ok\""),
        "/api/config/toggle-settings/" to MockResponse().setBody("""{"data":{"recaptcha":{"profile_creation":true}}}"""),
        "/api/profiles/user-save" to MockResponse().setBody("""{"accessToken":"member-tok","data":{"account":{"memberlogin":"SH42"}}}"""),
        "/api/contacts/SH42" to MockResponse().setBody("""{"data":{"contactSalt":"salt-9"}}"""),
        "/api/profiles/SH42/draft" to MockResponse().setBody("""{"data":[]}"""),
        "/api/profiles/SH42" to MockResponse().setBody("{}"),
    )

    /**
     * Passes the about-me check, unlike "Too short" in the refusal test.
     */
    private val aboutText = "Ravi is a calm engineer from Surat who loves music, travel and his family."

    @Before
    fun start() {
        // Replaces the class-level 404 dispatcher for each test. JUnit makes a new instance per
        // test method, so requests and answers start fresh each time.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                // Tries the exact path first (RecordedRequest.path includes any query string),
                // then lookup. Anything else gets a 404 with an error body.
                return answers[request.path] ?: lookup(request) ?: MockResponse().setResponseCode(404).setBody("""{"error":{"message":"not found"}}""")
            }
        }
        // Cleared so no token from a previous test is present when the splash starts.
        PreferenceUtil.getInstance(app).getEditor().clear().commit()
    }

    // Page 2's look-ups, by what they ask: the states of the member's country, a state's cities and districts, the
    // castes of their religion and mother tongue; the qualifications, occupations, incomes and colleges.
    private fun lookup(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl!!
        // fq holds the lookup's filter. The branches below only test it for substrings, so its
        // exact format does not matter here.
        val asked = url.queryParameter("fq").orEmpty()
        val body = when {
            // The fieldset branches come before the path test, so they answer on any path. Only
            // the caste branch also requires /api/lookup, and it needs Hindu in fq.
            url.encodedPath == "/api/lookup" && url.queryParameter("fieldset") == "caste" && "Hindu" in asked ->
                """{"caste":[{"displayValue":"Patel","value":"Patel"},{"displayValue":"Nair","value":"Nair"}]}"""
            url.queryParameter("fieldset") == "education" -> """{"education":[{"displayValue":"B.E / B.Tech","value":"be"}]}"""
            url.queryParameter("fieldset") == "industry_occupation" ->
                """{"industry_occupation":[{"displayValue":"Software Developer","value":"software"}]}"""
            url.queryParameter("fieldset") == "income" -> """{"income":[{"displayValue":"INR 10 - 15 Lakh","value":"10"}]}"""
            url.queryParameter("fieldset") == "colleges" && "IIT" in asked ->
                """{"colleges":[{"full_name":"IIT Bombay","alias":"IITB","acronym":"IITB"}]}"""
            // Past the fieldset branches, only /api/lookup/decorate gets location answers, chosen
            // by the hierarchy text in fq. Cities and districts exist only for Kerala, so picking
            // Gujarat would leave those lists empty.
            url.encodedPath != "/api/lookup/decorate" -> return null
            "\"hierarchy\":\"state\"" in asked -> """{"location":{"frequent":["Kerala"],"all":["Gujarat"]}}"""
            "\"hierarchy\":\"city\"" in asked && "Kerala" in asked ->
                """{"location":{"states":[{"state":"Kerala","cities":{"frequent":[{"displayValue":"Kochi","value":"Kochi"}]}}]}}"""
            "\"hierarchy\":\"district\"" in asked && "Kerala" in asked ->
                """{"location":{"states":[{"state":"Kerala","districts":[{"displayValue":"Ernakulam","value":"Ernakulam"}]}]}}"""
            else -> return null
        }
        // Every lookup body is wrapped under data.
        return MockResponse().setBody("""{"data":$body}""")
    }

    /**
     * Ten-second limit. Each pass drains the main looper, then sleeps 20 ms so the server's
     * answers can post back.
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

    private fun AutoCompleteTextView.pick(label: String) {
        // Waits for the adapter to fill first, since these lists come from the server. first then
        // throws if the label is absent.
        awaitUntil { (adapter?.count ?: 0) > 0 }
        val position = (0 until adapter.count).first { adapter.getItem(it) == label }
        onItemClickListener.onItemClick(null, this, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RegistrationPage1Activity.type(id: Int, text: String) {
        findViewById<EditText>(id).apply { requestFocus(); setText(text) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * From the splash's sign-up (or the page 1 that another start opens) through pages 1_1, 1_2 and 1_3 (a son of 31,
     * Hindu, Gujarati, in India) to the account page.
     */
    private fun openAccountPage(page1: Intent? = null): RegistrationPage1Activity {
        // With no intent, the splash is built and its sign-up clicked. The Google test instead
        // passes the page 1 intent its sign-in started, which skips this step.
        val intent = page1 ?: Robolectric.buildActivity(AchievementSplashActivity::class.java).setup().get().let { splash ->
            splash.btnMorphSignUp.performClick()
            shadowOf(splash).nextStartedActivity
        }
        val page = Robolectric.buildActivity(RegistrationPage1Activity::class.java, intent).setup().get()
        page.findViewById<AutoCompleteTextView>(R.id.actv_profile_for).pick("My Son")
        awaitUntil { page.findViewById<View>(R.id.til_first_name) != null }
        page.type(R.id.et_first_name, "Ravi")
        page.type(R.id.et_last_name, "Shah")
        page.type(R.id.et_dob_day, "05")
        page.type(R.id.et_dob_month, "08")
        // Birth year 31 years back with 05/08, so the son is 30 or 31.
        page.type(R.id.et_dob_year, (java.time.LocalDate.now().year - 31).toString())
        // Moving focus back to the first name lets the year field's check run before continue.
        page.findViewById<EditText>(R.id.et_first_name).requestFocus()
        page.findViewById<Button>(R.id.btn_continue).performClick()
        awaitUntil { page.findViewById<View>(R.id.til_religion) != null }
        page.findViewById<AutoCompleteTextView>(R.id.actv_religion).pick("Hindu")
        page.findViewById<AutoCompleteTextView>(R.id.actv_mother_tongue).pick("Gujarati")
        // Picks India, replacing the country that the device locale fills in.
        page.findViewById<AutoCompleteTextView>(R.id.actv_country).pick("India")
        val next = page.findViewById<Button>(R.id.btn_continue)
        awaitUntil { next.isEnabled }
        next.performClick()
        // The account page counts as reached once the e-mail field exists.
        awaitUntil { page.findViewById<View>(R.id.til_email) != null }
        return page
    }

    /** The e-mail id, then India's code and a mobile number (leaving the e-mail field checks it with the server). */
    private fun RegistrationPage1Activity.fillAccount(email: String) {
        type(R.id.et_email, email)
        // The label as the mobile code picker shows it.
        findViewById<AutoCompleteTextView>(R.id.actv_mobile_country).pick("India (+91)")
        type(R.id.et_mobile, "9876543210")
    }

    /** Page 2's step 1: Kerala (whose districts are asked), Kochi, Ernakulam, the Nair community. */
    private fun RegistrationPage2Activity.fillStep1() {
        findViewById<AutoCompleteTextView>(R.id.actv_reg2_state).pick("Kerala")
        findViewById<AutoCompleteTextView>(R.id.actv_reg2_city).pick("Kochi")
        // District shows only after a city is picked, and lookup returns districts only for
        // Kerala.
        awaitUntil { findViewById<View>(R.id.til_reg2_district).visibility == View.VISIBLE }
        findViewById<AutoCompleteTextView>(R.id.actv_reg2_district).pick("Ernakulam")
        findViewById<AutoCompleteTextView>(R.id.actv_reg2_sub_community).pick("Nair")
    }

    /** Page 2's step 2: a B.E. from IIT Bombay (its search), a software developer with a private company, Infosys. */
    private fun RegistrationPage2Activity.fillStep2() {
        findViewById<AutoCompleteTextView>(R.id.actv_reg2_qualification).pick("B.E / B.Tech")
        val college = findViewById<AutoCompleteTextView>(R.id.actv_reg2_college)
        // Typing IIT makes the college search send IIT in fq, which lookup answers with IIT
        // Bombay. pick then waits for that list.
        college.setText("IIT")
        college.pick("IIT Bombay")
        findViewById<AutoCompleteTextView>(R.id.actv_reg2_working_with).pick("Private Company")
        findViewById<AutoCompleteTextView>(R.id.actv_reg2_working_as).pick("Software Developer")
        // The company field appears only after "Private Company" is chosen for working with.
        awaitUntil { findViewById<View>(R.id.til_reg2_company).visibility == View.VISIBLE }
        // The company is typed rather than picked, and is sent as entered.
        findViewById<AutoCompleteTextView>(R.id.actv_reg2_company).setText("Infosys")
        findViewById<AutoCompleteTextView>(R.id.actv_reg2_income).pick("INR 10 - 15 Lakh")
    }

    @Test
    fun aNewMemberIsCreatedFromTheAccountPageThenGoesThroughPage2AndThePhotoUploadToTheMainScreen() {
        val page = openAccountPage()
        page.fillAccount("ravi@example.com")
        val create = page.findViewById<Button>(R.id.btn_create_profile)
        awaitUntil { create.isEnabled }
        create.performClick()

        // peekNextStartedActivity waits without consuming the intent, so nextStartedActivity can
        // read it below.
        awaitUntil { shadowOf(page).peekNextStartedActivity() != null }
        val account = requests.first { it.path == "/api/profiles/user-save" }
        val body = JSONObject(account.body.readUtf8())
        // The account request carries the guest token from /api/auth/guest, and "My Son" is sent
        // as posted_by "Parent / Guardian".
        assertEquals("guest-1", account.getHeader("X-Access-Token"))
        assertEquals("Parent / Guardian", body.getJSONObject("data").getJSONObject("account").getString("posted_by"))
        assertEquals("Hindu", body.getJSONObject("data").getJSONObject("doctrine").getString("religion"))
        assertEquals("ravi@example.com", body.getJSONObject("user").getString("emailid"))
        // The toggle settings ask a reCAPTCHA token for the profile's creation: the request carries one.
        assertTrue(body.getJSONObject("metadata").getString("user_captcha_token").isNotEmpty())
        // The mobile goes separately to contacts under the member login, with +91 split from the
        // number.
        val mobile = JSONObject(requests.first { it.path == "/api/contacts/SH42" }.body.readUtf8()).getJSONObject("data")
        assertEquals(listOf("+91", "9876543210"), listOf(mobile.getString("mob_isd"), mobile.getString("mobile")))

        // The new member lands on page 2, asked as the member: its draft, then its three landings.
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(RegistrationPage2Activity::class.java.name, intent.component?.className)
        // Page 1 finishes itself when it opens page 2.
        assertTrue(page.isFinishing)
        val page2 = Robolectric.buildActivity(RegistrationPage2Activity::class.java, intent).setup().get()
        val title = page2.findViewById<TextView>(R.id.tv_reg2_title)
        awaitUntil { title.text.toString() == "Step 1 of 3" }
        // The draft is fetched with member-tok, so the token from user-save has replaced the guest
        // one.
        assertTrue(requests.any { it.path == "/api/profiles/SH42/draft" && it.getHeader("X-Access-Token") == "member-tok" })
        val next = page2.findViewById<Button>(R.id.btn_reg2_continue)

        // Step 1 asks where the member lives and their community: Continue with none chosen shows the messages and
        // sends nothing.
        val state = page2.findViewById<AutoCompleteTextView>(R.id.actv_reg2_state)
        // Waits for both the states list and the button label before clicking.
        awaitUntil { (state.adapter?.count ?: 0) > 0 && next.text.toString() == "Continue" }
        assertEquals(View.GONE, page2.findViewById<View>(R.id.til_reg2_district).visibility)
        next.performClick()
        awaitUntil { page2.findViewById<TextInputLayout>(R.id.til_reg2_state).error == "Please select the state" }
        assertEquals("Please select the community", page2.findViewById<TextInputLayout>(R.id.til_reg2_sub_community).error)
        assertEquals("Step 1 of 3", title.text.toString())
        // Any non-GET draft request would be a save, and the failed continue must not have made
        // one.
        assertFalse(requests.any { it.path == "/api/profiles/SH42/draft" && it.method != "GET" })
        page2.fillStep1()
        next.performClick()
        awaitUntil { title.text.toString() == "Step 2 of 3" }
        // The last saved draft holds step 1's choices, including Ernakulam.
        val step1 = JSONObject(requests.last { it.path == "/api/profiles/SH42/draft" && it.method != "GET" }.body.readUtf8()).getJSONObject("data")
        assertEquals(listOf("Kerala", "Kochi", "Ernakulam", "Nair"), listOf("state", "city", "district", "caste").map { step1.getString(it) })
        assertEquals(null, page2.findViewById<TextInputLayout>(R.id.til_reg2_state).error)

        // Step 2 asks about the member's education and work; the company is asked of one who works with a company.
        awaitUntil { page2.findViewById<TextView>(R.id.tv_reg2_career_heading).text.toString() == "Next, education and career details" }
        page2.fillStep2()
        next.performClick()
        awaitUntil { title.text.toString() == "Step 3 of 3" }
        val step2 = JSONObject(requests.last { it.path == "/api/profiles/SH42/draft" && it.method != "GET" }.body.readUtf8()).getJSONObject("data")
        // Labels are sent as lookup values: B.E / B.Tech as be, Software Developer as software,
        // INR 10 - 15 Lakh as 10. Private Company goes as private_company. Step 1's state is sent
        // again with step 2.
        assertEquals(listOf("be", "IIT Bombay", "private_company", "software", "Infosys", "10", "Kerala"),
            listOf("education", "college", "working_with", "occupation", "employer", "income", "state").map { step2.getString(it) })

        // The last landing asks about the member; its continue saves the draft and updates the profile.
        awaitUntil { page2.findViewById<TextView>(R.id.tv_reg2_about_heading).text.isNotEmpty() }
        // The heading is built from the first name typed on page 1.
        assertEquals("Almost done with Ravi's profile", page2.findViewById<TextView>(R.id.tv_reg2_about_heading).text.toString())
        page2.findViewById<EditText>(R.id.et_reg2_about).setText(aboutText)
        next.performClick()
        awaitUntil { shadowOf(page2).peekNextStartedActivity() != null }
        val draft = requests.last { it.path == "/api/profiles/SH42/draft" && it.method != "GET" }
        assertEquals(aboutText, JSONObject(draft.body.readUtf8()).getJSONObject("data").getString("about_me"))
        // single() requires exactly one PUT to the profile path.
        val update = JSONObject(requests.single { it.path == "/api/profiles/SH42" && it.method == "PUT" }.body.readUtf8())
        assertEquals(aboutText, update.getJSONObject("data").getJSONObject("trait").getString("about_me"))
        val upload = shadowOf(page2).nextStartedActivity
        assertEquals(RegPhotoUploadActivity::class.java.name, upload.component?.className)
        // The default here is true, so reading false proves the extra was set to false.
        assertFalse(upload.getBooleanExtra("IS_OPENED_FROM_R2C", true))

        // The photo page's skip ends sign-up on the main screen, in a new task, with the new member logged in.
        val photo = Robolectric.buildActivity(RegPhotoUploadActivity::class.java, upload).setup().get()
        // btn_skip is a group, and the Skip button is found among its children by its text.
        val skip = photo.findViewById<ViewGroup>(R.id.btn_skip).let { row ->
            (0 until row.childCount).map { row.getChildAt(it) as Button }.first { it.text.toString() == "Skip" }
        }
        skip.performClick()
        val home = shadowOf(photo).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component?.className)
        // Bitwise and, because other flags may be set alongside CLEAR_TASK.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(photo.isFinishing)
        // After the skip, the "abc" preference holds the token user-save returned.
        assertEquals("member-tok", PreferenceUtil.getInstance(app).getPreference("abc"))
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // MainActivity must not finish itself and must hold a fragment in frame_container.
        assertFalse(main.isFinishing)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frame_container) != null)
    }

    /** The about-me landing: a short text is refused without a request; a refused update keeps the member there. */
    @Test
    fun aShortAboutMeIsRefusedAndARefusedUpdateShowsTheServersMessage() {
        val page = openAccountPage()
        page.fillAccount("ravi@example.com")
        val create = page.findViewById<Button>(R.id.btn_create_profile)
        awaitUntil { create.isEnabled }
        create.performClick()
        awaitUntil { shadowOf(page).peekNextStartedActivity() != null }
        val page2 = Robolectric.buildActivity(RegistrationPage2Activity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val title = page2.findViewById<TextView>(R.id.tv_reg2_title)
        val next = page2.findViewById<Button>(R.id.btn_reg2_continue)
        awaitUntil { title.text.toString() == "Step 1 of 3" }
        page2.fillStep1()
        next.performClick()
        awaitUntil { title.text.toString() == "Step 2 of 3" }
        page2.fillStep2()
        next.performClick()
        awaitUntil { title.text.toString() == "Step 3 of 3" && page2.findViewById<TextView>(R.id.tv_reg2_about_heading).text.isNotEmpty() }

        val about = page2.findViewById<EditText>(R.id.et_reg2_about)
        about.setText("Too short")
        next.performClick()
        // The wait ends once the field no longer holds the short text. No request to the profile
        // path may have been made.
        awaitUntil { about.text.toString() != "Too short" }
        assertFalse(requests.any { it.path == "/api/profiles/SH42" })

        // The dispatcher reads answers on each request, so swapping the entry mid-test makes the
        // next update get a 400.
        answers["/api/profiles/SH42"] = MockResponse().setResponseCode(400).setBody("""{"error":{"message":"Could not save"}}""")
        about.setText(aboutText)
        next.performClick()
        // Both conditions must hold: the toast shows the server's message and continue is enabled
        // again.
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Could not save" && next.isEnabled }
        assertEquals(null, shadowOf(page2).nextStartedActivity)
    }

    @Test
    fun anEmailAlreadyRegisteredBlocksTheAccountAndARefusedRequestShowsTheServersMessage() {
        // Set before the page opens, so the e-mail check on leaving the field gets the
        // email_exists refusal.
        answers["/api/users/guest/validate"] = MockResponse().setResponseCode(400)
            .setBody("""{"error":{"message":"taken","message_shortcode":"email_exists"}}""")
        val page = openAccountPage()
        page.fillAccount("ravi@example.com")
        val create = page.findViewById<Button>(R.id.btn_create_profile)
        val emailLayout = page.findViewById<TextInputLayout>(R.id.til_email)
        // The refusal shows as the e-mail error and a disabled create button.
        awaitUntil { emailLayout.error == "This Email ID is already registered" && !create.isEnabled }

        // Another e-mail id: the server refuses the account, and its message is shown; the member stays.
        answers["/api/profiles/user-save"] = MockResponse().setResponseCode(400).setBody("""{"error":{"message":"Try again later"}}""")
        page.type(R.id.et_email, "ravi.shah@example.com")
        awaitUntil { create.isEnabled }
        create.performClick()
        // The refused user-save's message is shown as a toast.
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Try again later" }
        assertEquals(null, shadowOf(page).nextStartedActivity)
        // With the account refused, the mobile is never sent to contacts.
        assertFalse(requests.any { it.path == "/api/contacts/SH42" })
    }

    /** Continue with Google: the sign-in's account signs up with its id token and e-mail; a cancelled sign-in opens nothing. */
    @Test
    fun aGoogleAccountSignsUpWithItsIdTokenAndACancelledSignInOpensNothing() {
        val splash = Robolectric.buildActivity(AchievementSplashActivity::class.java).setup().get()
        // The click starts the sign-in for a result, and the same intent is also the next started
        // activity.
        splash.gsignin.performClick()
        val signIn = shadowOf(splash).nextStartedActivityForResult
        assertEquals(9001, signIn.requestCode)
        assertEquals(signIn.intent, shadowOf(splash).nextStartedActivity)
        // receiveResult pairs the result with the request through this intent. A cancelled result
        // with no data must start nothing.
        shadowOf(splash).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        assertEquals(null, shadowOf(splash).nextStartedActivity)

        // What the sign-in screen returns for an account, as the served library reads it.
        val account = GoogleSignInAccount.zaa("g-1", "id-token-7", "asha@example.com", "Asha Patel", "Asha", "Patel", null, 0L, "g-obf-1", emptySet<Scope>())
        shadowOf(splash).receiveResult(signIn.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        val page1 = shadowOf(splash).nextStartedActivity
        assertEquals(RegistrationPage1Activity::class.java.name, page1.component?.className)
        // The page 1 intent from the sign-in goes through the same pages. The e-mail comes
        // prefilled from the account, so only the mobile is filled here.
        val page = openAccountPage(page1)
        assertEquals("asha@example.com", page.findViewById<EditText>(R.id.et_email).text.toString())
        page.findViewById<AutoCompleteTextView>(R.id.actv_mobile_country).pick("India (+91)")
        page.type(R.id.et_mobile, "9876543210")
        val create = page.findViewById<Button>(R.id.btn_create_profile)
        awaitUntil { create.isEnabled }
        create.performClick()

        // Waits on the request itself, since this test checks no later screen.
        awaitUntil { requests.any { it.path == "/api/profiles/user-save" } }
        val body = JSONObject(requests.first { it.path == "/api/profiles/user-save" }.body.readUtf8())
        assertEquals("asha@example.com", body.getJSONObject("user").getString("emailid"))
        // The metadata carries the account's id token and GOOGLE as reg_type.
        assertEquals("id-token-7", body.getJSONObject("metadata").getString("g_signup_token"))
        assertEquals("GOOGLE", body.getJSONObject("metadata").getString("reg_type"))
    }
}
