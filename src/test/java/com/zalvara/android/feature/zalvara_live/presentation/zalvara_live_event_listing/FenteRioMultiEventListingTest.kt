/*
 * Exercises the live-event listing under Robolectric against a shared MockWebServer. Each test
 * installs answers with answer(...), opens the listing through the pass-summary deep link, and
 * reads the visible texts of the events recycler. The dispatcher picks invitation lists by
 * list_type (upcoming, completed, or empty for anything else). It also answers the event-content
 * GET and the count-in PUT, and it records the body of the stoppage POST in stoppageAction. Tests
 * then click card buttons and check a toast, the selected tab, a started intent, or a fragment in
 * a child fragment manager. Waiting goes through idleUntil, which idles the main looper between
 * real sleeps.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity.FenteRioCallLogActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioEventCallLogData
import com.zalvara.android.ui.main.MainActivity
import androidx.lifecycle.ViewModelProvider
import app.fenterio.ui2.EventListingEffect
import app.fenterio.ui2.EventListingState
import app.fenterio.ui2.FenteRioEventViewModel
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.activity.FenteRioEventActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity.FenteRioEventWebViewActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioEventListingFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment.FenteRioPremiumPitchBottomSheetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.CalteBexActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment.FenteRioFYIStoppageFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_tips.fragment.FenteRioTipsFragment
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import eventlist.EventCardItem
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.StartRunner
import java.time.Duration

/**
 * The pass-summary link opens the live-event listing, whose sections list the events that the backend stand-in
 * answers as cards (each drawn by its state's renderer) with the upgrade banner; counting in moves to Confirmed; an
 * attending card's Yes opens the FYI stoppage, whose answer reaches the backend; the tips banner opens the tips.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = "h2000dp")
class FenteRioMultiEventListingTest {

    companion object {
        /**
         * Shared by all tests, so each test's answer call replaces the previous dispatcher.
         */
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun serve() {
            server.start()
            // Published before any activity exists, with the trailing slash from url("/").
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            // Cleared before shutdown so that no later class sees a stopped server's address.
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    /**
     * The Robolectric application, used for preferences and the link's package.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun loggedIn() {
        // Logged-in state for member SH7, whose login appears in every path the dispatcher
        // answers.
        PreferenceUtil(app).setPreference("abc", "token")
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "SH7").commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "SH7" })
    }

    @After
    fun logOut() {
        // Resets the preferences and member info that @Before wrote.
        PreferenceUtil(app).getEditor().clear().commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry())
    }

    /**
     * Builds one invitation-list entry. start defaults to three days after now for scheduled and
     * three days before now for any other status, e.g. now 1,000,000 gives 1,259,200 or 740,800.
     * The end is an hour later, and the invitation expires a day after start.
     */
    private fun event(id: Int, name: String, free: Boolean, status: String = "scheduled", invitation: String = "invited", matches: Int = 0,
                      monetization: Boolean = false, link: String = "",
                      start: Long = System.currentTimeMillis() / 1000 + (if (status == "scheduled") 3 else -3) * 86400): String {
        return """{"event":{"id":$id,"name":"$name","description":"d","status":"$status","moderatorSessionLink":"$link",
            "feedbackUrl":"","isRegClose":false,"isRegFull":false,"is_free_ticket":$free,"datetime":$start,
            "endTimeTimestamp":${start + 3600},"dateTimeInfo":"Sat","endTime":"9:00 pm","currentDatetime":0,
            "intervalDuration":"","invitationExpireTime":${start + 86400},"moderatorEndTime":${start + 3600},"startDate":"",
            "startTime":"8:00 pm","cancellationExpireTime":0,"callType":"video","joiningUrl":""},
            "member":{"invitationStatus":"$invitation","gender":"F","monetization":$monetization},
            "activityInfo":{"images":[],"interestedCount":3,"interestedDisplayCount":3,"matchesCount":$matches}}"""
    }

    /**
     * Raw body of the latest stoppage POST; it stays null until one arrives.
     */
    private var stoppageAction: String? = null

    /**
     * countIn is returned as the PUT body unchanged, so the default "" gives an empty body;
     * calling answer again mid-test changes only the requests that come after it.
     */
    private fun answer(events: List<String>, countIn: String = "", completed: List<String> = emptyList()) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.method == "GET" && request.path!!.startsWith("/api/meetevent/SH7?type=meet_event_invitation_list")) {
                    // upcoming gets events, completed gets completed, and any other list_type gets
                    // an empty list.
                    val listed = when (request.requestUrl!!.queryParameter("list_type")) {
                        "upcoming" -> events
                        "completed" -> completed
                        else -> emptyList()
                    }
                    // listData.upcoming always counts events, while totalCount counts only the
                    // returned list; e.g. two upcoming events asked for completed give upcoming 2
                    // and totalCount 0.
                    MockResponse().setBody("""{"listData":{"upcoming":${events.size},"confirmed":0,"expired":0,"future":0},
                        "data":[${listed.joinToString(",")}],"paginator":{"totalCount":${listed.size}},"quota":{}}""")
                } else if (request.requestUrl!!.queryParameter("type") == "meet_content") MockResponse().setBody("""{"data":{"faq":[],
                    "glimpsePastEventsList":[],"event":{"conducted":3,"participants":40},"customer_care_no":"1800 555 0101",
                    "onboardingVideo":[],"onboardingVideosShort":[],"event_url":"https://live.example/61"}}""")
                else if (request.method == "PUT" && request.path == "/api/meetevent/SH7") MockResponse().setBody(countIn)
                else if (request.method == "POST" && request.path == "/api/meetevent/layers/SH7") {
                    // Reading consumes the body, and each later POST overwrites the value.
                    stoppageAction = request.body.readUtf8()
                    MockResponse().setBody("""{"data":{"status":true}}""")
                }
                else MockResponse().setResponseCode(404)
        }
    }

    /**
     * idle() runs only tasks that are already due, without moving the looper clock, so delayed
     * posts wait; the wall-clock cap is 10 s and there is no failure on timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        // Deadline on the wall clock, checked after each round.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first list of the trimmed texts of shown TextViews; isShown checks ancestors too, so a
     * hidden parent drops its whole subtree.
     */
    private fun texts(view: View): List<String> = if (!view.isShown) emptyList() else when (view) {
        is TextView -> listOf(view.text.toString().trim())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Robolectric records started intents without launching them, so the listing intent is
     * captured from MainActivity and built by hand.
     */
    private fun listing(): FenteRioMultiEventListingActivity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("acmeapp://dl?https://www.zalvara.example/zalvara-live-pass-summary")).setPackage(app.packageName)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        var opened: Intent? = null
        idleUntil {
            // Drains every started intent and keeps the listing's, skipping anything started
            // before it.
            generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == FenteRioMultiEventListingActivity::class.java.name }?.let { opened = it }
            opened != null
        }
        // Gives a readable message if the link never started the listing within the wait.
        assertNotNull("the link opens the listing", opened)
        // The activity is set up with the exact intent that MainActivity sent, extras included.
        return Robolectric.buildActivity(FenteRioMultiEventListingActivity::class.java, opened).setup().get()
    }

    /**
     * Returns the last snapshot even if until never held, so callers' assertions print what was
     * shown; a missing rv_events gives an empty list.
     */
    private fun rows(activity: FenteRioMultiEventListingActivity, until: (List<String>) -> Boolean): List<String> {
        var shown = emptyList<String>()
        idleUntil {
            // Reads the recycler's texts afresh on every poll.
            shown = activity.findViewById<RecyclerView>(R.id.rv_events)?.let { texts(it) } ?: emptyList()
            until(shown)
        }
        return shown
    }

    @Test
    fun thePassSummaryLinkListsTheAnsweredUpcomingEventsAsCards() {
        // One paid and one free invited event, both three days away.
        answer(listOf(event(11, "Paid evening", false), event(12, "Free evening", true)))

        val shown = rows(listing()) { it.contains("Paid evening") && it.contains("Free evening") }

        // Expected order: free card, then banner, then paid card; indexOf gives -1 for a missing
        // text, which fails the first check.
        assertTrue(shown.toString(), shown.indexOf("Free evening") < shown.indexOf("Upgrade to join every event"))
        assertTrue(shown.toString(), shown.indexOf("Upgrade to join every event") < shown.indexOf("Paid evening"))
        // Each invited card's renderer shows the count me in button and the days left (the events are days off).
        assertEquals(2, shown.count { it == "Count me in" })
        assertTrue(shown.toString(), "Add to calendar" !in shown)
        // The regex needs a single digit, so "3 Days left" matches but "10 Days left" would not.
        assertEquals(2, shown.count { Regex("\\d Days left").matches(it) })
    }

    @Test
    fun anInvitedCardWhoseStartPassesIsRefreshedAsMissed() {
        // Starts 10 seconds from now, so it is invited when the listing loads.
        answer(listOf(event(13, "Soon evening", true, start = System.currentTimeMillis() / 1000 + 10)))
        val activity = listing()
        assertTrue(rows(activity) { it.contains("Count me in") }.contains("Count me in"))

        // The card's countdown ticks once a second of the main looper's clock, on the wall clock's time.
        var shown = emptyList<String>()
        // At 250 ms of real sleep per round, the 10 s until start passes after about 40 rounds,
        // well inside the 30 s cap.
        val deadline = System.currentTimeMillis() + 30_000
        while ("You Missed the event" !in shown && System.currentTimeMillis() < deadline) {
            Thread.sleep(250)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // With a predicate that is always true, idleUntil never loops, so this only reads the
            // rows.
            shown = rows(activity) { true }
        }
        assertTrue(shown.toString(), "You Missed the event" in shown)
    }

    @Test
    fun countingInMovesToTheConfirmedSectionAndAFailureShowsWhy() {
        // The first PUT answer is a refusal with errorCode no_balance.
        answer(listOf(event(21, "Free evening", true)), """{"data":{"isSuccess":false,"message":"full","errorCode":"no_balance"}}""")
        val activity = listing()
        rows(activity) { it.contains("Count me in") }
        fun countIn() = activity.findViewById<RecyclerView>(R.id.rv_events).findViewById<View>(R.id.btnCountMeIn).performClick()

        countIn()
        // Waits for any toast, then checks its text.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You have no event passes left", ShadowToast.getTextOfLatestToast())

        // New answers: the next PUT succeeds.
        answer(listOf(event(21, "Free evening", true)), """{"data":{"isSuccess":true,"message":null,"errorCode":null}}""")
        countIn()
        // Waits for this exact text, since the refusal toast stays the latest until a new one
        // appears.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Event moved to Confirmed section" }
        assertEquals("Event moved to Confirmed section", ShadowToast.getTextOfLatestToast())
        // Success selects the second tab, index 1.
        assertEquals(1, activity.findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)
    }

    @Test
    fun aPastEventsCardSaysHowItWentAndItsMatchesOpenTheCallLog() {
        // No upcoming events. The completed list has 31 (closed, confirmed, 2 matches), 32
        // (closed, accepted) and 33 (cancelled).
        answer(emptyList(), completed = listOf(event(31, "Met evening", false, "closed", "confirmed", 2),
            event(32, "Missed evening", false, "closed", "accepted"), event(33, "Called off", false, "cancelled")))
        val activity = listing()
        // Selects the third tab to show the completed list.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()

        // Waits for the last card's name, so the three cards are bound.
        val shown = rows(activity) { it.contains("Called off") }

        // One line for each card's outcome.
        assertTrue(shown.toString(), shown.containsAll(listOf("You spoke to 2 matches", "You missed the event", "Event has been Cancelled.")))
        // Clicks the first attached View matches button.
        activity.findViewById<RecyclerView>(R.id.rv_events).findViewById<View>(R.id.btnViewMatches).performClick()
        var callLog: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { callLog = it } != null }
        assertEquals(FenteRioCallLogActivity::class.java.name, callLog?.component?.className)
        // The parcelable extra carries event_id as the string "31".
        assertEquals("31", callLog?.getParcelableExtra<FenteRioEventCallLogData>("FenteRioEventCallLogData")?.parameters?.get("event_id"))
    }

    @Test
    fun thePremiumPitchOfAnEventOpensThePlansPage() {
        answer(listOf(event(41, "Paid evening", false)))
        val activity = listing()
        rows(activity) { it.contains("Paid evening") }
        // single() requires exactly one listing fragment.
        val section = activity.supportFragmentManager.fragments.filterIsInstance<FenteRioEventListingFragment>().single()
        // The same owner and factory give back the instance that the fragment already holds.
        val model = ViewModelProvider(section, section.viewModelFactory)[FenteRioEventViewModel::class.java]
        // The loaded state must hold exactly one event card.
        val shownEvent = (model.state.value as EventListingState.LoadEventsList).itemsList.filterIsInstance<EventCardItem>().single()

        // The view model's answer to a registration refused for want of premium.
        model.event.value = EventListingEffect.ShowPremiumPitch(shownEvent.eventUiState)
        // Lets the effect's observer run and add the sheet.
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet lives in the section's child fragment manager, under its TAG.
        val pitch = section.childFragmentManager.findFragmentByTag(FenteRioPremiumPitchBottomSheetFragment.TAG) as FenteRioPremiumPitchBottomSheetFragment
        assertTrue(texts(pitch.requireView()).contains("Upgrade to join every event"))
        pitch.requireView().findViewById<View>(R.id.btn_upgrade).performClick()

        // The upgrade button starts the payments page.
        assertEquals(ProductsAndPaymentsActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun theAttendingCardsYesOpensTheFyiStoppageWhoseAnswerReachesTheBackend() {
        // A monetised paid event that is already confirmed still shows Count me in.
        answer(listOf(event(51, "Paid evening", false, invitation = "confirmed", monetization = true)))
        val activity = listing()
        rows(activity) { it.contains("Count me in") }
        // This click is expected to start the stoppage host, not to send a PUT.
        activity.findViewById<RecyclerView>(R.id.rv_events).findViewById<View>(R.id.btnCountMeIn).performClick()
        var opened: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(CalteBexActivity::class.java.name, opened?.component?.className)

        // The host is set up with the captured intent, and one idle lets the sheet's transaction
        // run.
        val stoppage = Robolectric.buildActivity(CalteBexActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = stoppage.supportFragmentManager.findFragmentByTag(FenteRioFYIStoppageFragment.TAG) as FenteRioFYIStoppageFragment
        // The sheet's own count-me-in answers the FYI stoppage.
        sheet.requireView().findViewById<View>(R.id.btn_count_me_in).performClick()
        idleUntil { stoppage.isFinishing }

        // Exact body: type fyi, action count_me_in, and the event id as a string.
        assertEquals("""{"data":{"type":"fyi","action":"count_me_in","event_id":"51"}}""", stoppageAction)
        assertTrue("the answered sheet closes its host", stoppage.isFinishing)
    }

    @Test
    fun aLiveEventsJoinNowOpensItsSessionLink() {
        // Ten minutes into the event, in epoch seconds.
        val started = System.currentTimeMillis() / 1000 - 600
        // A non-empty moderator link with the video call type.
        answer(listOf(event(61, "Live evening", true, "moderator", "confirmed", link = "https://meet.example/61", start = started)))
        val activity = listing()
        rows(activity) { it.contains("Live evening") }
        activity.findViewById<RecyclerView>(R.id.rv_events).findViewById<View>(R.id.btnJoinNow).performClick()
        var opened: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }

        // Expects the web view activity as the next started activity.
        assertEquals(FenteRioEventWebViewActivity::class.java.name, opened?.component?.className)
        val page = Robolectric.buildActivity(FenteRioEventWebViewActivity::class.java, opened).setup().get()
        // The WebView is the content root's first child.
        val web = (page.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as android.webkit.WebView
        // The page loaded the event's session link.
        assertEquals("https://meet.example/61", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun aLiveVoxEventsJoinNowOpensItsRoom() {
        // Same event with only callType changed to vox, and no session link.
        answer(listOf(event(61, "Live evening", true, "moderator", "confirmed", start = System.currentTimeMillis() / 1000 - 600)
            .replace("\"callType\":\"video\"", "\"callType\":\"vox\"")))
        val activity = listing()
        rows(activity) { it.contains("Live evening") }
        activity.findViewById<RecyclerView>(R.id.rv_events).findViewById<View>(R.id.btnJoinNow).performClick()
        var opened: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }

        assertEquals(FenteRioEventActivity::class.java.name, opened?.component?.className)
        // The room gets the event id as an int extra; 0 means it is missing.
        assertEquals(61, opened?.getIntExtra("event_id", 0))
    }

    @Test
    fun theConfirmedSectionsTipsBannerOpensTheTips() {
        // Empty lists, so the confirmed tab shows only its banner.
        answer(emptyList())
        val activity = listing()
        // Selects the second tab, index 1.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        // Waits until the banner's Know more text is shown.
        rows(activity) { it.contains("Know more") }
        (activity.findViewById<RecyclerView>(R.id.rv_events).findViewById<View>(R.id.tv_know_more).parent as View).performClick()
        // Runs the transaction that adds the tips fragment.
        shadowOf(Looper.getMainLooper()).idle()

        val section = activity.supportFragmentManager.fragments.filterIsInstance<FenteRioEventListingFragment>().single()
        // The tips fragment is in the section's child fragment manager, under its TAG.
        val tips = section.childFragmentManager.findFragmentByTag(FenteRioTipsFragment.TAG) as FenteRioTipsFragment
        val list = tips.requireView().findViewById<RecyclerView>(R.id.rv_zalvara_live_tips)
        // Unspecified measure specs and a 1000 by 4000 layout make the recycler attach its rows
        // outside a window.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("Stay in a well lit area", "Smile please!")))
        // The last tip has no divider under it.
        assertEquals(View.GONE, list.getChildAt(list.childCount - 1).findViewById<View>(R.id.viewMainDivider).visibility)
    }

    @Test
    fun aSectionWithNoEventsSaysSo() {
        // Empty lists for every list_type.
        answer(emptyList())
        val activity = listing()
        // Selects the third tab, which has no events.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()

        // Waits until the empty-state text becomes visible.
        idleUntil { activity.findViewById<View>(R.id.tv_empty)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_empty).visibility)
    }
}
