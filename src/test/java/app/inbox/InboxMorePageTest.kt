/*
 * Starts the main activity against a local web server, opens the Inbox tab, selects its MORE
 * section and checks both pages of the More view. The dispatcher is built once in the companion
 * and answers the two inbox listings with fixed profiles and the profile lookup with all three. It
 * records every listing path it serves in a queue. Tests wait with idleUntil, which advances
 * main-looper time and sleeps so background work can finish, then read names from the cards that
 * are laid out. The login ME7 written before each test is what the listing paths expect.
 */
package app.inbox

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.inbox.more.presentation.InboxMoreL2TabsFragment
import com.zalvara.android.feature.inbox.request.PeltaRaFragment
import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.feature.inbox_listing.presentation.fragment.InboxListingFragment
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.main.MainActivity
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
import start.StartRunner
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue

/**
 * The Inbox tab's More page from the program's start: its Requests tab lists the member's requests
 * (intent/v1/{login}/request_inbox), its Deleted tab the deleted invitations (intent/v1/{login}/deleted_inbox); the filter
 * stays off on the Requests tab.
 */
@RunWith(StartRunner::class)
class InboxMorePageTest {

    /**
     * A getter, so each use reads the current application rather than one captured when the test
     * object was made.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        // A thread-safe queue because the dispatcher adds to it from the server's threads while
        // the test reads it; loggedIn empties it before each test.
        private val listings = LinkedBlockingQueue<String>()
        private val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // Matches on the encoded path alone, so query parameters on either listing do
                    // not change the answer.
                    val path = request.requestUrl!!.encodedPath
                    return when {
                        path == "/intent/v1/ME7/request_inbox" -> { listings.add(path); page(profile("SH3", "Chitra P")) }
                        path == "/intent/v1/ME7/deleted_inbox" -> { listings.add(path); page(profile("SH4", "Diya M"), profile("SH5", "Esha N")) }
                        // The profile lookup returns all three profiles keyed by member login,
                        // whichever ids were asked for.
                        path.endsWith("/v1/profiles/") -> MockResponse().setBody("""{"data":{${listOf("SH3" to "Chitra P",
                            "SH4" to "Diya M", "SH5" to "Esha N").joinToString(",") { (id, name) -> "\"$id\":${profile(id, name)}" }}}}""")
                        else -> MockResponse().setResponseCode(404)
                    }
                }
            }
        }

        // A single page whose totalCount equals the number of profiles given.
        private fun page(vararg profiles: String) = MockResponse().setBody("""{"profiles":[${profiles.joinToString(",")}],
            "pagination":{"key":"k1","page":1,"limitPerPage":10,"totalCount":${profiles.size}}}""")

        // Only the member login, display name and username vary; the display name is what the test
        // reads back from each card.
        private fun profile(id: String, name: String) = """{"account":{"memberlogin":"$id"},
            "basic":{"display_name":"$name","gender":"Female","username":"$id"},
            "verification":{"shield_state":"none","verified_proofs":[]},"photo_details":{"status":"none"},"other":{"se":""},
            "relationship_actions":{"contactstatus":"none"},"chat_details":{},
            "brief_info":{"age":"27","height":"5'","mother_tongue":"Gujarati","location":"Pune"}}"""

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

    @Before
    fun loggedIn() {
        listings.clear()
        PreferenceUtil(app).setPreference("abc", "token")
        // The login ME7 is written both to application_storage under auth_member_login and to the
        // member info, and the dispatcher's listing paths expect it.
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "ME7").commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7" })
    }

    @After
    fun logOut() {
        PreferenceUtil(app).getEditor().clear().commit()
        // Member info is reset separately to an empty entry.
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry())
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            // Advances the main looper by 20 ms and sleeps 20 ms of real time per round, for up to
            // 10 seconds, and returns quietly on timeout.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Reads names only from the list's attached child views, so only cards laid out count, and
     * blank names are dropped.
     */
    private fun names(list: RecyclerView): List<String> = (0 until list.childCount)
        .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.inbox_card_name)?.text?.toString() }
        .filter { it.isNotEmpty() }

    /**
     * Finds the added child fragment whose tag ends with a colon and the position; the as? cast
     * gives null for any other fragment type.
     */
    private fun Fragment.page(position: Int): InboxListingFragment? = childFragmentManager.fragments
        .firstOrNull { it.isAdded && it.tag?.endsWith(":$position") == true } as? InboxListingFragment

    @Test
    fun theMorePageListsTheRequestsAndTheDeletedInvitations() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Clicking the bottom bar's inbox view puts the ProfileListContainerFragment in the frame
        // container, which the cast below requires.
        main.findViewById<View>(R.id.rlInbox).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val container = main.supportFragmentManager.findFragmentById(R.id.frame_container) as ProfileListContainerFragment
        // The tab index comes from the invitations sections' MORE entry rather than a fixed
        // number; if no section matches, indexOfFirst gives -1, getTabAt returns null and !!
        // fails.
        container.binding.tabLayout.getTabAt(container.matchesTabsProvider.getSectionsForTab(TAB.INVITATIONS).indexOfFirst { it.screen == "MORE" })!!.select()
        fun more() = container.childFragmentManager.fragments.firstOrNull { it.isAdded && it is InboxMoreL2TabsFragment } as InboxMoreL2TabsFragment?
        idleUntil { more()?.page(0) != null }
        val more = more()!!
        val tabs = more.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.l2_tab_layout)
        assertEquals(listOf("Requests", "Deleted"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val requests = more.page(0)!!
        // The first page is the requests fragment.
        assertTrue(requests is PeltaRaFragment)
        idleUntil { names(requests.binding.recyclerView) == listOf("Chitra P") }
        assertEquals(listOf("Chitra P"), names(requests.binding.recyclerView))
        // The filter button is disabled while the Requests page shows.
        assertFalse(more.requireView().findViewById<View>(R.id.filter_button).isEnabled)

        // Selecting the second tab makes the pager create the Deleted page, which then loads its
        // listing.
        tabs.getTabAt(1)!!.select()
        idleUntil { more.page(1)?.let { names(it.binding.recyclerView).size == 2 } == true }
        val deleted = more.page(1)!!
        // The deleted page is the general multi-inbox listing, not its requests subtype.
        assertTrue(deleted is MultiInboxListingFragmentV2 && deleted !is PeltaRaFragment)
        assertEquals(listOf("Diya M", "Esha N"), names(deleted.binding.recyclerView))
        // The pager may load the second page before the first one's answer, so the order of the two is not fixed.
        assertEquals(setOf("/intent/v1/ME7/request_inbox", "/intent/v1/ME7/deleted_inbox"), listings.toSet())
    }
}
