/*
 * Runs the program from MainActivity against a MockWebServer whose login batch turns on
 * profile-view gating with a global limit of 2. One test opens a profile link carrying four ids
 * and expects the profile pager to hold only two of them, followed by the VelviRo gating page. The
 * other test expects the Matches listing to end on the gate's row, and checks where its verify and
 * upgrade buttons lead. The server answers the login, the two search paths, both batch calls (told
 * apart by their bodies) and profile queries, and records each path in asked.
 */
package app.profile.pager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment
import com.zalvara.android.feature.profile.detail.GatingProfilePagerAdapter
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.profile.profile_view_gating.presentation.fragments.VelviRoUsingIdVerificationBannerFragment
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import di.InjectionComponentProvider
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
 * From the program's start, with the session's profile views gated (the login batch's "profile_view_gating": two views),
 * a profile link's set of four members opens a pager that stops after two and ends on the profile-view gating page, and
 * the Matches listing's page of two members ends on the gate's row.
 */
@RunWith(StartRunner::class)
class ProfileViewGatingTest {

    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        // This list is copy-on-write because the dispatcher appends from the server's thread while
        // the test reads it.
        private val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Each of the eleven names becomes "name":{}. The prefix { and postfix , open the object
        // and leave it ready for memberData and appData, which carry the gating setting of
        // is_enabled true with a global limit of 2.
        private val batch = listOf("draftSettings", "memberContact", "connectDraftList", "consents", "memberships",
            "notifications", "screening", "viewConfig", "screenshot", "countryCheck", "inboxRVGating")
            .joinToString(",", "{", ",") { "\"$it\":{}" } + """"memberData":{"data":[{
                "account":{"hidden":false,"hide_till":0,"is_premium":false,"memberlogin":"ME7","status":"active","posted_by":"Self"},
                "astro":{"available":true},"basic":{"display_name":"Ravi M","gender":"male","username":"ravi"},
                "contact":{"mobile_verified":true},"doctrine":{"religion":"Hindu"},"family":{"available":true},
                "location":{"country":"India"},"photo_details":{"status":"show_photo","photos":[]},"profession":{},
                "verification":{"shield_state":"GREEN","verified_proofs":[]}}]},"appData":{"data":{"app_config":{"payment_telephone":"1",
            "server_timezone":"IST","support_telephone":"1","android_auto_move":{}},"video_call":{},"voice_call":{},
            "zalvara_live_event":{},"zalvara_live_camera_options":{},"consumption_only_app":{},
            "profile_view_gating":{"is_enabled":true,"limit":{"global":2}}}}}"""
        // The second batch answers each key with null data.
        private const val postLaunch = """{"configData":{"data":null},"nearMeCoachMarkData":{"data":null},
            "myZalvaraPromoBannerData":{"data":null},"matchesOnBoardingPropLayer":{"data":null},"countryBasedOnIpAddress":{"data":null}}"""
        private val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // request.path includes the query string, so the batch and login checks below
                    // compare the whole path.
                    asked += request.path!!
                    val id = request.requestUrl!!.queryParameter("profiles")
                    return when {
                        request.path == "/api/auth/login" -> MockResponse().setBody("""{"data":{"access_token":"T2","uid":"ME7"}}""")
                        // Both search paths return the same page of two members, SH41 and SH42,
                        // with limitPerPage and totalCount both 2.
                        request.requestUrl!!.encodedPath.let { it == "/searches/v1/ME7/matches" || it == "/api/searches/ME7" } -> MockResponse().setBody(listOf("SH41", "SH42")
                            .joinToString(",", "{\"profiles\":[", "],\"pagination\":{\"key\":\"k1\",\"page\":1,\"limitPerPage\":2,\"totalCount\":2}}") {
                                """{"id":"$it","account":{"memberlogin":"$it"},"basic":{"display_name":"$it","gender":"Female","username":"$it"},
                                "verification":{"shield_state":"none","verified_proofs":[]},"photo_details":{"status":"none"},"other":{"se":""},
                                "relationship_actions":{"contactstatus":"none"},"chat_details":{},"brief_info":{"age":"27","height":"5'","mother_tongue":"Gujarati","location":"Pune"}}""" })
                        // Both batches use the same path and are told apart by whether the body
                        // contains configData; clone lets the body be read without consuming the
                        // recorded copy.
                        request.path == "/api/batch/ME7" ->
                            MockResponse().setBody(if (request.body.clone().readUtf8().contains("\"configData\"")) postLaunch else batch)
                        // Any request carrying a profiles query gets a minimal profile whose
                        // display name is its id.
                        id != null -> MockResponse().setBody("""{"data":{"$id":{"id":"$id","account":{"memberlogin":"$id"},
                            "basic":{"display_name":"$id","gender":"Female"},"brief_info":{"age":"27 yrs"},"relationship_actions":{"contactstatus":"none"},"sections":[]}}}""")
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
        // The static preference helper is replaced for this application, and the network clients
        // are reset, before the login is stored.
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, AppPreferenceHelper(app))
        resetNetworkClients()
        PreferenceUtil(app).setPreference("abc", "token")
        PreferenceUtil(app).setPreference("logger_photograph_status", "none")
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "ME7").commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7"; gender = "Male" })
    }

    @After
    fun logOut() {
        PreferenceUtil(app).getEditor().clear().commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry())
    }

    @Test
    fun aGatedSessionsProfilePagerEndsOnTheGatingPageAfterTheViewsAllowed() {
        // The link names SH42 as the profile and four ids, separated by |, as its set.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("acmeapp://dl?https://www.zalvara.example/profile?profileid=SH42&set_profiles=SH41|SH42|SH43|SH44"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link.setPackage(app.packageName)).setup().get()
        val started = mutableListOf<Intent>()
        // Each round drains newly started intents into started and looks among them for
        // ProfileDetailActivity3.
        val opened = await({
            generateSequence { shadowOf(main).nextStartedActivity }.toCollection(started)
            started.firstOrNull { it.component?.className == ProfileDetailActivity3::class.java.name }
        }) { it != null }!!
        // The test waits until the login batch has been requested, since the gating setting
        // arrives with it.
        await({ asked.contains("/api/batch/ME7") }) { it }

        // The login batch's gating is applied off the main thread: the screen reads it as it opens.
        val pager = await({
            Robolectric.buildActivity(ProfileDetailActivity3::class.java, opened).setup().get().findViewById<ViewPager>(R.id.profile_pager)
        }) { it.adapter!!.count == 3 }
        // The four ids are cut to the first two, the session's limit, and the gate page name is
        // appended; SH42 stays selected at index 1.
        assertEquals(listOf("SH41", "SH42", "VelviRoUsingIdVerificationBannerFragment"), (pager.adapter as GatingProfilePagerAdapter).typeList)
        assertEquals(1, pager.currentItem)
        pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(VelviRoUsingIdVerificationBannerFragment::class.java, pager.adapter!!.instantiateItem(pager, 2).javaClass)
    }

    @Test
    fun aGatedSessionsMatchesListingEndsOnTheGateRowWhoseVerifyOpensTheBlueTickFlow() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A bare ProfileDetailActivity3 is injected only to reach its velviRo object, and the test
        // waits until that object reports gating enabled for matches.
        val gate = ProfileDetailActivity3().also { InjectionComponentProvider.getInstance().inject(it) }.velviRo
        await({ gate.isGatingEnabled(ProfileTypeConstants.matches) }) { it }
        main.findViewById<View>(R.id.rlMatches).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.supportFragmentManager.findFragmentById(R.id.frame_container) as ProfileListContainerFragment
        // The Matches tab is chosen by the section whose type is matches, from the profile detail
        // package's constants.
        tabs.binding.tabLayout.getTabAt(tabs.matchesTabsProvider.getSectionsForTab(TAB.MATCHES)
            .indexOfFirst { it.type == com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.matches })!!.select()
        val switcher = await({ tabs.childFragmentManager.fragments.firstOrNull { it.isAdded && it.arguments?.getString("profile_type") == "matches" } }) { it != null }
            as MatchesSwitcherFragment
        val listing = await({ switcher.childFragmentManager.fragments.firstOrNull { it.isAdded } }) { it != null } as MatchesListingFragment
        val list: RecyclerView = listing.binding.secondRecyclerView

        // The page's two profiles are as many as the session may view: the listing ends on the gate's row.
        fun items() = ((list.adapter as ListDelegationAdapter<*>).items as List<*>?).orEmpty().map { (it as? ProfileId)?.id ?: it!!.javaClass.simpleName }
        assertEquals(listOf("SH41", "SH42", "VelviRo"), await({ items() }) { "VelviRo" in it })
        list.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        val row = await({ list.findViewHolderForAdapterPosition(2)?.itemView }) { it != null }!!
        // Counting drains every intent the start had already opened, so the next one read comes
        // from the click.
        generateSequence { shadowOf(main).nextStartedActivity }.count() // what the start opened before
        row.findViewById<View>(R.id.btnVerifyNow).performClick()

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(BlueTickFlowActivity::class.java.name, opened.component!!.className)
        assertEquals(BlueTickEntryPoint.VelviRo, opened.getSerializableExtra("entry_point"))
        row.findViewById<View>(R.id.tvUpgradeToPremium).performClick()
        // The upgrade click must start the payments screen with the listing's profile-view gating
        // payment source.
        val payment = shadowOf(main).nextStartedActivity
        assertEquals("${ProductsAndPaymentsActivity::class.java.name} profile_view_gating_id_verification_listing",
            "${payment.component!!.className} ${payment.getStringExtra("paymentSource")}")
    }
}
