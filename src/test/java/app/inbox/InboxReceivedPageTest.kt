package app.inbox

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import app.engagement.ProfileListCountRepository
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.inbox.base.container.presentation.InboxContainerFragment
import com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container.PhonebookTabContainerFragment
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment
import com.zalvara.android.feature.inbox.stack.revamp.RevampStackInboxFragment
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
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The Inbox tab's received page from the program's start: the stand-in answers the member's received invitations
 * (intent/v1/{login}/received_inbox) and each card's profile (v1/profiles/); Accept answers the invitation
 * (PUT api/requests/{login}) and the card leaves the listing. A member whom the landing lets land on the stack gets the
 * cards there.
 */
@RunWith(StartRunner::class)
class InboxReceivedPageTest {

    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        private val answers = LinkedBlockingQueue<RecordedRequest>()
        private val listings = LinkedBlockingQueue<String>()
        @Volatile private var refuse = false
        @Volatile private var experiments = "{}"
        private val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.requestUrl!!.encodedPath
                    return when {
                        path == "/intent/v1/ME7/received_premium" -> { listings.add(path); MockResponse().setBody(
                            """{"profiles":[${profile("SH3", "Chitra P")}],"pagination":{"key":"k2","page":1,"limitPerPage":2,"totalCount":1}}""") }
                        path.startsWith("/intent/v1/ME7/") -> { listings.add(path); MockResponse().setBody(
                            """{"profiles":[${profile("SH1", "Asha R")},${profile("SH2", "Bela K")}],
                                "pagination":{"key":"k1","page":1,"limitPerPage":2,"totalCount":2}}""") }
                        path.endsWith("/v1/profiles/") -> MockResponse().setBody(
                            """{"data":{"SH1":${profile("SH1", "Asha R")},"SH2":${profile("SH2", "Bela K")},"SH3":${profile("SH3", "Chitra P")}}}""")
                        path == "/api/requests/ME7" -> { answers.add(request); MockResponse().setResponseCode(if (refuse) 500 else 200) }
                        path.startsWith("/api/config/ab-exp/") -> MockResponse().setBody("""{"campaigns":$experiments}""")
                        else -> MockResponse().setResponseCode(404)
                    }
                }
            }
        }

        private fun profile(id: String, name: String) = """{"account":{"memberlogin":"$id"},
            "basic":{"display_name":"$name","gender":"Female","username":"$id"},
            "verification":{"shield_state":"none","verified_proofs":[]},"photo_details":{"status":"none"},"other":{"se":""},
            "relationship_actions":{"contactstatus":"none"},"chat_details":{},
            "brief_info":{"age":"27","height":"5'","mother_tongue":"Gujarati","location":"Pune"}}"""

        // The app's start (before each test) reads the base URL: the stand-in is up before it.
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
        answers.clear()
        listings.clear()
        refuse = false
        experiments = "{}"
        ProfileListCountRepository.logout()
        PreferenceUtil(app).setPreference("abc", "token")
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "ME7").commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7" })
    }

    @After
    fun logOut() {
        PreferenceUtil(app).getEditor().clear().commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry())
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            // The main clock moves too: the pager's scroll to a tab and the tab titles' delay run on it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun Fragment.child(): Fragment? = childFragmentManager.fragments.firstOrNull { it.isAdded }

    private fun names(list: RecyclerView): List<String> = (0 until list.childCount)
        .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.inbox_card_name)?.text?.toString() }
        .filter { it.isNotEmpty() }

    /**
     * The Inbox tab's page from the start, on its tab with the screen given (the tabs MatchesTabsProvider gives it); the
     * listing that the tab's page holds.
     */
    private fun inboxTab(screen: String, ready: () -> Boolean = { true }): InboxListingFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil(ready)
        main.findViewById<View>(R.id.rlInbox).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = main.supportFragmentManager.findFragmentById(R.id.frame_container) as ProfileListContainerFragment
        page.binding.tabLayout.getTabAt(page.matchesTabsProvider.getSectionsForTab(TAB.INVITATIONS).indexOfFirst { it.screen == screen })!!.select()
        fun tab() = page.childFragmentManager.fragments.firstOrNull { it.isAdded && it.arguments?.getString("inbox_screen") == screen }
        // The sent tab's page is the listing itself; the others hold it.
        fun listing() = tab()?.let { it as? InboxListingFragment ?: it.child() as? InboxListingFragment }
        idleUntil { listing() != null }
        return listing()!!
    }

    @Test
    fun theReceivedPageShowsTheInvitationsAndAcceptAnswersOne() {
        val listing = inboxTab("RECEIVED")
        val list = listing.binding.recyclerView
        idleUntil { names(list).size == 2 }
        assertEquals(listOf("Asha R", "Bela K"), names(list))
        assertTrue(listings.toString(), "/intent/v1/ME7/received_inbox" in listings)

        val asha = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.inbox_card_name)?.text?.toString() == "Asha R" }
        asha.findViewById<View>(R.id.inbox_card_accept).performClick()
        val answer = answers.poll(10, TimeUnit.SECONDS)!!
        assertEquals("PUT", answer.method)
        val body = answer.body.readUtf8()
        assertTrue(body, body.contains("\"to\":\"SH1\"") && body.contains("\"action\":\"accepted\""))
        idleUntil { names(list) == listOf("Bela K") }
        assertEquals(listOf("Bela K"), names(list))
    }

    /** A refused answer leaves the invitation in the listing and shows the app's message. */
    @Test
    fun aRefusedAnswerKeepsTheInvitation() {
        refuse = true
        val listing = inboxTab("RECEIVED")
        val list = listing.binding.recyclerView
        idleUntil { names(list).size == 2 }
        val bela = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.inbox_card_name)?.text?.toString() == "Bela K" }
        bela.findViewById<View>(R.id.inbox_card_decline).performClick()
        val answer = answers.poll(10, TimeUnit.SECONDS)!!
        assertTrue(answer.body.readUtf8().contains("\"action\":\"declined\""))
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong! Please try again later.", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Asha R", "Bela K"), names(list))
    }

    /** The listing's heading (its first row): the count that the listing's answer gives, and its refine control, enabled by it. */
    private fun headingRefine(list: RecyclerView): View {
        val title = list.getChildAt(0).findViewById<TextView>(R.id.tv_inbox_request_header_title).text.toString()
        assertTrue(title, title.endsWith("(2)"))
        return list.getChildAt(0).findViewById<View>(R.id.iv_inbox_request_refine).also { assertTrue(it.isShown && it.isEnabled) }
    }

    /**
     * The listing's heading: its refine control (enabled, as the answer counts the received requests) opens the sort and
     * refine sheet; premium members picked, the listing reloads with the premium requests alone.
     */
    @Test
    fun theHeadingsRefinePicksPremiumAndTheListingReloadsWithIt() {
        val listing = inboxTab("RECEIVED")
        val list = listing.binding.recyclerView
        idleUntil { names(list).size == 2 }
        val refine = headingRefine(list)
        refine.performClick()
        idleUntil { listing.childFragmentManager.findFragmentByTag("inbox_received_refine")?.view != null }
        val sheet = (listing.childFragmentManager.findFragmentByTag("inbox_received_refine") as InboxReceivedRefineDialogFragment).requireView()
        sheet.findViewById<View>(R.id.radio_refine_premium).performClick()
        sheet.findViewById<View>(R.id.btn_apply).performClick()
        idleUntil { names(list) == listOf("Chitra P") }
        assertEquals(listOf("Chitra P"), names(list))
        assertTrue(listings.toString(), "/intent/v1/ME7/received_premium" in listings)
    }

    /** The sent page's heading opens the sent sheet; viewed picked, the listing reloads with the requests the matches viewed. */
    @Test
    fun theSentHeadingsRefinePicksViewedAndTheListingReloadsWithIt() {
        val listing = inboxTab("SENT")
        val list = listing.binding.recyclerView
        idleUntil { names(list).size == 2 }
        headingRefine(list).performClick()
        idleUntil { listing.childFragmentManager.findFragmentByTag("sent_refine_bottomsheet")?.view != null }
        listing.childFragmentManager.findFragmentByTag("sent_refine_bottomsheet")!!.requireView().findViewById<View>(R.id.radio_sent_refine_viewed).performClick()
        idleUntil { "/intent/v1/ME7/sent_viewed_by_profile" in listings }
        assertTrue(listings.toString(), "/intent/v1/ME7/sent_viewed_by_profile" in listings)
    }

    /** A premium member's Contacts tab is the phonebook: the members whose contacts the member viewed. */
    @Test
    fun aPremiumMembersContactsTabListsTheContactsTheyViewed() {
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7"; premiumStatus = "true" })
        val list = inboxTab("CONTACTS").binding.recyclerView
        idleUntil { names(list).size == 2 }
        assertEquals(listOf("Asha R", "Bela K"), names(list))
        assertTrue(listings.toString(), "/intent/v1/ME7/inbox_phone_book" in listings)
    }

    /**
     * A premium member in the contact viewers' bucket B (the experiments' answer at the login refresh): the Contacts tab
     * is the phonebook's container, whose two tabs list the contacts the member viewed and the members who viewed theirs.
     */
    @Test
    fun aContactViewersMembersContactsTabHoldsThePhonebooksTwoTabs() {
        experiments = """{"premium_contact_viewers":{"bucket":"B"}}"""
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7"; premiumStatus = "true" })
        PreferenceUtil(app).setPreference(PreferenceUtil.MEMBER_LOGIN, "ME7")
        val stored = app.getSharedPreferences("experimentStore", 0)
        val page = inboxTab("CONTACTS") { stored.getString("experimentData", "")!!.contains("premium_contact_viewers") }
        val container = page.requireParentFragment() as PhonebookTabContainerFragment
        val tabs = container.binding.tabLayout
        assertEquals(listOf("Contacts Viewed", "Viewed You"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        val viewedYou = container.childFragmentManager.fragments
            .first { it.arguments?.getString("inbox_screen") == "CONTACTS_VIEWED_YOU" } as InboxListingFragment
        idleUntil { viewedYou.isResumed && names(viewedYou.binding.recyclerView).size == 2 }
        assertEquals(1, container.binding.viewPager.currentItem)
        assertEquals(listOf("Asha R", "Bela K"), names(viewedYou.binding.recyclerView))
        assertTrue(listings.toString(), listings.containsAll(listOf("/intent/v1/ME7/inbox_phone_book", "/intent/v1/ME7/contacts_viewed_you")))
    }

    /**
     * The accepted page: its tabs are the accepted types, and with no count cached for the members who accepted, it
     * selects the members the member accepted; the cards carry no answers. (Robolectric does not run the pager's smooth
     * scroll to the selected tab, so the listing read is the first tab's.) That listing's answer counts its tab (the
     * count cache, through the listing repository), so the page opened again selects the members who accepted.
     */
    @Test
    fun theAcceptedPageSelectsTheMembersAcceptedAndItsCardsCarryNoAnswers() {
        val listing = inboxTab("ACCEPTED")
        val tabs = (listing.requireParentFragment() as InboxContainerFragment).binding().tabLayout
        val list = listing.binding.recyclerView
        idleUntil { names(list).size == 2 && tabs.selectedTabPosition == 1 }
        assertEquals(2, tabs.tabCount)
        assertEquals(1, tabs.selectedTabPosition)
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.inbox_card_accept).visibility)
        fun title(tab: Int) = tabs.getTabAt(tab)?.customView?.findViewById<TextView>(R.id.tab_text_view)?.text.toString()
        idleUntil { title(0).endsWith("(2)") }
        assertTrue(title(0), title(0).endsWith("(2)"))
        val page = listing.requireParentFragment().requireParentFragment() as ProfileListContainerFragment
        val sections = page.matchesTabsProvider.getSectionsForTab(TAB.INVITATIONS).map { it.screen }
        page.binding.tabLayout.getTabAt(sections.indexOf("RECEIVED"))!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        page.binding.tabLayout.getTabAt(sections.indexOf("ACCEPTED"))!!.select()
        idleUntil { tabs.selectedTabPosition == 0 }
        assertEquals(0, tabs.selectedTabPosition)
    }

    /**
     * A male member in the default-landing experiment's bucket B (the experiments' answer at the login refresh) lands
     * on the stack; a card swiped right accepts the invitation and leaves the stack.
     */
    @Test
    fun anEligibleMemberLandsOnTheStackWhereARightSwipeAccepts() {
        experiments = """{"inbox_default_landing":{"bucket":"B"}}"""
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7"; gender = "Male" })
        // The login refresh asks the member's experiments for the stored member.
        PreferenceUtil(app).setPreference(PreferenceUtil.MEMBER_LOGIN, "ME7")
        val stored = app.getSharedPreferences("experimentStore", 0)
        val stack = inboxTab("RECEIVED") { stored.getString("experimentData", "")!!.contains("inbox_default_landing") }
        assertTrue(stack is RevampStackInboxFragment)
        val cards = stack.requireView().findViewById<RecyclerView>(R.id.card_stack)
        idleUntil { names(cards).size == 2 }
        val asha = (0 until cards.childCount).map { cards.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.inbox_card_name)?.text?.toString() == "Asha R" }
        (stack as RevampStackInboxFragment).swipeCallback.onSwiped(cards.getChildViewHolder(asha), ItemTouchHelper.RIGHT)
        val body = answers.poll(10, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(body, body.contains("\"to\":\"SH1\"") && body.contains("\"action\":\"accepted\""))
        idleUntil { names(cards) == listOf("Bela K") }
        assertEquals(listOf("Bela K"), names(cards))
    }
}
