/*
 * Opens the profile screen for one profile against a local MockWebServer and drives its options
 * sheet: block, block with report, report through the report screen, shortlist, share, and a
 * refused block. A path-based dispatcher answers the profile fetch, the intent and misuse posts
 * (one mutable answer shared by both) and the share link; every other path gets an empty success.
 * Each test opens the screen and waits for the profile name, then reopens the sheet until it lists
 * the expected entries. It picks one entry and checks the recorded request, the toast and the
 * menu's next entries. Polling helpers pump the main looper because fetches and state updates
 * finish off the test thread.
 */
package com.zalvara.android.feature.profile.detail

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import app.engagement.cache.ProfileRepositoryImpl
import app.engagement.storage.EngagementDatabaseFactory
import app.profile.db2.ProfileQueriesFactory
import app.profile.state2.ProfileDetailIntentFactory
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Account2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Other2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification2
import com.google.firebase.FirebaseApp
import com.gujaratishaadi.android.R
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.profile_ui.presentation.bottomsheet.ProfileOptionsBottomSheet
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.android.utils.initializers.DaggerInitializer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// The profile page's options sheet, as the profile screen opens it: the entries follow the relationship the stand-in
// gives with the profile; block (after its dialog) and report (with the report screen's category and message) go to
// the options API, and the page shows the answer. The test builds the component as
// MyApplication's start does.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileOptionsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Read on each matching request, so a test that reassigns it before the call changes the
     * answer for both the intent and misuse paths. The refused-block test does this with a 400.
     */
    private var optionAnswer = MockResponse().setBody("{}")
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // The prefix checks run in order and the first match wins; unmatched paths such as
            // tracker calls get a bare 200.
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.startsWith("/proxy/android/v1/api/android/profiles") -> MockResponse().setBody(profile)
                request.path!!.startsWith("/api/intents/") || request.path!!.startsWith("/api/misuse/") -> optionAnswer
                request.path!!.startsWith("/api/profiles/ME7/profile-share-link") ->
                    MockResponse().setBody("""{"data":{"profile-link":"https://share.matchmaking.example/SH42"}}""")
                else -> MockResponse()
            }
        }
        start()
    }

    /**
     * A free, not-contacted profile; with this relationship a free member's sheet lists Share, Add
     * to Shortlist, Block and Report.
     */
    private val profile = """{"data":{"SH42":{"id":"SH42",
        "account":{"memberlogin":"SH42","hidden":false,"membership":["free"],"membership_tag":"free","posted_by":"self","screened":true},
        "basic":{"age":27,"display_name":"Asha R","gender":"Female","username":"asha"},
        "brief_info":{"age":"27 yrs","height":"5' 4\"","mother_tongue":"Gujarati","location":"Pune"},
        "chat_details":{},"other":{"se":"s"},"photo_details":{"display_status":"show_photo","photos":[],"status":"photo_not_added"},
        "relationship_actions":{"can_cancel":false,"can_chat":false,"can_send_reminder":false,"contactstatus":"not_contacted",
            "maybe":false,"ignored":false,"can_communicate":true},
        "sections":[],"verification":{"shield_state":"none","verified_proofs":[]}}}}"""

    @Before
    fun loggedInMember() {
        // Set before DaggerInitializer runs, so whatever it builds from this property sees the
        // local server.
        System.setProperty("api.base.url", server.url("/").toString())
        // Initialising the default Firebase app twice in one process throws, so it is done only
        // when no app exists yet.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        DaggerInitializer(app)
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply {
            memberLogin = "ME7"
            gender = "Male"
            premiumStatus = "false"
        })
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
        RoomAppDatabase.destroyInstance()
    }

    /**
     * Polls for up to 20 seconds, idling the main looper every 20 ms. It returns quietly on
     * timeout, so each caller asserts the condition again to fail with a message.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun open(): ProfileDetailActivity3 {
        val intent = ProfileDetailIntentFactory(app).createIntent().putExtra("profile_id", "SH42").putExtra("profile_type", "def")
        val screen = Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent).setup().get()
        // The name field is filled from the profile fetch, so this wait makes the profile and its
        // relationship available before any menu is opened.
        waitFor { screen.findViewById<TextView>(R.id.profile_name).text.toString() == "Asha R" }
        return screen
    }

    // The options button's sheet once it holds the given entries.
    private fun menu(screen: ProfileDetailActivity3, vararg entries: String): ProfileOptionsBottomSheet {
        var sheet: ProfileOptionsBottomSheet? = null
        // Each round dismisses the previous sheet and taps the options button again. A sheet
        // opened before a network answer updates the relationship could hold stale entries. The
        // loop stops once the entries equal the expected list, in order.
        waitFor {
            sheet?.dismissNow()
            screen.findViewById<View>(R.id.profile_options).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            sheet = sheetIn(screen.supportFragmentManager)
            sheet?.let { entriesOf(it) } == entries.toList()
        }
        assertEquals(entries.toList(), entriesOf(sheet!!))
        return sheet!!
    }

    /**
     * Checks each fragment and then, depth-first, its child fragment managers, since the sheet may
     * be added under the page fragment rather than the activity.
     */
    private fun sheetIn(fm: FragmentManager): ProfileOptionsBottomSheet? =
        fm.fragments.firstNotNullOfOrNull { it as? ProfileOptionsBottomSheet ?: sheetIn(it.childFragmentManager) }

    /**
     * Casts every child to TextView; a child of any other type would throw a ClassCastException.
     */
    private fun entriesOf(sheet: ProfileOptionsBottomSheet) = (sheet.requireView() as ViewGroup).children.map { (it as TextView).text.toString() }.toList()

    private fun pick(sheet: ProfileOptionsBottomSheet, entry: String) {
        (sheet.requireView() as ViewGroup).children.first { (it as TextView).text.toString() == entry }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Skips recorded requests until one's path starts with the prefix, so the profile fetch and
     * tracker calls before it are consumed and lost. After ten seconds with no request,
     * takeRequest gives null and the !! throws, ending the wait.
     */
    private fun request(path: String): RecordedRequest {
        while (true) server.takeRequest(10, TimeUnit.SECONDS)!!.let { if (it.path!!.startsWith(path)) return it }
    }

    private fun data(request: RecordedRequest) = JSONObject(request.body.readUtf8()).getJSONObject("data")

    /**
     * The toast follows the network answer, so it is awaited before the assert.
     */
    private fun toast(text: String) {
        waitFor { ShadowToast.getTextOfLatestToast() == text }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    /**
     * Asserts the free member's full menu before picking Block. It then sets the dialog's report
     * box and presses OK to send the block.
     */
    private fun blockAfterTheDialog(screen: ProfileDetailActivity3, report: Boolean = false) {
        pick(menu(screen, "Share", "Add to Shortlist", "Block", "Report"), "Block")
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<CheckBox>(R.id.chk_report_misuse)!!.isChecked = report
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Block: the dialog's OK posts the block intent; the profile's row turns blocked, so the menu offers unblock, and
    // the kmm relationship store (the engagement database's profile row) keeps the profile blocked as well.
    @Test
    fun theMenuBlocksTheProfile() {
        val store = ProfileQueriesFactory(EngagementDatabaseFactory(app)).createQueries().photoQueries
        runBlocking {
            // Seeds the engagement database's row as not contacted, so the later member_blocked
            // read shows that the block changed it.
            ProfileRepositoryImpl(store).addAll(listOf(Profile2(id = "SH42", account = Account2(memberlogin = "SH42"),
                basic = BasicInfo(displayName = "Asha R", gender = "Female", username = "asha"),
                briefInfo = BriefInfo2(age = "27 yrs", height = "5' 4\"", motherTongue = "Gujarati", location = "Pune"),
                chatDetails = ChatDetails2(), other = Other2(se = "s"), photoDetails = PhotoDetails2(status = "photo_not_added"),
                relationshipActions = RelationshipActions2(contactStatus = "not_contacted"), sections = emptyList(),
                verification = Verification2("none", emptyList()), blueTickVerificationData = null)))
        }
        val screen = open()
        blockAfterTheDialog(screen)

        val block = request("/api/intents/")
        assertEquals("POST /api/intents/ME7", "${block.method} ${block.path}")
        assertEquals("block SH42", data(block).run { "${getString("type")} ${getString("profileid")}" })
        toast("Member Blocked")
        // A blocked profile's menu shrinks to Share and Unblock.
        menu(screen, "Share", "Unblock")
        // The engagement row is updated asynchronously, hence the poll before the assert.
        waitFor { store.getContactStatus("SH42").executeAsOneOrNull() == "member_blocked" }
        assertEquals("member_blocked", store.getContactStatus("SH42").executeAsOneOrNull())
    }

    // The dialog's report box opens the report screen as well, named for the block.
    @Test
    fun theBlockDialogsReportBoxOpensTheReportScreen() {
        val screen = open()
        blockAfterTheDialog(screen, report = true)
        request("/api/intents/")
        // The report screen is started for a result, so it is read from the started-for-result
        // queue, not the plain one.
        val opened = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(ReportMisuseActivity::class.java.name, opened.component!!.className)
        assertEquals("Asha R block", opened.run { "${getStringExtra("profile_name")} ${getStringExtra("from_action")}" })
        // The block's answer is awaited too, so that its toast does not reach the next test's screen.
        toast("Member Blocked")
    }

    // Report: the report screen, opened with the profile's name, hands its category and message to the misuse report.
    @Test
    fun theMenuReportsTheProfileWithTheReportScreensMessage() {
        val screen = open()
        pick(menu(screen, "Share", "Add to Shortlist", "Block", "Report"), "Report")
        val opened = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ReportMisuseActivity::class.java.name, opened.intent.component!!.className)
        assertEquals("Asha R report_misuse", opened.intent.run { "${getStringExtra("profile_name")} ${getStringExtra("block_misuse_status")}" })

        // Built from the same intent the page sent, so the report screen gets the profile name and
        // status extras.
        val report = Robolectric.buildActivity(ReportMisuseActivity::class.java, opened.intent).setup().get()
        report.findViewById<EditText>(R.id.reportMessage).setText("Asks for money")
        report.findViewById<View>(R.id.reportSubmit).performClick()
        // Hands the report screen's result back to the profile screen by hand, since Robolectric
        // does not deliver results between separately built activities. The page then posts the
        // misuse report.
        shadowOf(screen).receiveResult(opened.intent, shadowOf(report).resultCode, shadowOf(report).resultIntent)

        val misuse = request("/api/misuse/")
        assertEquals("POST /api/misuse/ME7", "${misuse.method} ${misuse.path}")
        assertEquals("report SH42 report_misuse Asks for money",
            data(misuse).run { "${getString("type")} ${getString("profileid")} ${getString("category")} ${getString("message")}" })
        toast("Complaint raised for misuse")
        assertEquals(Activity.RESULT_OK, shadowOf(report).resultCode)
    }

    // Shortlist: the intent is posted and the row keeps the profile shortlisted, so the menu offers its removal.
    @Test
    fun theMenuShortlistsTheProfile() {
        val screen = open()
        pick(menu(screen, "Share", "Add to Shortlist", "Block", "Report"), "Add to Shortlist")
        val shortlist = request("/api/intents/")
        assertEquals("POST shortlist SH42", "${shortlist.method} ${data(shortlist).run { "${getString("type")} ${getString("profileid")}" }}")
        toast("Shortlisted")
        menu(screen, "Share", "Remove from Shortlist", "Block", "Report")
    }

    // Share: the profile's share link, from the service, goes to the share chooser.
    @Test
    fun theMenuSharesTheProfilesLink() {
        val screen = open()
        pick(menu(screen, "Share", "Add to Shortlist", "Block", "Report"), "Share")
        // The profile id travels as a query parameter, which the recorded path includes.
        assertEquals("GET /api/profiles/ME7/profile-share-link?profileId=SH42", request("/api/profiles/").run { "$method $path" })
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the text share intent, whose EXTRA_TEXT is the link returned by the
        // share-link path.
        assertEquals("https://share.matchmaking.example/SH42",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    // A refused block shows the failure and leaves the profile as it was.
    @Test
    fun aRefusedBlockIsShownAndLeavesTheMenu() {
        // Set before opening, so the block post gets a 400 with a failure shortcode.
        optionAnswer = MockResponse().setResponseCode(400).setBody("""{"error":{"status":400,"message_shortcode":"block_failed"}}""")
        val screen = open()
        blockAfterTheDialog(screen)
        request("/api/intents/")
        toast("Something went wrong! Please try again later.")
        // The unchanged entries show the refusal left the relationship as not contacted.
        menu(screen, "Share", "Add to Shortlist", "Block", "Report")
    }
}
