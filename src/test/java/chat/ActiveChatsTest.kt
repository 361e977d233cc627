/*
 * Drives the main activity to the chat tab's Active page while a mock web server answers the two
 * buddy-list calls for member SH77. It then checks the empty view, the member rows, and the call
 * banner with its meet-settings sheets. The server and the two reply bodies live in the companion
 * object, shared by all tests and set per test before the page opens. openActivePage logs the
 * member in through preferences, clicks the chat tab and switches its pager to page 1; logOut
 * destroys the activity and clears preferences after each test.
 */
package chat

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di5.InjectorHolder
import app.voip.banner.VoipBannerProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment
import com.zalvara.android.feature.main.ChatScreenContainerFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment.MeetSettingsConfirmationBottomSheet
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragment
import com.zalvara.android.ui.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.StartRunner

// A logged-in member opens the chat tab's Active page: it asks the server for the member's two buddy lists (the
// matches, the accepted members) through the profile store and lists their members; its call banner leads to the meet
// settings sheets.
@RunWith(StartRunner::class)
class ActiveChatsTest {
    companion object {
        private val server = MockWebServer()
        /**
         * Volatile because the dispatcher reads these on the server's thread while tests write
         * them on the test thread.
         */
        @Volatile private var matches = ""
        @Volatile private var accepted = ""

        @BeforeClass @JvmStatic
        fun serve() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = when {
                    // Matches come from the buddylist path and accepted members from the searches
                    // path; any other request gets a 404.
                    request.path!!.startsWith("/api/buddylist/SH77") -> MockResponse().setBody(matches)
                    request.path!!.startsWith("/api/searches/SH77") -> MockResponse().setBody(accepted)
                    else -> MockResponse().setResponseCode(404)
                }
            }
            server.start()
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private var main: ActivityController<MainActivity>? = null

    /**
     * Wraps profile JSON objects in one page of results; with no arguments the profiles array is
     * empty.
     */
    private fun page(vararg profiles: String) = """{"profiles":[${profiles.joinToString(",")}],"paginator":{"page":1}}"""

    private fun openActivePage(): ActiveChatFragment {
        PreferenceUtil(app)
        // Replaces the helper's static instance through reflection, so a helper made in an earlier
        // test is not reused.
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, AppPreferenceHelper(app))
        // Clearing the editor first drops any earlier test's values before the token and the
        // member login SH77 are written.
        PreferenceUtil(app).getEditor().clear().putString("abc", "token-9").putString("logger_memberlogin", "SH77").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        main.findViewById<View>(R.id.rlChat).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.findFragmentById(R.id.frame_container) as ChatScreenContainerFragment
        // Page 1 of the chat tab's pager is the Active page; single() below fails unless exactly
        // one ActiveChatFragment is attached.
        tab.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        return tab.childFragmentManager.fragments.filterIsInstance<ActiveChatFragment>().single()
    }

    private fun idleUntil(done: () -> Boolean) {
        // Tries up to 500 times, idling the main looper and sleeping 10 ms between tries, about 5
        // seconds in all; it returns without failing, so the asserts report a miss.
        for (i in 1..500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
    }

    /** With no profile in either list, once both have loaded, the page shows its empty view, not the list. */
    @Test
    fun emptyBuddyListsShowTheEmptyView() {
        matches = page()
        accepted = page()
        val view = openActivePage().requireView()
        idleUntil { view.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.emptyView).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.recyclerView).visibility)
    }

    /**
     * Builds one profile in the server's snake-case shape, in which only the id and display name
     * vary.
     */
    private fun profile(id: String, name: String) = """{"id":"$id","basic":{"age":29,"display_name":"$name","gender":"Female","username":"$id"},
        "account":{"astro_profile":false,"hidden":false,"memberlogin":"$id","membership":[],"membership_tag":"","posted_by":"Self","screened":true},
        "brief_info":{"age":"29","height":"5'4\"","mother_tongue":"Tamil","location":"Chennai"},"chat_details":{},"other":{"se":""},
        "photo_details":{"display_status":"","photos":[],"status":""},"sections":[],"verification":{"shield_state":"GREEN","verified_proofs":[]},
        "relationship_actions":{"can_cancel":false,"can_chat":true,"can_send_reminder":false,"contactstatus":"","maybe":false,"ignored":false,"can_communicate":true}}"""

    /**
     * Each list's member (the server's profile, its parts named in snake case) shows in a row by name, under the
     * list's title; a tap on a row opens the chat with that member.
     */
    @Test
    fun theBuddyListsShowEachMemberByNameAndATapOpensTheChat() {
        matches = page(profile("SH1", "Asha"))
        accepted = page(profile("SH2", "Meera"))
        val list = openActivePage().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Only children that contain a profile name view count as member rows, which skips the
        // list titles.
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.textProfileName) != null }
        fun names() = rows().map { it.findViewById<TextView>(R.id.textProfileName).text.toString() }
        // Laying the list out at 1080 by 1920 on each poll makes the RecyclerView bind its rows
        // before their names are read.
        idleUntil { list.layout(0, 0, 1080, 1920); names() == listOf("Asha", "Meera") }
        assertEquals(listOf("Asha", "Meera"), names())

        // Row 1 is the accepted member SH2, whose id comes back as the memberlogin extra.
        rows()[1].findViewById<View>(R.id.chatProfileListItemView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(main!!.get()).nextStartedActivity
        assertEquals(PrivateChatActivity::class.java.name, opened.component!!.className)
        assertEquals("SH2", opened.getStringExtra("memberlogin"))
    }

    /**
     * A member whose voice and video calls are off sees the call banner on the Active page; Turn on opens the meet
     * settings sheet, whose Turn off asks for the confirmation sheet; its Turn off records the opt-out, closes both
     * sheets and hides the banner.
     */
    @Test
    fun theCallBannersTurnOffAsksFirstThenRecordsTheOptOut() {
        matches = page()
        accepted = page()
        // The banner's dismissed flag is reset so that an earlier test cannot keep the banner
        // hidden.
        VoipBannerProvider.setBannerDismissed(false)
        // Meet settings are stored as the Gson JSON of VideoSettings, here with voice and video
        // both off.
        AppPreferenceHelper(app).setZalvaraMeetSettings(Gson().toJson(VideoSettings(voiceEnable = false, videoEnable = false)))
        val banner = openActivePage().requireView().findViewById<ViewGroup>(R.id.zalvaraMeetPermissionV2)
        idleUntil { banner.visibility == View.VISIBLE }
        // The banner's first child holds the message and its second is the Turn on button clicked
        // below.
        assertEquals("Turn on voice calls to talk to your matches", (banner.getChildAt(0) as TextView).text.toString())
        val fragments = main!!.get().supportFragmentManager
        fun sheets() = fragments.fragments.filterIsInstance<BottomSheetDialogFragment>()

        banner.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // sheetNegative is the settings sheet's Turn off button.
        sheets().filterIsInstance<ZalvaraMeetSettingsBottomSheetFragment>().single().requireView().findViewById<View>(R.id.sheetNegative).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirmation = sheets().filterIsInstance<MeetSettingsConfirmationBottomSheet>().single().requireView()
        assertEquals("Turn off voice calls?", confirmation.findViewById<TextView>(R.id.tv_matches_cant_reach_you).text.toString())
        confirmation.findViewById<View>(R.id.btn_confirm).performClick()
        idleUntil { banner.visibility == View.GONE }
        // Confirming closes both sheets, so no bottom sheet fragment remains; the opt-out is then
        // read back through the injector's meet settings store.
        assertEquals(listOf<Any>(), sheets())
        assertEquals(true, InjectorHolder.injector.meetSettingsStore.getHasManuallyOptedOutOfVoiceVideoCalling())
        assertEquals(View.GONE, banner.visibility)
    }

    /** With voice and video calls on and only the camera allowed, the call banner asks for the permissions voice calls need. */
    @Test
    fun theCallBannerAsksForTheVoicePermissionsThatAreMissing() {
        matches = page()
        accepted = page()
        VoipBannerProvider.setBannerDismissed(false)
        // Only the camera is granted, so the voice-call permissions are the ones missing.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        AppPreferenceHelper(app).setZalvaraMeetSettings(Gson().toJson(VideoSettings(voiceEnable = true, videoEnable = true)))
        val banner = openActivePage().requireView().findViewById<ViewGroup>(R.id.zalvaraMeetPermissionV2)
        idleUntil { banner.visibility == View.VISIBLE }
        assertEquals("Allow the permissions that voice calls need", (banner.getChildAt(0) as TextView).text.toString())
    }

    @After
    fun logOut() {
        // Destroys the activity and clears preferences so the next test starts logged out.
        main?.pause()?.stop()?.destroy()
        PreferenceUtil(app).getEditor().clear().commit()
    }
}
