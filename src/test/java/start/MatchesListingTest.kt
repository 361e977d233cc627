package start

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.view.children
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.search.refine_revamp.RefineRevampActivity
import com.zalvara.android.feature.profile_ui.presentation.bottomsheet.ProfileOptionsBottomSheet
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.gujaratishaadi.android.R
import app.inbox.banner.MatchesTabNavigator
import app.navigation3.PanelItemMapper
import app.matches.tabs.ProfileListTab
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment
import com.zalvara.android.feature.matches.more.MoreMatchesFragment
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeMatchesContainerFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.dratanix.DrataNix
import app.engagement.profile.VelviRoHelper
import app.dratanix.VelviRoConfigData
import com.zalvara.android.feature.profile.detail.GatingProfilePagerAdapter
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchContainerActivity
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import di.InjectionComponentProvider
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import androidx.lifecycle.ViewModelProvider
import app.engagement.cache.ProfileRepositoryImpl
import app.engagement.storage.EngagementDatabaseFactory
import app.matches.listing.MatchesListingEvent
import app.matches.listing.ProfileListViewModel
import app.profile.db2.ProfileQueriesFactory
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Account2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Other2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification2
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import app.engagement.PageState
import app.engagement.ProfileListCountRepository
import com.zalvara.android.data.preference.persistable_preferences.PersistablePreferencesHelper
import com.zalvara.android.feature.matches_stack.model.MyMatchesSwipeDemoAnimationData
import matches.swipedemo.GalneRioConfig
import app.onboarding.layer.MatchesOnBoardingLayerPreference
import com.zalvara.android.feature.matches.revamp.onboarding.WelcomeLayerBottomSheetDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController

// The Matches tab's Matches page, reached from the start of a logged-in member's running app: the Matches tab, then its
// Matches page (MatchesSwitcherFragment) on the tabs that MatchesTabsProvider gives, which shows the listing or, where
// the swipe gate enables it, the swipe stack; the backend stand-in answers the listing's first page (searches/v1), each
// card's profile (v1/profiles) and a connect (api/requests).
// A tall screen, so that both cards show below the tab bar.
@RunWith(StartRunner::class)
@Config(qualifiers = "h1600dp")
class MatchesListingTest {
    companion object {
        private val server = MockWebServer()

        // Set before the application starts, as its network component takes the base URL once.
        @BeforeClass @JvmStatic
        fun serve() {
            server.start()
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            server.shutdown()
            System.clearProperty("api.base.url")
        }
    }

    private var main: ActivityController<MainActivity>? = null
    private val app get() = RuntimeEnvironment.getApplication()

    private fun profile(id: String, name: String, status: String = "none") = """{"account":{"memberlogin":"$id"},"basic":{"display_name":"$name","gender":"Female","username":"$id"},
        "verification":{"shield_state":"none","verified_proofs":[]},"photo_details":{"status":"none"},"other":{"se":""${if (id in badged) ",\"border_type\":\"BOLD\"" else ""}},
        "relationship_actions":{"contactstatus":"$status"${if (id in badged) ",\"is_badge_visible\":true" else ""}},"chat_details":{},
        "brief_info":{"age":"27","height":"5'","mother_tongue":"Gujarati","location":"Pune"}}"""

    /** A profile as the search API (api/searches) answers it: with its id. */
    private fun searched(id: String, name: String, status: String = "not_contacted") = "{\"id\":\"$id\"," + profile(id, name, status).drop(1)

    private val profiles = mapOf("SH1" to "Asha R", "SH2" to "Bina S")
    private val statuses = mutableMapOf<String, String>()
    /** Profiles whose answers ask for the card's badge and bold border. */
    private val badged = mutableSetOf<String>()

    @Before
    fun loggedInMember() {
        // Singletons an earlier test's application may hold: the preference helper (which the swipe gate reads the
        // member's gender from) and the clients built on an earlier test's server.
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, AppPreferenceHelper(app))
        resetNetworkClients()
        PreferenceUtil(app).setPreference("abc", "token")
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "ME7").commit()
    }

    @After
    fun closeAndLogOut() {
        main?.pause()?.stop()?.destroy()
        PreferenceUtil(app).getEditor().clear().commit()
        PersistablePreferencesHelper(app).setMatchesSwipeDemoAnimationData(MyMatchesSwipeDemoAnimationData())
        ProfileListCountRepository.logout()
    }

    private val requests = java.util.concurrent.CopyOnWriteArrayList<RecordedRequest>()

    private fun answerPage(page: String) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                val url = request.requestUrl!!
                return when {
                    url.encodedPath == "/searches/v1/ME7/matches" || url.encodedPath == "/api/searches/ME7" -> MockResponse().setBody(page)
                    url.encodedPath == "/api/misuse/ME7" -> MockResponse().setBody("""{"data":{"helpdeskid":71}}""")
                    url.encodedPath == "/proxy/android/v1/api/android/profiles" && url.queryParameter("profiles") in profiles ->
                        url.queryParameter("profiles")!!.let { MockResponse().setBody("""{"data":{"$it":{"id":"$it","sections":[],${profile(it, profiles.getValue(it), statuses[it] ?: "none").drop(1)}}}""") }
                    url.encodedPath.startsWith("/api/requests/") -> MockResponse().setBody("{}")
                    url.encodedPath == "/v1/profiles/" && url.queryParameterNames.any { url.queryParameter(it) in profiles } -> {
                        val id = url.queryParameterNames.map { url.queryParameter(it) }.first { it in profiles }!!
                        MockResponse().setBody("""{"data":{"$id":${profile(id, profiles.getValue(id), statuses[id] ?: "none")}}}""")
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    /** The page a member of the gender shows (a male member's listing, unless he chose the swipe stack). */
    private fun openMatchesPage(gender: String = "Male", member: () -> Unit = {}): Fragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        // Set once the home screen is up: the My Zalvara header of a member with a gender needs its placeholder selectors.
        PreferenceUtil(app).setPreference("logger_gender", gender)
        member()
        main.findViewById<View>(R.id.rlMatches).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.supportFragmentManager.findFragmentById(R.id.frame_container) as ProfileListContainerFragment
        val matches = tabs.matchesTabsProvider.getSectionsForTab(TAB.MATCHES).indexOfFirst { it.type == ProfileTypeConstants.matches }
        tabs.binding.tabLayout.getTabAt(matches)!!.select()
        val switcher = await({ tabs.childFragmentManager.fragments.firstOrNull { it.isAdded && it.arguments?.getString("profile_type") == "matches" } }) { it != null }
            as MatchesSwitcherFragment
        return await({ switcher.childFragmentManager.fragments.firstOrNull { it.isAdded } }) { it != null }!!
    }

    private fun openMatchesListing(member: () -> Unit = {}) = openMatchesPage(member = member) as MatchesListingFragment

    /** A male member's page of the Matches tab's section [index] picks, of the [page] class that the section shows. */
    private fun <T : MatchesListingFragment> openSection(page: Class<T>, index: (List<ProfileListTab>) -> Int): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        PreferenceUtil(app).setPreference("logger_gender", "Male")
        main.findViewById<View>(R.id.rlMatches).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.supportFragmentManager.findFragmentById(R.id.frame_container) as ProfileListContainerFragment
        tabs.binding.tabLayout.getTabAt(index(tabs.matchesTabsProvider.getSectionsForTab(TAB.MATCHES)))!!.select()
        return page.cast(await({ tabs.childFragmentManager.fragments.firstOrNull { it.isAdded && page.isInstance(it) } }) { it != null })
    }

    /** Answers each listing's path with its profiles, and v1/profiles/ with the asked ones of [profiles]. */
    private fun answerListings(pages: Map<String, String>) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                val url = request.requestUrl!!
                val asked = url.queryParameter("profiles")?.split(",").orEmpty().filter { it in profiles }
                return when {
                    url.encodedPath in pages -> MockResponse().setBody(pages.getValue(url.encodedPath))
                    url.encodedPath == "/v1/profiles/" && asked.isNotEmpty() ->
                        MockResponse().setBody(asked.joinToString(",", "{\"data\":{", "}}") { "\"$it\":${profile(it, profiles.getValue(it))}" })
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    /** Waits until the list shows what is asked (the answers come on the network threads, the rows on the main one). */
    private fun names(page: MatchesListingFragment) = names(page.binding.secondRecyclerView)

    private fun names(list: RecyclerView): List<String> {
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.profile_card_name).text.toString() }
    }

    @Test
    fun theListingShowsTheProfilesTheServiceAnsweredAsCards() {
        answerPage("""{"profiles":[${profile("SH1", "Asha R")},${profile("SH2", "Bina S")}],
            "pagination":{"key":"k1","page":1,"limitPerPage":2,"totalCount":2}}""")
        val page = openMatchesListing()

        assertEquals(listOf("Asha R", "Bina S"), await({ names(page) }) { it == listOf("Asha R", "Bina S") })
        assertTrue(page.binding.errorState.root.visibility != View.VISIBLE)
    }

    // A card shows the badge and the bold border that its profile's answer asks for, and a card whose profile asks for
    // neither shows neither.
    @Test
    fun aCardShowsTheBadgeAndBoldBorderThatItsProfileAsksFor() {
        badged += "SH1"
        answerPage("""{"profiles":[${profile("SH1", "Asha R")},${profile("SH2", "Bina S")}],
            "pagination":{"key":"k1","page":1,"limitPerPage":2,"totalCount":2}}""")
        val page = openMatchesListing()
        await({ names(page) }) { it == listOf("Asha R", "Bina S") }

        fun shown(row: Int) = page.binding.secondRecyclerView.getChildAt(row).let { card ->
            listOf(R.id.matches_card_badge_image, R.id.matches_card_border_image).map { card.findViewById<View>(it).visibility == View.VISIBLE }
        }
        assertEquals(listOf(listOf(true, true), listOf(false, false)), await({ listOf(shown(0), shown(1)) }) { it[0] == listOf(true, true) })
    }

    // The listing's refine button opens the refine (RefineRevampActivity) of the search the listing was answered under:
    // its facet groups from the refine API, a group's options page, the ticked option sent as the refine, and Submit,
    // which hands back to the listing; the listing is asked again under the refined key and shows what that answered.
    @Test
    fun theRefineButtonRefinesTheListingByATickedOption() = refineTheListing("marital_status", "Marital Status", "Never Married", "Divorced") { refine ->
        val options = await({ refine.findViewById<RecyclerView?>(R.id.rv_refine_selections) }) { it != null && it.childCount == 3 }!!
        options.children.map { it.findViewById<android.widget.CheckBox>(R.id.check_items) }.first { it.text == "Divorced" }.performClick()
        refine.findViewById<View>(R.id.btn_refine_done).performClick()
    }

    // A group of one pick (recently joined) opens its options as a dialog (RefineRevampSingleSelectionsDialogFragment),
    // whose picked option is sent as the refine at once.
    @Test
    fun aSingleSelectionGroupRefinesTheListingByThePickedOption() = refineTheListing("recently_joined", "Recently Joined", "Within a day", "Within a week") { refine ->
        val dialog = await({ refine.supportFragmentManager.findFragmentByTag("RefineRevampSingleSelectionsDialogFragment") }) { it?.view != null }!!
        val options = await({ dialog.requireView().findViewById<RecyclerView>(R.id.rv_refine_selections) }) { it.childCount == 2 }
        options.children.map { it.findViewById<android.widget.CheckBox>(R.id.check_items) }.first { it.text == "Within a week" }.performClick()
    }

    /** Refines the Matches listing by the [cluster] group's second option ([second], value 2) as [choose] picks it on its page. */
    private fun refineTheListing(cluster: String, label: String, first: String, second: String, choose: (RefineRevampActivity) -> Unit) {
        fun facets(picked: String) = """{"facets":{"$cluster":[{"value":"1","display_value":"$first","count":3},
            {"value":"2","display_value":"$second","count":1,"selected":"$picked"}]},
            "refine_cluster_label":{"$cluster":"$label"},"refine_cluster_label_order":["$cluster"]}"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                val url = request.requestUrl!!
                return when {
                    url.queryParameter("type") == "pagination" -> MockResponse().setBody("""{"search":${facets("N")}}""")
                    url.queryParameter("type") == "refine" -> MockResponse().setBody(
                        """{"search":${facets("Y")},"paginator":{"key":"k2","page":1,"limit_per_page":20,"total_count":1}}""")
                    url.encodedPath == "/searches/v1/ME7/paginate" && url.queryParameter("cache_key") == "k2" -> MockResponse().setBody(
                        """{"profiles":[${profile("SH2", "Bina S")}],"pagination":{"key":"k2","page":1,"limitPerPage":20,"totalCount":1}}""")
                    url.encodedPath == "/searches/v1/ME7/matches" || url.encodedPath == "/api/searches/ME7" -> MockResponse().setBody(
                        """{"profiles":[${profile("SH1", "Asha R")},${profile("SH2", "Bina S")}],"pagination":{"key":"k1","page":1,"limitPerPage":2,"totalCount":2}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        val page = openMatchesListing()
        await({ names(page) }) { it.size == 2 }

        page.binding.fab.performClick()
        val started = shadowOf(main!!.get()).nextStartedActivityForResult
        val refine = Robolectric.buildActivity(RefineRevampActivity::class.java, started.intent).setup().get()
        // The refine page's view (made again when an options page closes).
        fun groups() = refine.findViewById<RecyclerView>(R.id.rv_refine_sections)
        fun selection() = groups()?.getChildAt(0)?.let { "${it.findViewById<TextView>(R.id.refine_group_title).text}: ${it.findViewById<TextView>(R.id.refine_group_selection).text}" }
        assertEquals("$label: All", await({ selection() }) { it != null })
        assertEquals("k1", requests.first { it.requestUrl!!.queryParameter("type") == "pagination" }.requestUrl!!.queryParameter("key"))

        groups().getChildAt(0).performClick()
        choose(refine)

        assertEquals("$label: $second", await({ selection() }) { it == "$label: $second" })
        val sent = requests.first { it.requestUrl!!.queryParameter("type") == "refine" }.body.readUtf8()
        assertEquals("key=k1&refined_action=insert&refined_cluster=$cluster&refined_options=[2]", java.net.URLDecoder.decode(sent, "UTF-8"))

        // The answered paginator is written to the listing's page state as the refined one before Submit applies it.
        await({ PageState.isRefined(com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.matches) }) { it }
        refine.findViewById<View>(R.id.btn_refine_search).performClick()
        assertEquals(android.app.Activity.RESULT_OK, await({ shadowOf(refine).resultCode }) { it == android.app.Activity.RESULT_OK })
        shadowOf(main!!.get()).receiveResult(started.intent, shadowOf(refine).resultCode, shadowOf(refine).resultIntent)
        assertEquals(listOf("Bina S"), await({ names(page) }) { it == listOf("Bina S") })
    }

    // A male member's Daily tab (DRRedesignFragment, the daily_recommendations listing) lists the day's recommendations:
    // the ids that the recommendations API answered, then those profiles, in the recommendations' order.
    @Test
    fun theDailyTabListsTheDaysRecommendedProfiles() {
        answerListings(mapOf("/dr/v1/daily-recommendations/ME7" to
            """{"data":{"totalCount":2,"recommendedProfiles":[{"profileId":"SH2"},{"profileId":"SH1"}]}}"""))
        val page = openSection(DRRedesignFragment::class.java) { tabs -> tabs.indexOfFirst { it.type == ProfileTypeConstants.daily_recommendations } }

        assertEquals(listOf("Bina S", "Asha R"), await({ names(page) }) { it == listOf("Bina S", "Asha R") })
    }

    // The More Matches tab (MoreMatchesFragment) lists the first of its types, the broader matches that the service answered.
    @Test
    fun theMoreMatchesTabListsTheBroaderMatches() {
        answerListings(mapOf("/searches/v1/ME7/broader" to """{"profiles":[${profile("SH1", "Asha R")}],
            "pagination":{"key":"k1","page":1,"limitPerPage":1,"totalCount":1}}"""))
        val page = openSection(MoreMatchesFragment::class.java) { tabs -> tabs.lastIndex }

        assertEquals(listOf("Asha R"), await({ names(page) }) { it == listOf("Asha R") })
    }

    @Test
    fun anEmptyListingShowsItsNoResultView() {
        answerPage("""{"profiles":[],"pagination":{"key":"k1","page":1,"limitPerPage":20,"totalCount":0}}""")
        val page = openMatchesListing()

        assertEquals(View.VISIBLE, await({ page.binding.errorState.root.visibility }) { it == View.VISIBLE })
        assertEquals(0, page.binding.secondRecyclerView.childCount)
    }

    // A female member's Matches page is the swipe stack (the swipe gate enables it for her): its cards are the profiles
    // the stand-in answered, and the top card swiped right sends its profile the member's connect and leaves the stack.
    // Swiped left, the card of a profile that sent the member a connect declines it (DeclineFlowCollector).
    @Test
    fun aFemaleMembersMatchesAreTheSwipeStackWhereASwipeRightSendsTheConnect() {
        statuses["SH2"] = "profile_contacted"
        answerPage("""{"profiles":[${searched("SH1", "Asha R")},${searched("SH2", "Bina S", "profile_contacted")}],
            "paginator":{"key":"k1","page":1,"limitPerPage":2,"totalCount":2}}""")
        val stack = openMatchesPage("Female") { PreferenceUtil(app).setPreference("logger_memberlogin", "ME7") } as SwipeMatchesContainerFragment
        val cards = stack.requireView().findViewById<RecyclerView>(R.id.card_stack)
        assertEquals(requests.joinToString { it.path!! }, listOf("Asha R", "Bina S"), await({ names(cards) }) { it.size == 2 })

        stack.swipeCallback.onSwiped(cards.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.RIGHT)

        val connect = await({ requests.firstOrNull { it.path!!.startsWith("/api/requests/") } }) { it != null }
            ?: error(requests.joinToString { it.path!! })
        assertEquals("POST connect SH1", "${connect.method} ${JSONObject(connect.body.readUtf8()).getJSONObject("data").run { "${getString("type")} ${getString("to")}" }}")
        assertEquals(listOf("Bina S"), await({ names(cards) }) { it.size == 1 })

        stack.swipeCallback.onSwiped(cards.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        val decline = await({ requests.firstOrNull { it.path!!.startsWith("/api/requests/") && it.method == "PUT" } }) { it != null }
            ?: error(requests.joinToString { "${it.method} ${it.path}" })
        assertEquals("declined SH2", JSONObject(decline.body.readUtf8()).getJSONObject("data").run { "${optString("action")} ${getString("to")}" })
    }

    // A female member whose welcome layer is due (the stored layer preference, which the post-launch answer sets): the
    // listing pages beside her Matches stack find it due (WelcomeLayerChecker) and show the one welcome layer, with her
    // name. Its Get started closes it, clears the preference and tells the layer options service the layer was seen.
    @Test
    fun aFemaleMembersDueWelcomeLayerShowsOnTheMatchesTabAndGetStartedMarksItSeen() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                val path = request.requestUrl!!.encodedPath
                return when {
                    path.startsWith("/searches/v1/ME7/") || path == "/api/searches/ME7" ->
                        MockResponse().setBody("""{"profiles":[],"pagination":{"key":"k1","page":1,"limitPerPage":20,"totalCount":0}}""")
                    path == "/api/pages/on-boarding/ME7/layer" -> MockResponse().setBody("""{"data":true}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        openMatchesPage("Female") {
            PreferenceUtil(app).setPreference("logger_memberlogin", "ME7")
            PreferenceUtil(app).setPreference("logger_display_name", "Riya")
            AppPreferenceHelper.getInstance(app).setMatchesOnBoardingLayerPreference(MatchesOnBoardingLayerPreference(true))
        }
        val tag = WelcomeLayerBottomSheetDialogFragment::class.java.simpleName
        val layer = await({ main!!.get().supportFragmentManager.findFragmentByTag(tag) }) { it?.view != null }
            ?: error(requests.joinToString { it.path!! })
        assertEquals("Welcome, Riya", layer.requireView().findViewById<TextView>(R.id.tv_welcome_with_name).text.toString())

        layer.requireView().findViewById<View>(R.id.btn_get_started).performClick()

        val seen = await({ requests.firstOrNull { it.requestUrl!!.encodedPath == "/api/pages/on-boarding/ME7/layer" } }) { it != null }
            ?: error(requests.joinToString { it.path!! })
        assertEquals("POST [welcome_layer]", "${seen.method} ${seen.requestUrl!!.queryParameter("options")}")
        assertEquals(false, AppPreferenceHelper.getInstance(app).getMatchesOnBoardingLayerPreference()!!.layerWelcome)
        assertEquals(null, main!!.get().supportFragmentManager.findFragmentByTag(tag))
    }

    // Opening the listing makes its swipe demo use case (SwipeDemoCounter), which takes the stack's demo count (1 to 3)
    // as the swipe demo's count while none is stored.
    @Test
    fun openingTheListingStoresTheStacksDemoCountForTheSwipeDemo() {
        answerPage("""{"profiles":[],"pagination":{"key":"k1","page":1,"limitPerPage":20,"totalCount":0}}""")
        AppPreferenceHelper.getInstance(app).galneRioConfig = GalneRioConfig(stackDemoCount = 2)

        openMatchesListing()

        assertEquals(2, PersistablePreferencesHelper(app).getMatchesSwipeDemoAnimationData()!!.stackDemoCount)
    }

    // The inbox banners' navigator (MatchesTabNavigator) finds the Matches tab's page and shows the panel's page.
    @Test
    fun theInboxBannersNavigatorSwitchesTheMatchesTabToTheSearchPage() {
        answerPage("""{"profiles":[],"pagination":{"key":"k1","page":1,"limitPerPage":20,"totalCount":0}}""")
        openMatchesListing()
        val main = main!!.get()
        val tabs = main.supportFragmentManager.findFragmentById(R.id.frame_container) as ProfileListContainerFragment
        val banner = object : MatchesTabNavigator(main, PanelItemMapper()) {
            override fun release() {}
            override fun getContext() = main
            fun openSearch() = showSearch()
        }
        tabs.binding.viewPager.currentItem = tabs.binding.viewPager.adapter!!.count - 1
        assertTrue(tabs.binding.viewPager.currentItem > 0)

        banner.openSearch()

        assertEquals(0, tabs.binding.viewPager.currentItem)
    }

    // A report confirmed on the listing (the report screen's category and message) goes through the listings' option
    // store, MemberBlockManager: the misuse is posted for the profile, and the engagement database's row of the profile
    // turns blocked.
    @Test
    fun aReportFromTheListingBlocksTheProfileThroughTheOptionStore() {
        answerPage("""{"profiles":[${profile("SH1", "Asha R")}],"pagination":{"key":"k1","page":1,"limitPerPage":1,"totalCount":1}}""")
        val store = ProfileQueriesFactory(EngagementDatabaseFactory(app)).createQueries().photoQueries
        runBlocking {
            ProfileRepositoryImpl(store).addAll(listOf(Profile2(id = "SH1", account = Account2(memberlogin = "SH1"),
                basic = BasicInfo(displayName = "Asha R", gender = "Female", username = "SH1"),
                briefInfo = BriefInfo2(age = "27", height = "5'", motherTongue = "Gujarati", location = "Pune"),
                chatDetails = ChatDetails2(), other = Other2(se = ""), photoDetails = PhotoDetails2(status = "none"),
                relationshipActions = RelationshipActions2(contactStatus = "not_contacted"), sections = emptyList(),
                verification = Verification2("none", emptyList()), blueTickVerificationData = null)))
        }
        val page = openMatchesListing { AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7" }) }
        await({ names(page) }) { it == listOf("Asha R") }

        ViewModelProvider(page)[ProfileListViewModel::class.java].handleAction(MatchesListingEvent.ReportActionConfirmed("SH1",
            mutableMapOf("category" to "Fake profile", "message" to "Not a real member", "from_action" to "report"), emptyList()))

        val report = generateSequence { server.takeRequest(10, TimeUnit.SECONDS) }.first { it.path == "/api/misuse/ME7" }
        assertEquals("POST SH1 Member Misuse -Fake profile Not a real member",
            JSONObject(report.body.readUtf8()).getJSONObject("data").run { "${report.method} ${getString("profileId")} ${getString("subject")} ${getString("message")}" })
        assertEquals("member_blocked", await({ store.getContactStatus("SH1").executeAsOneOrNull() }) { it == "member_blocked" })
    }

    // A card's tap opens the member's full profile (ProfileDetailActivity3, as the listing starts it), whose options sheet
    // offers the report: the report screen's message goes to the misuse report for that member.
    @Test
    fun aCardOpensTheMembersProfileWhoseOptionsReportIt() {
        answerPage("""{"profiles":[${profile("SH1", "Asha R")}],"pagination":{"key":"k1","page":1,"limitPerPage":1,"totalCount":1}}""")
        val page = openMatchesListing { AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7" }) }
        await({ names(page) }) { it == listOf("Asha R") }
        page.binding.secondRecyclerView.getChildAt(0).findViewById<View>(R.id.matches_card_profile_card).performClick()
        val opened = await({ shadowOf(main!!.get()).peekNextStartedActivity() }) { it != null }!!
        assertEquals("${ProfileDetailActivity3::class.java.name} SH1", "${opened.component!!.className} ${opened.getStringExtra("profile_id")}")

        val screen = Robolectric.buildActivity(ProfileDetailActivity3::class.java, opened).setup().get()
        await({ screen.findViewById<TextView>(R.id.profile_name).text.toString() }) { it == "Asha R" }
        fun sheet() = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ProfileOptionsBottomSheet>().firstOrNull()
        val report = await({
            sheet()?.dismissNow()
            screen.findViewById<View>(R.id.profile_options).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            sheet()?.let { (it.requireView() as ViewGroup).children.firstOrNull { row -> (row as TextView).text == "Report" } }
        }) { it != null } ?: error("no Report in the profile's options")
        report.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val reportIntent = shadowOf(screen).nextStartedActivityForResult.intent
        val reportScreen = Robolectric.buildActivity(ReportMisuseActivity::class.java, reportIntent).setup().get()
        reportScreen.findViewById<EditText>(R.id.reportMessage).setText("Asks for money")
        reportScreen.findViewById<View>(R.id.reportSubmit).performClick()
        shadowOf(screen).receiveResult(reportIntent, shadowOf(reportScreen).resultCode, shadowOf(reportScreen).resultIntent)

        val misuse = generateSequence { server.takeRequest(10, TimeUnit.SECONDS) }.first { it.path == "/api/misuse/ME7" }
        assertEquals("POST report SH1 Asks for money",
            JSONObject(misuse.body.readUtf8()).getJSONObject("data").run { "${misuse.method} ${getString("type")} ${getString("profileid")} ${getString("message")}" })
    }

    /** Eleven matches, the listing's first page of eight (M1 to M8) from searches/v1, the rest from its paginate. */
    private fun answerElevenMatches() {
        val matches = (1..11).map { profile("M$it", "Match $it") }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                return when (request.requestUrl!!.encodedPath) {
                    "/searches/v1/ME7/matches", "/api/searches/ME7" -> MockResponse().setBody(
                        matches.take(8).joinToString(",", "{\"profiles\":[", "],\"pagination\":{\"key\":\"k1\",\"page\":1,\"limitPerPage\":8,\"totalCount\":11}}"))
                    "/searches/v1/ME7/paginate" -> MockResponse().setBody(
                        matches.drop(8).joinToString(",", "{\"profiles\":[", "],\"pagination\":{\"key\":\"k1\",\"page\":2,\"limitPerPage\":8,\"totalCount\":11}}"))
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    /** The listing's profiles, once [done] with them. */
    private fun listed(page: MatchesListingFragment, done: (List<String>) -> Boolean) = await({
        (page.binding.secondRecyclerView.adapter as com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<*>).items.let { it as List<*>? }
            .orEmpty().filterIsInstance<ProfileId>().map { it.id }
    }, done)

    /** The member scrolls the listing down until its last row shows. */
    private fun scrollToTheLastCard(page: MatchesListingFragment) {
        val list = page.binding.secondRecyclerView
        await({
            list.scrollBy(0, 3000)
            (list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }) { it == list.adapter!!.itemCount - 1 }
    }

    // Scrolled to its last card, the listing asks the next page (the paginate under the first page's key) and lists it.
    @Test
    fun theListingsLastCardAsksItsNextPage() {
        answerElevenMatches()
        val page = openMatchesListing()
        assertEquals(8, listed(page) { it.size == 8 }.size)

        scrollToTheLastCard(page)

        assertEquals((1..11).map { "M$it" }, listed(page) { it.size == 11 })
        val next = requests.first { it.requestUrl!!.encodedPath == "/searches/v1/ME7/paginate" }.requestUrl!!
        assertEquals("2 k1", "${next.queryParameter("page_number")} ${next.queryParameter("cache_key")}")
    }

    // Once the session's gated profile views are spent (the login batch's limit of eight, all viewed), the listing shows
    // the viewed profiles and the gate, and its last card asks no next page.
    @Test
    fun aSpentViewLimitAsksNoNextPage() {
        answerElevenMatches()
        val page = openMatchesListing {
            val gate = ProfileDetailActivity3().also { InjectionComponentProvider.getInstance().inject(it) }.velviRo as VelviRoHelper
            gate.submitEvent(VelviRoConfigData(true, DrataNix(8)))
            (1..8).forEach { gate.recordView("M$it", com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.matches) }
        }
        assertEquals(8, listed(page) { it.size == 8 }.size)

        scrollToTheLastCard(page)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        assertEquals(8, listed(page) { it.size > 8 }.size)
        assertTrue(requests.none { it.requestUrl!!.encodedPath == "/searches/v1/ME7/paginate" })
    }

    // The bottom Matches tab opens on a listing (My Matches, the page that the navigators give the tab), not on the bare
    // Search page; a search sub-tab (a link's or a panel's) opens on the Search page, which opens the search screen.
    @Test
    fun theMatchesTabOpensOnAListingAndItsSearchPageOnTheSearchScreen() {
        answerPage("""{"profiles":[],"pagination":{"key":"k1","page":1,"limitPerPage":20,"totalCount":0}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        PreferenceUtil(app).setPreference("logger_gender", "Male")
        main.findViewById<View>(R.id.rlMatches).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        fun tabs() = main.supportFragmentManager.findFragmentById(R.id.frame_container) as ProfileListContainerFragment
        fun started() = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        val sections = tabs().matchesTabsProvider.getSectionsForTab(TAB.MATCHES)
        assertEquals(ProfileTypeConstants.matches, sections[tabs().binding.viewPager.currentItem].type)
        assertTrue(AdvanceSearchContainerActivity::class.java.name !in started())

        main.selectSubTab(AppConstants.SUBTAB.SEARCH)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Search", sections[tabs().binding.viewPager.currentItem].screen)
        assertTrue(AdvanceSearchContainerActivity::class.java.name in started())
    }

    // A card opens the profile page on the listing's profiles, at the card's: a swipe shows the next card's profile.
    @Test
    fun theProfilePageOfACardPagesOnToTheNextCardsProfile() {
        answerPage("""{"profiles":[${profile("SH1", "Asha R")},${profile("SH2", "Bina S")}],
            "pagination":{"key":"k1","page":1,"limitPerPage":2,"totalCount":2}}""")
        val page = openMatchesListing()
        await({ names(page) }) { it == listOf("Asha R", "Bina S") }
        page.binding.secondRecyclerView.getChildAt(0).findViewById<View>(R.id.matches_card_profile_card).performClick()
        val opened = await({ shadowOf(main!!.get()).peekNextStartedActivity() }) { it != null }!!

        val pager = Robolectric.buildActivity(ProfileDetailActivity3::class.java, opened).setup().get().findViewById<ViewPager>(R.id.profile_pager)
        assertEquals(listOf("SH1", "SH2"), (pager.adapter as GatingProfilePagerAdapter).typeList)
        assertEquals(0, pager.currentItem)
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()

        val next = pager.adapter!!.instantiateItem(pager, 1) as Fragment
        assertEquals("Bina S", await({ next.view?.findViewById<TextView>(R.id.profile_name)?.text?.toString() }) { name: String? -> name == "Bina S" })
    }
}
