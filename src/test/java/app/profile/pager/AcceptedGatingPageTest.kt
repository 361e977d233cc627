/*
 * Starts the whole program with MainActivity under StartRunner, opens the Inbox tab's Accepted
 * page, taps the accepted member's card and checks the intent it starts. That intent is then used
 * to build ProfileDetailActivity3, whose pager must end on AcceptGatingProfileDetailsFragment
 * showing the stored banner count. One MockWebServer serves the whole class and routes requests by
 * path or query: the accepted listing, the profile fetch and the profile page's query, with 404
 * for everything else. Every path is recorded in asked for the failure message. Before each test,
 * singletons are reset and the login and banner are stored; after it, they are cleared.
 */
package app.profile.pager

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import app.engagement.ProfileListCountRepository
import com.zalvara.android.feature.inbox.accepted.presentation.AcceptGatingProfileDetailsFragment
import com.zalvara.android.feature.inbox.base.container.presentation.InboxContainerFragment
import com.zalvara.android.feature.inbox_listing.presentation.fragment.InboxListingFragment
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.profile.detail.data.Gated
import com.zalvara.android.feature.profile.detail.data.Photo
import com.zalvara.android.feature.profile.detail.data.Photos
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import start.await
import start.resetNetworkClients

/**
 * From the program's start, the Inbox tab's Accepted page (accepted by them) opens a member's profile, whose pager ends on
 * the accept gating page while its banner data is stored (ProfileGatingRepository, as ProfileDetailActivity3 asks it).
 */
@RunWith(StartRunner::class)
class AcceptedGatingPageTest {

    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        // Builds one member's JSON with contactstatus accepted. The listing, the profile fetch and
        // the profile page all reuse it, so they agree on the id and the display name.
        private fun profile(id: String, name: String) = """{"account":{"memberlogin":"$id"},
            "basic":{"display_name":"$name","gender":"Female","username":"$id"},
            "verification":{"shield_state":"none","verified_proofs":[]},"photo_details":{"status":"none"},"other":{"se":""},
            "relationship_actions":{"contactstatus":"accepted"},"chat_details":{},
            "brief_info":{"age":"27","height":"5'","mother_tongue":"Gujarati","location":"Pune"}}"""

        // This list is copy-on-write because the dispatcher appends on the server's thread while
        // the test reads it on the main thread.
        private val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
        private val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val url = request.requestUrl!!
                    asked += url.encodedPath
                    return when {
                        // The Accepted (by them) listing for member ME7 returns one profile, with
                        // pagination totalCount 1.
                        url.encodedPath == "/intent/v1/ME7/accepted_by_them" -> MockResponse().setBody("""{"profiles":[${profile("SH6", "Gita S")}],
                            "pagination":{"key":"k1","page":1,"limitPerPage":10,"totalCount":1}}""")
                        url.encodedPath.endsWith("/v1/profiles/") -> MockResponse().setBody("""{"data":{"SH6":${profile("SH6", "Gita S")}}}""")
                        // drop(1) removes the profile JSON's opening brace, so its fields join the
                        // id and the empty sections in one object, giving
                        // {"id":"SH6","sections":[],"account":... as the result.
                        url.queryParameter("profiles") == "SH6" ->
                            MockResponse().setBody("""{"data":{"SH6":{"id":"SH6","sections":[],${profile("SH6", "Gita S").drop(1)}}}""")
                        else -> MockResponse().setResponseCode(404)
                    }
                }
            }
        }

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
        // Singletons an earlier test's application may hold (as MatchesListingTest resets them).
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, AppPreferenceHelper(app))
        // The list counts and the network clients are also reset, so nothing from an earlier
        // test's application carries over.
        ProfileListCountRepository.logout()
        resetNetworkClients()
        PreferenceUtil(app).setPreference("abc", "token")
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "ME7").commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7" })
        // The stored banner holds one Photos group with one photo and a profilesCount of 12, which
        // is the number the gate page must show at the end.
        AppPreferenceHelper.getInstance(app).setGatedBannerData("accept_gating_banner_data", Gated(listOf(Photos(listOf(Photo()))), profilesCount = 12))
    }

    @After
    fun logOut() {
        // The banner is cleared so that later tests do not find an accept gating page.
        AppPreferenceHelper.getInstance(app).setGatedBannerData("accept_gating_banner_data", null)
        PreferenceUtil(app).getEditor().clear().commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry())
    }

    @Test
    fun anAcceptedMembersProfileEndsOnTheAcceptGatingPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rlInbox).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val container = main.supportFragmentManager.findFragmentById(R.id.frame_container) as ProfileListContainerFragment
        // The tab is found by the position of the ACCEPTED screen among the invitations tab's
        // sections; if none matched, indexOfFirst would give -1, getTabAt would return null and
        // the !! would throw.
        container.binding.tabLayout.getTabAt(container.matchesTabsProvider.getSectionsForTab(TAB.INVITATIONS).indexOfFirst { it.screen == "ACCEPTED" })!!.select()
        // await re-runs this block until the predicate holds. Each round it finds the
        // accepted-by-them listing, selects its first tab if that tab is not selected, and then
        // looks for the row with the expected name among the list's child views.
        val row = await({
            val listing = container.childFragmentManager.fragments.filterIsInstance<InboxContainerFragment>().firstOrNull { it.isAdded }
                ?.childFragmentManager?.fragments?.filterIsInstance<InboxListingFragment>()
                ?.firstOrNull { it.isAdded && it.arguments?.getStringArrayList("profile_types") == listOf("accepted_by_them") }
            // The page opens on its second tab (accepted by me) while it holds no count of the first: the member taps the first.
            (listing?.parentFragment as? InboxContainerFragment)?.binding()?.tabLayout?.getTabAt(0)?.takeUnless { it.isSelected }?.select()
            val rows = listing?.binding?.recyclerView
            (0 until (rows?.childCount ?: 0)).map { rows!!.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.inbox_card_name)?.text?.toString() == "Gita S" }
        }) { it != null }
        // The failure message lists the paths the server was asked for, which shows which request
        // never arrived.
        checkNotNull(row) { "no accepted row; the stand-in was asked $asked" }.findViewById<View>(R.id.profile_card).performClick()
        // peekNextStartedActivity reads the started intent without consuming it, so repeated
        // rounds of await can see it.
        val opened = await({ shadowOf(main).peekNextStartedActivity() }) { it != null }!!
        // Class name, profile id and profile type are joined into one string, so a single
        // assertion shows all three when it fails.
        assertEquals("${ProfileDetailActivity3::class.java.name} SH6 accepted_by_them",
            "${opened.component!!.className} ${opened.getStringExtra("profile_id")} ${opened.getStringExtra("profile_type")}")

        // The member's gender, which the gating page's pictures read (set once the listing is shown).
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7"; gender = "Male" })
        // The screen is built from the captured intent, as the system would start it.
        val screen = Robolectric.buildActivity(ProfileDetailActivity3::class.java, opened).setup().get()
        val pager = screen.findViewById<ViewPager>(R.id.profile_pager)
        // Two pages are expected: the opened profile and, after it, the accept gating page.
        assertEquals(2, pager.adapter!!.count)
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // After the pager moves and the looper idles, instantiateItem returns the fragment for
        // position 1.
        val gate = pager.adapter!!.instantiateItem(pager, 1) as Fragment
        assertEquals(AcceptGatingProfileDetailsFragment::class.java, gate.javaClass)
        // The count appears asynchronously, so the text is polled until it reads "12".
        assertEquals("12", await({ gate.requireView().findViewById<TextView>(R.id.tv_rv_gating_total_visitors).text.toString() }) { it == "12" })
    }
}
