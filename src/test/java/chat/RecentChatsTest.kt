/*
 * Runs chat-tab scenarios under Robolectric against a MockWebServer that answers only SH77's
 * messages/v1 path. It replies with whatever `answer` currently holds, records each such request
 * in `requests`, and gives every other path 404. The tests either read the RecentChatViewModel
 * built by the tab's factory, read the rows of RecentChatFragment's list, or drive
 * FragmentNavigator and the meet-settings sheet. Each test sets `answer` before opening the tab,
 * because the tab's own page also requests on open. `openChatTab` empties the request queue first,
 * and `logOut` tears down and clears the preferences.
 */
package chat

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import app.chat.listitem.ProfileStartMeetInput
import app.chat.message.StartMeetState
import app.di5.InjectorHolder
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.chat.AudioVideo
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragment
import app.navigation3.FragmentNavigator
import app.ui.state.MessageState
import app.ui.state.RecentChatViewModel
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatFragment
import com.zalvara.android.feature.main.ChatScreenContainerFragment
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.StartRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

// A logged-in member opens the chat tab; its chat list (the view model the tab's factory makes) asks the server for
// the member's recent chats and lists a row per chat profile, and keeps the count of unread chats; the tab's page
// (RecentChatFragment) shows each chat's row by name.
@RunWith(StartRunner::class)
class RecentChatsTest {
    companion object {
        private val server = MockWebServer()
        /**
         * Volatile because the server thread reads it while tests replace it; a bare MockResponse
         * answers 200 with an empty body.
         */
        @Volatile private var answer = MockResponse()
        /**
         * Filled on the server thread and drained by tests with a timed poll, so a missing request
         * fails after 5 s rather than hanging.
         */
        private val requests = LinkedBlockingQueue<RecordedRequest>()

        @BeforeClass @JvmStatic
        fun serve() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.path!!.startsWith("/api/profiles/SH77/messages/v1")) answer.also { requests += request }
                    else MockResponse().setResponseCode(404)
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
     * Builds one chat profile: `unread` becomes unread_chat_count and `hidden` becomes
     * hide_message, and the name defaults to the id.
     */
    private fun chat(id: String, unread: Int, hidden: Boolean, name: String = id) = """{"basic":{"age":29,"display_name":"$name","gender":"Female","username":"$id"},
        "account":{"astro_profile":false,"hidden":false,"memberlogin":"$id","membership":[],"membership_tag":"","posted_by":"Self","screened":true},
        "brief_info":{"age":"29","height":"5'4\"","mother_tongue":"Tamil","location":"Chennai"},"chat_details":{},"other":{"se":""},
        "photo_details":{"display_status":"","photos":[],"status":""},"sections":[],"verification":{"shield_state":"GREEN","verified_proofs":[]},
        "relationship_actions":{"can_cancel":false,"can_chat":true,"can_send_reminder":false,"contactstatus":"","maybe":false,"ignored":false,"can_communicate":true},
        "unread_chat_count":$unread,"hide_message":$hidden}"""

    private fun openChatTab(): ChatScreenContainerFragment {
        // Cleared before the activity opens, so requests from an earlier test cannot satisfy this
        // test's polls.
        requests.clear()
        PreferenceUtil(app)
        // Replaces the static helper so this test's preferences are read through a fresh instance.
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, AppPreferenceHelper(app))
        PreferenceUtil(app).getEditor().clear().putString("abc", "token-9").putString("logger_memberlogin", "SH77").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        main.findViewById<View>(R.id.rlChat).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails fast if the chat button did not put ChatScreenContainerFragment in
        // frame_container.
        return main.supportFragmentManager.findFragmentById(R.id.frame_container) as ChatScreenContainerFragment
    }

    private fun openChatList(): RecentChatViewModel {
        val tab = openChatTab()
        // Scoped to the tab with the tab's own factory, so repeated lookups in one test return the
        // same instance.
        return ViewModelProvider(tab, tab.viewModelFactory)[RecentChatViewModel::class.java]
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 1..500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
    }

    @Test
    fun theChatListShowsTheChatsTheServerAnswers() {
        // Three chats: SH1 with 2 unread, SH2 with 1 unread and hidden, SH3 with none; the
        // paginator also carries key k2.
        answer = (MockResponse().setBody("""{"profiles":[${chat("SH1", 2, false)},${chat("SH2", 1, true)},${chat("SH3", 0, false)}],"paginator":{"key":"k2","page":1}}"""))
        val vm = openChatList()
        vm.start(listOf(ProfileTypeConstants.unread_recent_chat), mapOf("recent_chat_sort_type" to "unread"))
        // `?.isLoading == false` stays false while the state is still null, so the wait covers
        // both not-yet-emitted and loading.
        idleUntil { vm.state.value?.isLoading == false }

        // The tab's own page asks for all chats too: the view model's request is the unread one.
        val request = generateSequence { requests.poll(5, TimeUnit.SECONDS) }.first { it.requestUrl!!.queryParameter("filter") == "unread" }
        assertEquals("/api/profiles/SH77/messages/v1", request.requestUrl!!.encodedPath)
        assertEquals("unified", request.requestUrl!!.queryParameter("type"))
        assertEquals("unread", request.requestUrl!!.queryParameter("filter"))
        // The token committed under "abc" is expected back as the X-Access-Token header.
        assertEquals("token-9", request.getHeader("X-Access-Token"))
        // All three chats, including the hidden SH2, are listed in the server's order.
        assertEquals(listOf(ProfileId("SH1"), ProfileId("SH2"), ProfileId("SH3")), vm.state.value!!.displayableItems)
        val prefs = AppPreferenceHelper.getInstance(app)
        // The view model writes the counts into the shared preference helper; this answer must
        // give 2 total and 1 filtered.
        assertEquals(2, prefs.unreadTotalRecentChatCount)
        assertEquals(1, prefs.unreadFilteredRecentChatCount)

        // An opened unread chat leaves the unread list.
        vm.removeFromUnreadChats("SH2")
        // Waits for the removal to reach the state, when the list goes from three items to two.
        idleUntil { vm.state.value!!.displayableItems.size == 2 }
        assertEquals(listOf(ProfileId("SH1"), ProfileId("SH3")), vm.state.value!!.displayableItems)
    }

    /**
     * The chat tab's page lists a row per chat the server answers, each showing its profile's name; a tap on a row
     * opens the chat with that profile.
     */
    @Test
    fun theChatTabShowsEachChatByNameAndATapOpensIt() {
        answer = MockResponse().setBody("""{"profiles":[${chat("SH1", 0, false, "Asha")},${chat("SH2", 0, false, "Meera")}],"paginator":{"page":1}}""")
        // `single()` asserts that the tab hosts exactly one RecentChatFragment.
        val page = openChatTab().childFragmentManager.fragments.filterIsInstance<RecentChatFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun names() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textProfileName).text.toString() }
        // The explicit layout gives the list a size, so its rows exist to be read.
        idleUntil { list.layout(0, 0, 1080, 1920); names() == listOf("Asha", "Meera") }
        assertEquals(listOf("Asha", "Meera"), names())
        // The page's own request uses filter=all; `poll` takes the oldest request queued since
        // `openChatTab` cleared the queue.
        assertEquals("all", requests.poll(5, TimeUnit.SECONDS)!!.requestUrl!!.queryParameter("filter"))

        list.getChildAt(0).findViewById<View>(R.id.chatProfileListItemView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records the started intent instead of launching the activity, so its target
        // and extras can be checked here.
        val opened = shadowOf(main!!.get()).nextStartedActivity
        assertEquals(PrivateChatActivity::class.java.name, opened.component!!.className)
        assertEquals("SH1", opened.getStringExtra("memberlogin"))
        assertEquals("Asha", opened.getStringExtra("display_name"))
    }

    /** A chat link (or a chat notification) that lands on the chat tab opens the chat with its profile. */
    @Test
    fun aChatLinkOpensItsChat() {
        answer = MockResponse().setBody("""{"profiles":[],"paginator":{"page":1}}""")
        // Sets up the login by hand instead of via `openChatTab`, adding member status "active",
        // and never taps the chat button.
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, AppPreferenceHelper(app))
        PreferenceUtil(app).getEditor().clear().putString("abc", "token-9").putString("logger_memberlogin", "SH77")
            .putString("logger_memberstatus", "active").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        // The bundle marks a deep link whose landing panel is the CHAT ordinal and whose profile
        // is SH9.
        val link = Bundle().apply {
            putBoolean("is_deep_link", true)
            putInt("landing_panel", AppConstants.PANEL_ITEMS.CHAT.ordinal)
            putString("memberlogin", "SH9")
        }
        // `openChat` must report that it handled the link before the started intent is checked.
        assertTrue(FragmentNavigator(main).openChat(AppConstants.PARENT_SOURCE.MAIN.ordinal, 0, link))
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(PrivateChatActivity::class.java.name, opened.component!!.className)
        assertEquals("SH9", opened.getStringExtra("memberlogin"))
    }

    @Test
    fun aRefusedListShowsNoChatsAndSaysWhy() {
        // A 500 with an error body; the list must come back empty and an event must be raised.
        answer = (MockResponse().setResponseCode(500).setBody("""{"error":{"message":"Try again later"}}"""))
        val vm = openChatList()
        vm.start(listOf(ProfileTypeConstants.recent_chat), mapOf("recent_chat_sort_type" to "all"))
        idleUntil { vm.state.value?.isLoading == false }
        assertEquals(emptyList<Any>(), vm.state.value!!.displayableItems)
        // The refusal surfaces as a MessageState event for the page to show.
        assertTrue(vm.event.value is MessageState)
    }

    /**
     * A call from the chat list while the member takes no voice calls opens the meet settings sheet; Allow turns voice
     * calls on in the member's meet settings, so the next call goes past the sheet.
     */
    @Test
    fun aVoiceCallWithVoiceCallsOffAsksForTheMeetSettings() {
        answer = MockResponse().setBody("""{"profiles":[],"paginator":{"page":1}}""")
        val page = openChatTab().childFragmentManager.fragments.filterIsInstance<RecentChatFragment>().single()
        // A voice call to SH1 built directly, so the page is driven without a row tap or a server
        // list.
        val call = StartMeetState(ProfileStartMeetInput(AudioVideo(), CallType.Voice, "Asha", "SH1", GenderEnum.FEMALE, false, null, null))
        // Looks for sheets on the activity's fragment manager, where the page's sheet ends up.
        fun sheets() = main!!.get().supportFragmentManager.fragments.filterIsInstance<ZalvaraMeetSettingsBottomSheetFragment>()
        page.onActionStateReceived(call)
        shadowOf(Looper.getMainLooper()).idle()
        // `single()` asserts that exactly one sheet opened before Allow (sheetPositive) is tapped.
        sheets().single().requireView().findViewById<View>(R.id.sheetPositive).performClick()
        val settings = InjectorHolder.injector.meetSettingsStore
        // The settings store is updated asynchronously, so the test polls until voice reads as on.
        idleUntil { settings.isVoiceEnabled() }
        // Allow turns on voice only; video stays off.
        assertEquals(listOf(true, false), listOf(settings.isVoiceEnabled(), settings.isVideoEnabled()))

        page.onActionStateReceived(call)
        shadowOf(Looper.getMainLooper()).idle()
        // With voice now on, the same call opens no sheet.
        assertEquals(listOf<Any>(), sheets())
    }

    @After
    fun logOut() {
        // Safe calls let teardown run when a test never built the activity.
        main?.pause()?.stop()?.destroy()
        PreferenceUtil(app).getEditor().clear().commit()
    }
}
