/*
 * Drives the account settings screen and the pages it opens under Robolectric, against a
 * MockWebServer whose dispatcher picks an answer by request path and records every request. Each
 * test builds activities, clicks views, then polls with idleUntil until the main looper and the
 * network threads produce the expected view or request, and asserts on the recorded method, path
 * and body. One server serves the whole class. Tests reassign the mutable answer fields to switch
 * between refused and answered calls, and standIn and stop reset the shared preferences around
 * each test.
 */
package accountsettings

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.AccountDeleteOtpVerificationBinding
import app.databinding.LottieListBinding
import app.dashboard.menu2.show
import com.gujaratishaadi.android.R
import com.facebook.AccessToken
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.account_deletion.presentation.activity.AccountDeleteActivity
import com.zalvara.android.feature.account_settings.presentation.activity.AccountSettingsActivity
import com.zalvara.android.feature.account_settings.presentation.fragment.AccountSettingsFragment
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.feature.account_deletion.gallery.LocalGalleryActivity
import com.zalvara.android.feature.dashboard.revamped.enums.MyZalvaraHamburgerMenuSource
import com.zalvara.android.feature.hide_delete_my_profile.HideDeleteProfileActivity
import com.zalvara.android.feature.setting.SettingsAlertsFragment
import com.zalvara.android.feature.setting.email.EmailUpdateDialog
import com.zalvara.android.feature.setting.draft.DraftSettingsActivity
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.setting.draft.CannedMessages
import com.zalvara.android.feature.setting.draft.DraftSettingsRepo
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.zalvara.android.data.network.models.DialogMessages
import com.zalvara.android.data.models.ProfileModel
import com.google.android.material.textfield.TextInputLayout
import com.zalvara.android.feature.mobile_number_verification.presentation.activity.MobileNumberVerificationActivity
import com.zalvara.android.feature.dashboard.revamped.presentation.MyZalvaraHamburgerMenuFragment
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
import org.junit.Assert.assertNull
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.StartRunner
import start.resetNetworkClients
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The account settings screen, opened by a settings link or the My Zalvara menu: it shows what the backend stand-in
 * answers for the member's settings, and a changed setting is sent back as the app's code sends it.
 */
@RunWith(StartRunner::class)
class AccountSettingsTest {

    /**
     * Shared by every test, so the server and its URL stay fixed for the whole class rather than
     * per instance.
     */
    companion object {
        /** The stand-in answers from the program's start on: the backend's base URL is read as the app starts. */
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun serve() {
            server.start()
            // Set before any activity is built, so the app's first read of the base URL already
            // points at this server.
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun shutDown() {
            // The property is cleared before shutdown, so later classes in the same process do not
            // keep pointing at a closed server.
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The dispatcher appends from MockWebServer's own thread while the test thread reads, hence
     * the copy-on-write list. Each entry is "METHOD path" paired with the body.
     */
    private val requests = CopyOnWriteArrayList<Pair<String, String>>()
    /**
     * Answers every non-POST call under notification/android. The logout reads it to decide
     * whether to go ahead, and the alerts page reads its settings. JUnit builds a new instance per
     * test, so a reassignment lasts only for that test.
     */
    private var logoutCheck = """{"post_setting_status":"200","expdt":"1765000000"}"""
    /**
     * The settings batch answer: the phone visibility list with "on_accept" chosen, the
     * date-of-birth format, the connects setting and the consent flag.
     */
    private var batch = MockResponse().setBody(
        """{"phone_settings":{"data":{"privacy_phone_settings_layer":{"list":[
             {"id":"show_all","label":"Visible to all members"},{"id":"on_accept","label":"Only when I accept"}],"disabled":[]}}},
           "privacy":{"data":[{"privacy":{"phone":"on_accept","date_of_birth_format":"dd/mm/yyyy"},"obvo_fen_settings":{"obvo_fen":"premium_only"}}]},
           "fenvo_vo":{"data":{"consent_given":"Y"}}}"""
    )

    /** The login batch: the canned connect messages (and one of another type), the rest empty. */
    private val loginBatch = MockResponse().setBody(listOf("memberData", "appData", "draftSettings", "memberContact", "consents",
        "memberships", "notifications", "screening", "viewConfig", "screenshot", "countryCheck", "inboxRVGating")
        .joinToString(",", "{", ",") { "\"$it\":{}" } + """"connectDraftList":{"data":{"message":[{"type":"connect",
        "message":"Hi, I liked your profile"},{"type":"connect","message":"Hello, shall we talk?"},{"type":"accept","message":"Thank you"}]}}}""")

    /**
     * Answer to the alerts page's POST; theAlertsRowSendsASwitchedChannel swaps in a 500 to see a
     * refused change undone.
     */
    private var alertsAnswer = MockResponse().setBody("""{"post_setting_status":"200"}""")

    /**
     * Refused by default, so theLogoutEndsAtTheSplash first sees a logout whose member details
     * stay.
     */
    private var logoutAnswer = MockResponse().setResponseCode(500).setBody("{}")

    /**
     * Answer to the profile hide; a 500 is swapped in to check that the hiding step stays open.
     */
    private var hide = MockResponse().setBody("""{"data":{"hide_profile_till_date":"2026-12-23"}}""")

    /**
     * Answer to the secure profile delete; a 400 with invalid_otp is swapped in for the wrong-PIN
     * case.
     */
    private var deletion = MockResponse().setBody("""{"data":{"del_profile_token":"t-1"}}""")

    @Before
    fun standIn() {
        // Branches are checked in order, so order matters. The login batch must come before the
        // general batch, any PUT is answered before the notification routes, and the POST to
        // notification/android before its GET.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body buffer can be read only once, so it is read here both for recording and
                // for matching the login batch.
                val body = request.body.readUtf8()
                requests += "${request.method} ${request.path}" to body
                return when {
                    request.path == "/api/auth/login" -> MockResponse().setBody("""{"data":{"access_token":"T2","uid":"SH7","next_action_app":"PROFILE_ACTIVE"}}""")
                    // Both batches share one path; only the login batch's body names
                    // connectDraftList, so this test must come before the next.
                    request.path!!.startsWith("/api/batch/SH7") && body.contains("connectDraftList") -> loginBatch
                    request.path!!.startsWith("/api/batch/SH7") -> batch
                    request.path!!.startsWith("/my-zalvara/display-settings") -> MockResponse().setBody(
                        """{"data":{"horoscope_status":{"display_option":{"visible_to_all":{"label":"All members"},
                           "when_i_contact":{"label":"Members I contact","is_selected":true},"hide_my_number":{"label":"Nobody"}}},
                           "hide_delete_status":{"hide_profile_till_date":""}}}"""
                    )
                    request.path == "/api/profiles/SH7/hide" -> hide
                    request.path == "/api/otp/SH7/send" -> MockResponse().setBody("""{"data":{"is_sent":true,"text_message":"PIN sent"}}""")
                    request.path == "/api/profiles/secure/SH7" -> deletion
                    request.path!!.startsWith("/api/stories/SH7") -> MockResponse().setBody("""{"data":{}}""")
                    // Every PUT, to preferences, consents or e-mail, gets an empty object; the
                    // tests check only what was sent.
                    request.method == "PUT" -> MockResponse().setBody("{}")
                    request.method == "POST" && request.path!!.startsWith("/notification/android") -> alertsAnswer
                    request.path!!.startsWith("/notification/android") -> MockResponse().setBody(logoutCheck)
                    request.path!!.startsWith("/user/logout") -> logoutAnswer
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // BaseAPI's client (the logout's tracking) is built once per process on the api.base.url of its first use.
        resetNetworkClients()
        // The "abc" value is what theNotificationSettingsDecideTheLogout expects to find still
        // equal to "token" when the logout is refused.
        PreferenceUtil(app).setPreference("abc", "token")
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "SH7").commit()
        // AppPreferenceHelper is a process-wide singleton, so every test starts from this member:
        // a known login, e-mail, mobile and status, with the phone status and date-of-birth format
        // cleared.
        AppPreferenceHelper.getInstance(app).apply {
            setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "SH7"; setEmail("asha@mail.example") })
            setLoggerMobile("+91-9876543210")
            setLoginMemberStatus("Active")
            setPhoneStatus(null)
            setAadharConsent("Y")
            setDateOfBirthFormat(null)
        }
    }

    @After
    fun stop() {
        // The singleton and the static DEVICE_ID outlive the test instance, so they are reset
        // here, or a later test would see this test's member or device id.
        PreferenceUtil(app).getEditor().clear().commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry())
        AppConstants.DEVICE_ID = null
    }

    /**
     * Polls for up to ten seconds, draining the main looper and sleeping 20 ms so OkHttp's threads
     * can deliver. It returns silently on timeout, which leaves the assertions after it to report
     * the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun screen(intent: Intent): AccountSettingsFragment {
        // setup() runs the activity through create, start and resume. textView7 is filled only
        // from the display-settings answer, so a non-empty text means that call has returned.
        val activity = Robolectric.buildActivity(AccountSettingsActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.frame_container) as AccountSettingsFragment
        idleUntil { page.binding.textView7.text.isNotEmpty() }
        return page
    }

    @Test
    fun aSettingsLinkOpensTheMembersSettings() {
        // A view link whose query carries the settings page URL, confined to this app's package so
        // MainActivity resolves it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("acmeapp://dl?https://www.zalvara.example/my-account")).setPackage(app.packageName)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // MainActivity forwards the link asynchronously, so the test waits until it has started
        // the next activity.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(AccountSettingsActivity::class.java.name, opened.component?.className)
        // The default false here proves that the link sets the extra to true.
        assertTrue(opened.getBooleanExtra("isDeepLinking", false))
        assertEquals("my-account", opened.getStringExtra("entryFrom"))

        val page = screen(opened)

        with(page.binding) {
            // Mobile and e-mail come from the preferences set in standIn, while the phone
            // visibility label maps the batch's "on_accept" to its list entry.
            assertEquals("+91-9876543210", textView4.text.toString())
            assertEquals("Only when I accept", textView5.text.toString())
            assertEquals("asha@mail.example", textView6.text.toString())
            assertEquals("On", textView.text.toString())
            assertEquals("Members I contact", textView7.text.toString())
            // Index 0 of the options array is expected, although standIn cleared the stored format
            // and the batch sends dd/mm/yyyy.
            assertEquals(app.resources.getStringArray(R.array.account_settings_dob_options)[0], textView16.text.toString())
            assertEquals("premium_only", textView19.text.toString())
            assertTrue(linearLayout3.isShown)
        }
        // The first batch POST must ask for the member's preferences among its sub-requests.
        val batchRequest = requests.first { it.first.startsWith("POST /api/batch/SH7") }.second
        assertTrue(batchRequest, batchRequest.contains("\"relative_url\":\"/preferences/SH7\""))
    }

    @Test
    fun theMenusAccountSettingsEntryOpensTheSettings() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Shows the hamburger menu fragment in the main container directly, without opening it
        // through the UI.
        main.show(R.id.frame_container, MyZalvaraHamburgerMenuSource.CHAT)
        val label = main.getString(R.string.myshaadi_os_event_account_settings)
        var row: View? = null
        idleUntil {
            val list = main.supportFragmentManager.fragments.filterIsInstance<MyZalvaraHamburgerMenuFragment>().firstOrNull()?.view
                ?.let { DataBindingUtil.getBinding<LottieListBinding>(it)?.itemsRecyclerView }
            // The RecyclerView has no real window size under Robolectric, so the test scrolls to
            // the last item and lays it out at a fixed size so the rows, and the entry, get bound.
            list?.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(it - 1); list.layout(0, 0, 1080, 10000) }
            row = list?.let { find(it, label) }
            row != null
        }
        var clickable = row
        // The label's TextView need not hold the listener, so the test climbs parents until one
        // does. The !! below fails if none does.
        while (clickable != null && !clickable.hasOnClickListeners()) clickable = clickable.parent as? View
        clickable!!.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(AccountSettingsActivity::class.java.name, opened.component?.className)
        // The default true here proves that the menu sets the extra to false.
        assertFalse(opened.getBooleanExtra("isDeepLinking", true))
    }

    /**
     * Depth-first search for the first TextView whose text equals the label, or null.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** The date-of-birth row asks which display to use and sends it; the badge row sends the member's consent. */
    @Test
    fun eachRowSendsTheChangedSetting() {
        val page = screen(AccountSettingsActivity.createIntent(app))

        page.binding.constraintLayout2.performClick()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        val dob = app.resources.getStringArray(R.array.account_settings_dob_options)[1]
        idleUntil { page.binding.textView16.text.toString() == dob }
        assertEquals(dob, page.binding.textView16.text.toString())
        assertEquals("PUT /api/preferences/SH7" to """{"data":{"privacy":{"date_of_birth_format":"mm/yyyy"}}}""",
            requests.last { it.first.startsWith("PUT") })

        // Kept so the next wait can tell a newly shown dialog from this one by identity.
        val dobDialog = ShadowDialog.getLatestDialog()
        // The device id that the app's start keeps (DeviceIdWorker); the consent carries it.
        AppPreferenceHelper.getInstance(app).setGAID("device-7")
        // Stored both in the preferences and in the static field, since the consent request
        // carries the device id.
        AppConstants.DEVICE_ID = "device-7"
        page.binding.relativeLayout6.performClick()
        idleUntil { ShadowDialog.getLatestDialog() !== dobDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // Choosing position 1 in the badge dialog sends the consent as "N".
        idleUntil { requests.last().first.startsWith("PUT /api/consents") }
        assertEquals("PUT /api/consents/SH7" to """{"data":{"consent":"N","source":"settings"}}""", requests.last())
    }

    /** A refused settings batch leaves the contact and auto renewal empty; the display settings still show. */
    @Test
    fun aRefusedBatchLeavesItsSettingsEmpty() {
        // Refused settings batch, together with a hidden member status, for the empty rows below.
        batch = MockResponse().setResponseCode(500).setBody("{}")
        AppPreferenceHelper.getInstance(app).setLoginMemberStatus("Hidden")

        val page = screen(AccountSettingsActivity.createIntent(app))

        with(page.binding) {
            // Display settings come from a separate call, so they still show when the batch fails.
            assertEquals("Members I contact", textView7.text.toString())
            assertEquals("", textView5.text.toString())
            assertFalse(linearLayout2.isShown)
            assertFalse(linearLayout3.isShown)
        }
    }

    /**
     * Opens the settings screen, sets the device id, taps logout and confirms. It returns the
     * activity so callers can check what it started.
     */
    private fun logOut(): AccountSettingsActivity {
        val page = screen(AccountSettingsActivity.createIntent(app))
        // The device id that the app's start keeps (DeviceIdWorker); the logout's report and user/logout carry it.
        AppPreferenceHelper.getInstance(app).setGAID("device-7")
        AppConstants.DEVICE_ID = "device-7"
        page.binding.textView3.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return page.requireActivity() as AccountSettingsActivity
    }

    /**
     * Logout: once the member confirms, the notification settings decide it. "200" (its expiry kept) and "101" with error
     * "98" start the logout, whose first step reports it to the backend, then the member's Facebook session ends (the SDK
     * started from its provider); other answers keep the member logged in. The logout's end: see theLogoutEndsAtTheSplash.
     */
    @Test
    fun theNotificationSettingsDecideTheLogout() {
        // Status 101 with error 97 must not start the logout.
        logoutCheck = """{"post_setting_status":"101","data":{"error":{"status_val":"97"}}}"""
        val kept = logOut()
        idleUntil { requests.any { it.first.startsWith("GET /notification/android") } }
        // There is nothing positive to wait for when the logout is kept, so the test gives any
        // late follow-up time to surface before checking that no activity started and nothing was
        // tracked.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(kept).peekNextStartedActivity())
        assertTrue(requests.none { it.second.contains("track_logout") })
        assertEquals("token", PreferenceUtil(app).getPreference("abc"))

        // Installs an access token so the logout's clearing of it can be observed.
        AccessToken.setCurrentAccessToken(AccessToken("fb-token", app.getString(R.string.facebook_app_id), "fb-member", null, null, null, null, null, null, null))
        // Error 98 with status 101 starts the logout, like a 200.
        logoutCheck = """{"post_setting_status":"101","data":{"error":{"status_val":"98"}}}"""
        logOut()
        idleUntil { AccessToken.getCurrentAccessToken() == null }
        // single also proves that the logout is reported exactly once, and only here.
        assertTrue(requests.single { it.second.contains("track_logout") }.let {
            it.first.startsWith("POST /api/track/SH7/events") && it.second.contains("\"event_name\":\"logout\"") })
        assertNull(AccessToken.getCurrentAccessToken())
    }

    /**
     * The logout ends with user/logout and the splash, where a member without a session starts: a refused user/logout
     * keeps the member's details (and the expiry the notification settings gave), an answered one clears them.
     */
    @Test
    fun theLogoutEndsAtTheSplash() {
        // With the default 200 check and the default 500 user/logout, the logout reaches the
        // splash but keeps the member.
        val kept = logOut()
        idleUntil { shadowOf(kept).peekNextStartedActivity() != null }
        assertEquals(AchievementSplashActivity::class.java.name, shadowOf(kept).nextStartedActivity.component?.className)
        // The GET must carry the member login and the device id set in logOut as query parameters.
        assertTrue(requests.single { it.first.startsWith("GET /user/logout?") }.first.let { it.contains("ml=SH7") && it.contains("deviceid=device-7") })
        assertEquals("SH7", AppPreferenceHelper.getInstance(app).memberId)
        // The expdt that the notification check answered is the one kept.
        assertEquals("1765000000", AppPreferenceHelper.getInstance(app).expdt)

        // An answered user/logout clears the member id to an empty string.
        logoutAnswer = MockResponse().setBody("""{"expdt":"1766000000"}""")
        val out = logOut()
        idleUntil { shadowOf(out).peekNextStartedActivity() != null }
        assertEquals(AchievementSplashActivity::class.java.name, shadowOf(out).nextStartedActivity.component?.className)
        assertEquals("", AppPreferenceHelper.getInstance(app).memberId)
    }

    /** The connects row opens its dialog with the member's setting checked; another choice is sent to the preferences. */
    @Test
    fun theConnectsDialogSendsTheChosenSetting() {
        val page = screen(AccountSettingsActivity.createIntent(app))
        page.binding.relativeLayout4.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog

        // The batch's "premium_only" shows as option_two being checked.
        assertTrue(dialog.findViewById<RadioButton>(R.id.option_two)!!.isChecked)
        // option_one is sent as "all", and the dialog closes after sending.
        dialog.findViewById<RadioButton>(R.id.option_one)!!.performClick()
        idleUntil { requests.any { it.first == "PUT /api/preferences/SH7" } }
        assertEquals("""{"data":{"obvo_fen_settings":{"obvo_fen":"all"}}}""", requests.single { it.first == "PUT /api/preferences/SH7" }.second)
        assertFalse(dialog.isShowing)
    }

    /**
     * The e-mail row opens the e-mail dialog with the member's address: one not of an e-mail's form is refused there, a
     * new one is sent (PUT api/users/{login}/email), kept for the member, and the dialog says so.
     */
    @Test
    fun theEmailDialogSendsTheNewAddress() {
        val page = screen(AccountSettingsActivity.createIntent(app))
        page.binding.relativeLayout.performClick()
        var dialog: View? = null
        // The dialog fragment and its view appear asynchronously; each poll re-reads them until
        // the e-mail field exists.
        idleUntil { dialog = (page.childFragmentManager.findFragmentByTag("EmailUpdateDialog") as? EmailUpdateDialog)?.view; dialog?.findViewById<EditText>(R.id.ed_email) != null }
        val input = dialog!!.findViewById<EditText>(R.id.ed_email)
        assertEquals("asha@mail.example", input.text.toString())

        // An address without an @ is refused in the dialog itself, so no PUT goes out.
        input.setText("asha.mail.example")
        dialog!!.findViewById<View>(R.id.btn_submit).performClick()
        val inputLayout = dialog!!.findViewById<TextInputLayout>(R.id.til_email)
        idleUntil { inputLayout.error != null }
        assertEquals(ProfileModel.INVALID_EMAIL, inputLayout.error.toString())

        input.setText("asha.k@mail.test")
        dialog!!.findViewById<View>(R.id.btn_submit).performClick()
        idleUntil { dialog!!.findViewById<TextView>(R.id.textView14) != null }
        // single confirms that only the valid address was sent; the password field goes out empty.
        assertEquals("PUT /api/users/SH7/email" to """{"data":{"email":"asha.k@mail.test","password":""}}""",
            requests.single { it.first.startsWith("PUT") })
        assertEquals("asha.k@mail.test", AppPreferenceHelper.getInstance(app).memberInfo.memberEmail)
        assertEquals(app.getString(R.string.email_update_completed), dialog!!.findViewById<TextView>(R.id.textView14).text.toString())
    }

    /**
     * A free member logs in on the log-in screen: the messages row opens the drafts page with the member's stored connect
     * draft, whose "Choose message" lists it with the login batch's canned connect messages; the one chosen is kept as the
     * member's connect draft.
     */
    @Test
    fun theMessagesRowChoosesAmongTheServedCannedMessages() {
        // A free member (an earlier test in the run may have left the shared preference helper premium).
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "SH7"; premiumStatus = "false" })
        AppPreferenceHelper.getInstance(app).setDraftedMessages(DialogMessages(express_interest_free = "Hello, shall we talk?"))
        PreferenceUtil(app).getEditor().clear().commit()
        val splash = Robolectric.buildActivity(AchievementSplashActivity::class.java).setup().get()
        splash.btn_morph_login.performClick()
        // The login screen is built from the intent that the splash's login button started.
        val login = Robolectric.buildActivity(NewLoginActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        login.binding.emailInput.setText("asha@example.com")
        login.binding.passwordInput.setText("secret1")
        login.binding.loginButton.performClick()
        idleUntil { login.isFinishing }
        // MainActivity after login sends the batch whose body names connectDraftList, so it gets
        // loginBatch.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup()
        // loginBatch serves three messages, two connect and one accept, so size 3 means all were
        // stored.
        idleUntil { AppPreferenceHelper.getInstance(app).getCannedMessages()?.size == 3 }

        val page = screen(AccountSettingsActivity.createIntent(app))
        page.binding.relativeLayout5.performClick()
        val opened = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(DraftSettingsActivity::class.java.name, opened.component?.className)
        val drafts = Robolectric.buildActivity(DraftSettingsActivity::class.java, opened).setup().get()
        var shown: TextView? = null
        idleUntil { shown = drafts.findViewById(R.id.first_label); shown != null }
        assertEquals("Hello, shall we talk?", shown!!.text.toString())
        assertEquals("Messages", drafts.title.toString())

        drafts.findViewById<View>(R.id.action_button).performClick()
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The stored draft comes first, then the other connect message. The accept message is left
        // out, and the served copy of the stored draft is not repeated.
        assertEquals(listOf("Hello, shall we talk?", "Hi, I liked your profile"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        // The stored draft is the checked entry at position 0.
        assertEquals(0, list.checkedItemPosition)
        // A real row view is passed so the list's click handling gets a child; position 1 becomes
        // the new connect draft.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        idleUntil { AppPreferenceHelper.getInstance(app).draftedMessages.express_interest_free == "Hi, I liked your profile" }
        assertEquals("Hi, I liked your profile", AppPreferenceHelper.getInstance(app).draftedMessages.express_interest_free)
        assertEquals("Hi, I liked your profile", shown!!.text.toString())
    }

    /** With no stored draft, the first canned message is the default (the one the free-to-free layer shows and keeps). */
    @Test
    fun withNoStoredDraftTheFirstCannedMessageIsTheDefault() {
        val prefs = AppPreferenceHelper.getInstance(app).apply {
            setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "SH7"; premiumStatus = "false" })
            setDraftedMessages(DialogMessages())
            saveCannedMessages(listOf(CannedMessages("connect", "Hi"), CannedMessages("connect", "Hello")))
        }
        // The repository is queried directly, and its flow's first emission is taken.
        val drafts = runBlocking { DraftSettingsRepo(prefs).getCannedMessage(PremiumMessagePreferenceWriter.Type.Connect).first() }
        // With an empty draft, only the first of the two connect messages is marked default.
        assertEquals(listOf("Hi" to true, "Hello" to false), drafts.map { it.content to it.isDefault })
    }

    /** A premium member's draft row opens the draft's edit page, whose save keeps the typed draft and goes back. */
    @Test
    fun aPremiumMembersDraftRowEditsAndSavesTheDraft() {
        // A premium member gets the edit page for the premium draft field instead of the canned
        // list.
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "SH7"; premiumStatus = "true" })
        AppPreferenceHelper.getInstance(app).setDraftedMessages(DialogMessages(express_interest = "Hi, I liked your profile"))
        val page = screen(AccountSettingsActivity.createIntent(app))
        page.binding.relativeLayout5.performClick()
        val drafts = Robolectric.buildActivity(DraftSettingsActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        var edit: View? = null
        idleUntil { drafts.findViewById<View>(R.id.btn_edit) != null }
        assertEquals("Hi, I liked your profile", drafts.findViewById<TextView>(R.id.tv_draft_description).text.toString())

        drafts.findViewById<View>(R.id.btn_edit).performClick()
        idleUntil { edit = drafts.findViewById(R.id.edit_draft); edit != null }
        val input = edit as EditText
        assertEquals("Hi, I liked your profile", input.text.toString())
        input.setText("Hello, shall we talk this weekend?")
        drafts.findViewById<View>(R.id.btn_save_draft).performClick()
        // The editor's removal signals that the save finished.
        idleUntil { drafts.findViewById<View>(R.id.edit_draft) == null }

        assertEquals("Hello, shall we talk this weekend?", AppPreferenceHelper.getInstance(app).draftedMessages.express_interest)
        assertNull(drafts.findViewById<View>(R.id.edit_draft))
        idleUntil { drafts.findViewById<TextView>(R.id.tv_draft_description)?.text.toString() == "Hello, shall we talk this weekend?" }
        assertEquals("Hello, shall we talk this weekend?", drafts.findViewById<TextView>(R.id.tv_draft_description).text.toString())
    }

    /**
     * The alerts row opens the notification settings over the settings, with the member's channels as the notification
     * settings answer them; a switched channel is posted back there, and a refused one is switched back.
     */
    @Test
    fun theAlertsRowSendsASwitchedChannel() {
        // The alerts page reads its channels from this answer, with e-mail off.
        logoutCheck = """{"post_setting_status":"200","settings":{"email":false}}"""
        val page = screen(AccountSettingsActivity.createIntent(app))
        page.binding.linearLayout.performClick()
        var alerts: SettingsAlertsFragment? = null
        idleUntil {
            alerts = page.parentFragmentManager.fragments.filterIsInstance<SettingsAlertsFragment>().firstOrNull()
            // A checked SMS switch shows that the answered settings have been applied to the
            // switches.
            alerts?.view != null && alerts!!.binding.smsSwitch.isChecked
        }
        with(alerts!!.binding) {
            assertFalse(emailSwitch.isChecked)
            assertTrue(switchFive.isChecked)
            switchFive.performClick()
        }
        idleUntil { requests.any { it.first.startsWith("POST /notification/android") } }
        // The POST carries the state of all five channels after switchFive was turned off.
        assertEquals("""{"push":true,"email":false,"sms":true,"whatsapp":false,"calls":true}""",
            requests.single { it.first.startsWith("POST /notification/android") }.second)

        // Refused from here on, so the next switch must be turned back.
        alertsAnswer = MockResponse().setResponseCode(500).setBody("{}")
        alerts!!.binding.pushSwitch.performClick()
        // Waits for both the toast and the push switch flipping back to on.
        idleUntil { ShadowToast.getLatestToast() != null && alerts!!.binding.pushSwitch.isChecked }
        assertTrue(alerts!!.binding.pushSwitch.isChecked)
        // switchFive keeps the earlier, accepted change.
        assertFalse(alerts!!.binding.switchFive.isChecked)
        assertEquals(app.getString(R.string.settings_alerts_refused), ShadowToast.getTextOfLatestToast())
    }

    /** The contact number row opens the mobile number screen; back from it, the settings show the number stored then. */
    @Test
    fun theContactNumberRowOpensTheMobileNumberScreen() {
        val page = screen(AccountSettingsActivity.createIntent(app))
        val settings = page.requireActivity()
        page.binding.relativeLayout2.performClick()
        idleUntil { shadowOf(settings).peekNextStartedActivityForResult() != null }
        val opened = shadowOf(settings).nextStartedActivityForResult
        assertEquals(MobileNumberVerificationActivity::class.java.name, opened.intent.component?.className)

        AppPreferenceHelper.getInstance(app).setLoggerMobile("+91-9000000001")
        // The new number is stored before the result is delivered, so the screen's re-read after
        // RESULT_OK shows it.
        shadowOf(settings).receiveResult(opened.intent, Activity.RESULT_OK, null)
        idleUntil { page.binding.textView4.text.toString() == "+91-9000000001" }
        assertEquals("+91-9000000001", page.binding.textView4.text.toString())
    }

    /** The contact number row, tapped while the member's settings are still loading, opens the mobile number screen. */
    @Test
    fun theContactNumberRowOpensItsScreenWhileTheSettingsLoad() {
        // Delays the batch by two seconds, so the screen is still loading when the row is tapped.
        batch.setHeadersDelay(2, TimeUnit.SECONDS)
        val settings = Robolectric.buildActivity(AccountSettingsActivity::class.java, AccountSettingsActivity.createIntent(app)).setup().get()
        val page = settings.supportFragmentManager.findFragmentById(R.id.frame_container) as AccountSettingsFragment
        // The progress bar being shown confirms that the tap happens before the settings arrive.
        assertTrue(page.binding.progressBar.isShown)
        page.binding.relativeLayout2.performClick()
        idleUntil { shadowOf(settings).peekNextStartedActivityForResult() != null }
        assertEquals(MobileNumberVerificationActivity::class.java.name,
            shadowOf(settings).nextStartedActivityForResult?.intent?.component?.className)
    }

    /**
     * The hide/delete row opens the hide/delete page, whose Hide opens the hiding step: a week is sent as the profile's
     * hide; a refused one keeps the step and says so, an answered one reports the date the profile is hidden until.
     */
    @Test
    fun theHideDeleteRowHidesTheProfile() {
        val page = screen(AccountSettingsActivity.createIntent(app))
        val settings = page.requireActivity()
        page.binding.linearLayout3.performClick()
        idleUntil { shadowOf(settings).peekNextStartedActivity() != null }
        val hideDelete = shadowOf(settings).nextStartedActivity
        assertEquals(HideDeleteProfileActivity::class.java.name, hideDelete.component?.className)

        val home = Robolectric.buildActivity(HideDeleteProfileActivity::class.java, hideDelete).setup().get()
        home.findViewById<View>(R.id.hide_profile).performClick()
        val opened = shadowOf(home).nextStartedActivityForResult
        assertEquals(AccountDeleteActivity::class.java.name, opened.intent.component?.className)

        val flow = Robolectric.buildActivity(AccountDeleteActivity::class.java, opened.intent).setup().get()
        val options = flow.findViewById<RadioGroup>(R.id.account_delete_options)
        // Hide mode offers three durations; the first is sent as hide_days 7.
        idleUntil { options.childCount == 3 }
        options.getChildAt(0).performClick()
        hide = MockResponse().setResponseCode(500).setBody("{}")
        flow.findViewById<View>(R.id.account_delete_continue).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong, Please try again", ShadowToast.getTextOfLatestToast())
        // After a refusal the step stays open and says so with a toast.
        assertFalse(flow.isFinishing)

        hide = MockResponse().setBody("""{"data":{"hide_profile_till_date":"2026-12-23"}}""")
        flow.findViewById<View>(R.id.account_delete_continue).performClick()
        idleUntil { flow.isFinishing }
        assertEquals("PUT /api/profiles/SH7/hide" to """{"data":{"hide_days":7}}""", requests.last { it.first.endsWith("/hide") })
        // The hide activity's result is handed back by hand so the page shows the returned date.
        shadowOf(home).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(flow).resultIntent)
        assertEquals(home.getString(R.string.hide_profile_hidden_for, "2026-12-23"),
            home.findViewById<TextView>(R.id.hidden_status).text.toString())
    }

    /**
     * Delete from the hide/delete page: a reason of the member's own with remarks, the rating, the confirmation, then the
     * PIN the backend sends; a wrong PIN says so, the right one deletes the profile with the reason and remarks.
     */
    @Test
    fun theHideDeletePageDeletesTheProfile() {
        val home = Robolectric.buildActivity(HideDeleteProfileActivity::class.java).setup().get()
        home.findViewById<View>(R.id.delete_profile).performClick()
        val opened = shadowOf(home).nextStartedActivityForResult
        // The default true here proves that the delete entry turns hide mode off.
        assertFalse(opened.intent.getBooleanExtra("hide_mode", true))

        val flow = Robolectric.buildActivity(AccountDeleteActivity::class.java, opened.intent).setup().get()
        val options = flow.findViewById<RadioGroup>(R.id.account_delete_options)
        val input = flow.findViewById<EditText>(R.id.account_delete_input)
        val next = flow.findViewById<View>(R.id.account_delete_continue)
        // The delete flow starts with four reasons. Index 3 leads to a text input, and then five
        // options (the rating), of which index 4 is chosen.
        idleUntil { options.childCount == 4 }
        options.getChildAt(3).performClick()
        next.performClick()
        idleUntil { input.isShown }
        input.setText("Moving abroad")
        next.performClick()
        idleUntil { options.childCount == 5 }
        options.getChildAt(4).performClick()
        next.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The PIN step is inflated into this frame, and its binding is read from that child.
        idleUntil { flow.findViewById<FrameLayout>(R.id.account_delete_otp).childCount == 1 }
        val otp = DataBindingUtil.getBinding<AccountDeleteOtpVerificationBinding>(flow.findViewById<FrameLayout>(R.id.account_delete_otp).getChildAt(0))!!
        idleUntil { otp.timerText.text.toString() == "PIN sent" }
        assertTrue(requests.any { it.first == "POST /api/otp/SH7/send" })
        // The four boxes get 1 to 4, sent together as otp "1234".
        listOf(otp.otpInput1, otp.otpInput2, otp.otpInput3, otp.otpInput4).forEachIndexed { i, box -> box.setText("${i + 1}") }
        // A 400 with invalid_otp must show the invalid PIN text and keep the step.
        deletion = MockResponse().setResponseCode(400).setBody("""{"error":{"status":400,"message":"Wrong PIN","message_shortcode":"invalid_otp"}}""")
        otp.submitButton.performClick()
        idleUntil { otp.subtitleText.text.toString() == app.getString(R.string.invalid_otp) }
        assertEquals(app.getString(R.string.invalid_otp), otp.subtitleText.text.toString())

        deletion = MockResponse().setBody("""{"data":{"del_profile_token":"t-1"}}""")
        otp.submitButton.performClick()
        val title = flow.findViewById<TextView>(R.id.account_delete_title)
        idleUntil { title.text.toString() == app.getString(R.string.account_delete_deleted) }
        assertEquals(app.getString(R.string.account_delete_deleted), title.text.toString())
        val deleted = requests.last { it.first == "DELETE /api/profiles/secure/SH7" }.second
        // The delete carries the reason, the typed remark and the PIN.
        assertTrue(deleted, deleted.contains("\"delete_reason\":\"reason_not_mentioned\"") && deleted.contains("\"delete_remark\":\"Moving abroad\"")
            && deleted.contains("\"otp\":\"1234\""))
    }

    /**
     * A match found here: the success story names the partner and adds a photo through the add-photo sheet and the
     * gallery; the story and its photo are sent, then the rating, the confirmation and the PIN delete the profile with
     * that reason, and the rating is posted.
     */
    @Test
    fun aFoundMatchsStoryAndPhotoGoWithTheDeletion() {
        // Built straight from an intent, with hide mode off, to reach the delete reasons.
        val flow = Robolectric.buildActivity(AccountDeleteActivity::class.java,
            Intent(app, AccountDeleteActivity::class.java).putExtra("hide_mode", false)).setup().get()
        val options = flow.findViewById<RadioGroup>(R.id.account_delete_options)
        val input = flow.findViewById<EditText>(R.id.account_delete_input)
        val next = flow.findViewById<View>(R.id.account_delete_continue)
        val addPhoto = flow.findViewById<TextView>(R.id.account_delete_other)
        idleUntil { options.childCount == 4 }
        options.getChildAt(0).performClick()
        next.performClick()
        // The first reason leads to two sub-reasons, and then to a step with no options whose
        // input takes the partner's details.
        idleUntil { options.childCount == 2 }
        options.getChildAt(0).performClick()
        next.performClick()
        idleUntil { options.childCount == 0 }
        next.performClick()
        idleUntil { input.isShown }
        input.setText("9876500000")

        addPhoto.performClick()
        idleUntil { flow.supportFragmentManager.fragments.isNotEmpty() }
        flow.supportFragmentManager.fragments.single().requireView().findViewById<View>(R.id.add_from_gallery).performClick()
        idleUntil { shadowOf(flow).peekNextStartedActivityForResult() != null }
        val gallery = shadowOf(flow).nextStartedActivityForResult
        assertEquals(LocalGalleryActivity::class.java.name, gallery.intent.component?.className)
        // The gallery is asked for at most three photos.
        assertEquals(3, gallery.intent.getIntExtra("limit", 0))
        // An 8x8 JPEG written to the cache serves as the gallery's chosen file.
        val photo = File(app.cacheDir, "us.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(flow).receiveResult(gallery.intent, Activity.RESULT_OK,
            Intent().putExtra("data", arrayListOf(CommonPhotoUploadPojo("us.jpg", photo.path))))
        // The add-photo label counts the attached photos, here 1.
        idleUntil { addPhoto.text.toString() == app.getString(R.string.account_delete_add_photo, 1) }
        next.performClick()

        idleUntil { options.childCount == 5 }
        // The story and its photo upload are separate POSTs, and each must carry the typed number.
        val story = requests.single { it.first == "POST /api/stories/SH7" }.second
        val upload = requests.single { it.first == "POST /api/stories/SH7/uploads" }.second
        assertTrue(story, story.contains("9876500000"))
        assertTrue(upload, upload.contains("9876500000") && upload.contains("filename=\"us.jpg\""))
        options.getChildAt(4).performClick()
        next.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { flow.findViewById<FrameLayout>(R.id.account_delete_otp).childCount == 1 }
        val otp = DataBindingUtil.getBinding<AccountDeleteOtpVerificationBinding>(flow.findViewById<FrameLayout>(R.id.account_delete_otp).getChildAt(0))!!
        listOf(otp.otpInput1, otp.otpInput2, otp.otpInput3, otp.otpInput4).forEachIndexed { i, box -> box.setText("${i + 1}") }
        otp.submitButton.performClick()
        // The rating request is the last to go out, so waiting for it covers the delete as well.
        idleUntil { requests.any { it.first.contains("save-csat-survey") } }
        val deleted = requests.last { it.first == "DELETE /api/profiles/secure/SH7" }.second
        assertTrue(deleted, deleted.contains("\"delete_reason\":\"found_a_match\"") && deleted.contains("\"delete_sub_reason\":\"found_from_zalvara\""))
        // The fifth rating option, index 4, is sent as rating=5.
        assertTrue(requests.single { it.first.contains("save-csat-survey") }.first.contains("rating=5"))
    }

    /** A member who gets too many calls is offered to stop the sales calls instead: they are stopped, and the page says so. */
    @Test
    fun tooManyCallsStopsTheSalesCalls() {
        val flow = Robolectric.buildActivity(AccountDeleteActivity::class.java,
            Intent(app, AccountDeleteActivity::class.java).putExtra("hide_mode", false)).setup().get()
        val options = flow.findViewById<RadioGroup>(R.id.account_delete_options)
        val next = flow.findViewById<View>(R.id.account_delete_continue)
        idleUntil { options.childCount == 4 }
        // Reason index 2 and then sub-option index 2 lead to a step whose button offers to stop
        // the sales calls.
        options.getChildAt(2).performClick()
        next.performClick()
        idleUntil { options.childCount == 5 }
        options.getChildAt(2).performClick()
        next.performClick()
        idleUntil { options.childCount == 0 }
        assertEquals(app.getString(R.string.account_delete_stop_calls), (next as TextView).text.toString())
        next.performClick()

        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        // Stopping sends stop_sales "Y" and rmn "N", nested in two data objects, before the
        // confirmation dialog.
        assertEquals("PUT /api/preferences/SH7" to """{"data":{"data":{"stop_sales":"Y","rmn":"N"}}}""", requests.last { it.first.startsWith("PUT") })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the dialog closes the deletion flow.
        idleUntil { flow.isFinishing }
        assertTrue(flow.isFinishing)
    }
}
