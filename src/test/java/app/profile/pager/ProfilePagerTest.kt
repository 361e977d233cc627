/*
 * Builds ProfileDetailActivity3 with a list of ids, as similar-profile openers do, and checks the
 * pager: swiping, hidden and deactivated members, the three gating pages and
 * GatingProfilePagerAdapter's mapping of entries to pages. A MockWebServer dispatcher answers each
 * profile request from the profiles query parameter, using names and optional per-test account
 * JSON, and records the requested ids in asked. Each test sets the base URL, Firebase, Dagger and
 * a male member before the screen is built, and clears both stored banners afterwards. shown()
 * returns the pager's current fragment, and the polling helpers idle the main looper until its
 * text appears.
 */
package app.profile.pager

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.profile.state2.ProfileDetailIntentFactory
import banners.EmptyPlaceholderItem
import banners.EmptyStateItem
import com.google.firebase.FirebaseApp
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.inbox.accepted.presentation.AcceptGatingProfileDetailsFragment
import com.zalvara.android.feature.profile.detail.GatingProfilePagerAdapter
import com.zalvara.android.feature.profile.detail.MatchesListingSeparatorProfileDetailFragment
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.profile.detail.ProfileDetailFragment2
import com.zalvara.android.feature.profile.detail.RVGatingProfileDetailFragment
import com.zalvara.android.feature.profile.detail.data.Gated
import com.zalvara.android.feature.profile.detail.data.Photo
import com.zalvara.android.feature.profile.detail.data.Photos
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.profile_view_gating.presentation.fragments.VelviRoUsingIdVerificationBannerFragment
import com.zalvara.android.utils.initializers.DaggerInitializer
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import di.factories.TrackingParams
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Collections

// The profile screen's pager as its openers start it (SimilarProfileAdapter's extras: the list's ids and the opened one):
// each page is the member the backend stand-in answers for it. The test builds the
// Dagger component as MyApplication's start does.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfilePagerTest {
    /**
     * An id missing from this map would be written as null in the display name.
     */
    private val names = mapOf("SH1" to "Asha R", "SH2" to "Bina K", "SH3" to "Charu M")
    /**
     * This list is synchronized because the dispatcher appends from the server's thread.
     */
    private val asked = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Holds account JSON per id for a test to override; ids not present get a visible account.
     */
    private val accounts = mutableMapOf<String, String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val id = request.requestUrl!!.queryParameter("profiles")!!
                asked += id
                // The account object comes from accounts when the test set one, otherwise it is
                // the default with hidden false.
                return MockResponse().setBody("""{"data":{"$id":{"id":"$id","account":${accounts[id] ?: """{"memberlogin":"$id","hidden":false}"""},
                    "basic":{"display_name":"${names[id]}","gender":"Female"},"brief_info":{"age":"27 yrs"},
                    "relationship_actions":{"contactstatus":"none"},"sections":[]}}}""")
            }
        }
        // The server starts with the test instance, so each test has its own server, which stop()
        // shuts down.
        start()
    }
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loggedInMember() {
        System.setProperty("api.base.url", server.url("/").toString())
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        DaggerInitializer(app)
        // Gender Male matters later: the visitors page's "she" text is read for this member.
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7"; gender = "Male" })
    }

    @After
    fun stop() {
        // Both banner keys are cleared so that gating pages do not leak into other tests.
        AppPreferenceHelper.getInstance(app).setGatedBannerData("rv_gated_banner_data", null)
        AppPreferenceHelper.getInstance(app).setGatedBannerData("accept_gating_banner_data", null)
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    private fun open(profileId: String, profiles: ArrayList<String>): ProfileDetailActivity3 {
        // selected_position is the id's index in the list (1 for SH2 in SH1, SH2, SH3); an id not
        // in the list would give -1.
        val intent = ProfileDetailIntentFactory(app).createIntent().putExtras(Bundle().apply {
            putString("profile_type", ProfileTypeConstants.def.toString())
            putString("profile_id", profileId)
            putInt("selected_position", profiles.indexOf(profileId))
            putStringArrayList("profiles", profiles)
            putString("evt_ref", "similar_profile")
            putBoolean("isFromSimilarProfile", true)
        })
        return Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent).setup().get()
    }

    // The page the pager shows (its primary item) and, once the stand-in has answered, the name on it.
    private fun shownName(screen: ProfileDetailActivity3, expected: String): String {
        val until = System.currentTimeMillis() + 10_000
        var name = ""
        while (name != expected && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            name = shown(screen).requireView().findViewById<TextView>(R.id.profile_name).text.toString()
            if (name != expected) Thread.sleep(20)
        }
        return name
    }

    private fun shown(screen: ProfileDetailActivity3): Fragment {
        val pager = screen.findViewById<ViewPager>(R.id.profile_pager)
        // instantiateItem returns the fragment already held for the current position, or creates
        // it.
        return pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment
    }

    @Test
    fun aSwipeShowsTheNextProfileOfTheListItWasOpenedWith() {
        val screen = open("SH2", arrayListOf("SH1", "SH2", "SH3"))
        val pager = screen.findViewById<ViewPager>(R.id.profile_pager)

        // SH2 is at index 1 of the list, so the pager opens on that page.
        assertEquals(1, pager.currentItem)
        assertEquals("Bina K", shownName(screen, "Bina K"))

        // Moving to index 2 shows SH3's page, which must request SH3 from the server.
        pager.currentItem = 2
        assertEquals("Charu M", shownName(screen, "Charu M"))
        assertTrue(asked.contains("SH3"))
    }

    @Test
    fun aHiddenMembersPageMovesOnToTheNextProfileAndADeactivatedOnesClosesTheScreen() {
        // SH1 is hidden and SH3 is deactivated, while SH2 keeps the default visible account.
        accounts["SH1"] = """{"memberlogin":"SH1","hidden":true}"""
        accounts["SH3"] = """{"memberlogin":"SH3","hidden":false,"status":"deactivate"}"""
        val screen = open("SH1", arrayListOf("SH1", "SH2", "SH3"))
        val pager = screen.findViewById<ViewPager>(R.id.profile_pager)
        val main = shadowOf(Looper.getMainLooper())
        // The shown page's scene, once the stand-in has answered.
        fun scene(): String? {
            val until = System.currentTimeMillis() + 10_000
            var text: String? = null
            while (text == null && System.currentTimeMillis() < until) {
                main.idle()
                text = shown(screen).view?.findViewById<TextView>(R.id.sceneHiddenMember_txtSubTitle)?.text?.toString()
                if (text == null) Thread.sleep(20)
            }
            return text
        }

        // "her" matches the female gender the server sends.
        assertEquals("This member has kept her profile hidden", scene())
        // About 5.1 seconds of virtual time pass, after which the pager must have moved from the
        // hidden SH1 to SH2 at index 1.
        main.idleFor(Duration.ofMillis(5100))
        assertEquals(1, pager.currentItem)

        pager.currentItem = 2
        assertEquals("Charu M has deleted her profile", scene())
        // The screen is still open when the deactivated scene first shows and is finishing after
        // about 6.1 more seconds.
        assertFalse(screen.isFinishing)
        main.idleFor(Duration.ofMillis(6100))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theGatingPagesShowTheStoredBannersAndOpenTheirFlows() {
        val prefs = AppPreferenceHelper.getInstance(app)
        // The recent visitors banner has one photo, showCount true and a count of 1; the accept
        // banner has two photo groups and a count of 1234.
        prefs.setGatedBannerData("rv_gated_banner_data", Gated(listOf(Photos(listOf(Photo()))), showCount = true, profilesCount = 1))
        prefs.setGatedBannerData("accept_gating_banner_data", Gated(listOf(Photos(listOf(Photo())), Photos(listOf(Photo()))), profilesCount = 1234))
        // After SH1, the list entries are page names rather than ids, which places the visitors,
        // profile-view and accept gating pages at positions 1, 2 and 3.
        val screen = open("SH1", arrayListOf("SH1", "ProfilePageRVGatingBanner", "VelviRoUsingIdVerificationBannerFragment", "ProfilePageAcceptGatingBanner"))
        val pager = screen.findViewById<ViewPager>(R.id.profile_pager)
        // Moves the pager, idles the looper and returns the root view of the page now shown.
        fun page(position: Int): View {
            pager.currentItem = position
            shadowOf(Looper.getMainLooper()).idle()
            return shown(screen).requireView()
        }
        fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
        // The shadow is used to read the intents the screen starts; nextStartedActivity consumes
        // each one, so each click is checked against its own intent.
        val started = shadowOf(screen)

        // Recent visitors: one blurred visitor, and a male member reads "she"; the upgrade opens the payment flow.
        val visitors = page(1)
        assertEquals("1", text(visitors, R.id.tv_rv_gating_total_visitors))
        assertEquals(app.getString(R.string.she_maybe_interested_in_you), text(visitors, R.id.tv_rv_gating_interested_visitors))
        visitors.findViewById<View>(R.id.btn_go_premium).performClick()
        assertEquals("app_rv_blockedprofile", started.nextStartedActivity.getStringExtra("paymentSource"))

        // Profile-view gating: verifying opens the blue tick flow for it.
        page(2).findViewById<View>(R.id.btnVerifyNow).performClick()
        val verify = started.nextStartedActivity
        assertEquals(BlueTickFlowActivity::class.java.name, verify.component?.className)
        assertEquals(BlueTickEntryPoint.VelviRo, verify.getSerializableExtra("entry_point"))

        // Accepted list: the stored count, read off the main thread, and its two pictures.
        val accepts = page(3)
        val until = System.currentTimeMillis() + 10_000
        // The accept page fills its count after reading it off the main thread, so the test polls
        // until the text is non-empty.
        while (text(accepts, R.id.tv_rv_gating_total_visitors).isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // 1234 is shown with a grouping separator, as "1,234".
        assertEquals("1,234", text(accepts, R.id.tv_rv_gating_total_visitors))
        // Two Photos groups show a second picture and leave the third picture gone.
        assertEquals(View.VISIBLE to View.GONE,
            accepts.findViewById<View>(R.id.iv_pic_2).visibility to accepts.findViewById<View>(R.id.iv_pic_3).visibility)
    }

    @Test
    fun theListsEntriesBecomeTheirPagesAndThePendingActionGoesOnceToItsProfile() {
        // The screen here only supplies a fragment manager for an adapter that the test builds
        // directly.
        val screen = open("SH1", arrayListOf("SH1"))
        // The entries are three gating page names, the two separator items' toString values and
        // two ids; the action connect is meant only for SH3.
        val adapter = GatingProfilePagerAdapter(screen.supportFragmentManager,
            mutableListOf("ProfilePageRVGatingBanner", "VelviRoUsingIdVerificationBannerFragment", "ProfilePageAcceptGatingBanner",
                EmptyStateItem.instance.toString(), EmptyPlaceholderItem.instance.toString(), "SH2", "SH3"),
            ProfileTypeConstants.def, TrackingParams(), isFromSimilarProfile = false, isComingFromMatchesCarousal = false,
            action = "connect", profileIdActionRequired = "SH3", isFromMatchesSwipe = false)

        assertTrue(adapter.getItem(0) is RVGatingProfileDetailFragment)
        assertTrue(adapter.getItem(1) is VelviRoUsingIdVerificationBannerFragment)
        assertTrue(adapter.getItem(2) is AcceptGatingProfileDetailsFragment)
        // The EmptyStateItem entry becomes a separator with is_inactive_separator true, while
        // EmptyPlaceholderItem gives false.
        assertEquals(true, adapter.getItem(3).requireArguments().getBoolean("is_inactive_separator"))
        assertEquals(false, (adapter.getItem(4) as MatchesListingSeparatorProfileDetailFragment).requireArguments().getBoolean("is_inactive_separator"))
        // SH2 is not the profile the action is meant for, so its page gets no action.
        assertNull((adapter.getItem(5) as ProfileDetailFragment2).requireArguments().getString("action"))
        // The first page created for SH3 receives connect.
        assertEquals("connect", adapter.getItem(6).requireArguments().getString("action"))
        // Made again (the page came back into view), the profile's page no longer gets the action.
        assertNull(adapter.getItem(6).requireArguments().getString("action"))
    }
}
