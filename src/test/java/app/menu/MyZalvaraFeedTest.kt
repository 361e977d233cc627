package app.menu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.account_settings.presentation.activity.AccountSettingsActivity
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.my_profile.EditProfileActivity
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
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
import org.robolectric.android.controller.ActivityController
import start.StartRunner
import start.await
import start.resetNetworkClients

/**
 * The My Zalvara tab (DashboardEpoxyController's feed) of a member who logs in through the log-in screen: the backend
 * stand-in answers the log-in, the member's batch (Nisha Rao, premium Gold Plus), the more-matches section's lists
 * (api/searches: a premium match, a recently joined one, no recent visitor) and its cards' profiles (v1/profiles).
 */
@RunWith(StartRunner::class)
class MyZalvaraFeedTest {

    companion object {
        private val server = MockWebServer()

        private fun profile(id: String, name: String) = """{"id":"$id","account":{"memberlogin":"$id"},
            "basic":{"display_name":"$name","gender":"Female","username":"$id"},"verification":{"shield_state":"none","verified_proofs":[]},
            "photo_details":{"status":"none"},"other":{"se":""},"relationship_actions":{"contactstatus":"none"},"chat_details":{},
            "brief_info":{"age":"27","height":"5'","mother_tongue":"Gujarati","location":"Pune"}}"""

        private val matches = mapOf("SH1" to "Asha R", "SH2" to "Bina S")

        private fun page(vararg ids: String) = ids.joinToString(",", "{\"profiles\":[", "]}") { profile(it, matches.getValue(it)) }

        private val batch = """{"memberData":{"data":[{"account":{"hidden":false,"hide_till":0,"is_premium":true,"memberlogin":"SH9",
            "membership_display_name":"Gold Plus","renew_membership":false,"status":"active","posted_by":"Self"},
            "astro":{"available":false},"basic":{"display_name":"Nisha Rao","gender":"Female","username":"nisharao"},
            "contact":{"mobile_verified":false},"doctrine":{"religion":"Hindu"},"family":{"available":true},"location":{"country":"India"},
            "photo_details":{"status":"show_photo","photos":[]},"profession":{},"verification":{"shield_state":"GREEN","verified_proofs":[]}}]}}"""

        @BeforeClass @JvmStatic
        fun serve() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val url = request.requestUrl!!
                    val asked = url.queryParameter("profiles")?.split(",").orEmpty().filter { it in matches }
                    return when {
                        url.encodedPath == "/api/auth/login" ->
                            MockResponse().setBody("""{"data":{"access_token":"T9","uid":"SH9","next_action_app":"PROFILE_ACTIVE"}}""")
                        url.encodedPath == "/api/batch/SH9" && "memberData" in request.body.clone().readUtf8() -> MockResponse().setBody(batch)
                        url.encodedPath == "/api/searches/SH9" -> MockResponse().setBody(when (url.queryParameter("type")) {
                            "discovery_premium_unviewed" -> page("SH1")
                            "recently_joined" -> page("SH2")
                            else -> page()
                        })
                        url.encodedPath == "/v1/profiles/" && asked.isNotEmpty() ->
                            MockResponse().setBody(asked.joinToString(",", "{\"data\":{", "}}") { "\"$it\":${profile(it, matches.getValue(it))}" })
                        else -> MockResponse().setResponseCode(404)
                    }
                }
            }
            server.start()
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            server.shutdown()
            System.clearProperty("api.base.url")
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<ActivityController<*>>()
    private lateinit var main: MainActivity

    @Before
    fun loggedOut() {
        // Singletons an earlier test's application may hold: the preference helper and the clients on its server.
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, AppPreferenceHelper(app))
        resetNetworkClients()
        PreferenceUtil(app).getEditor().clear().commit()
    }

    @After
    fun closeAndLogOut() {
        // The log-in's batch stores the member in the background; the next test's main screen would read what it writes after the clear.
        // own_family_added is written by the batch's member alone (the log-in's own member info also writes logger_profile_activated).
        await({ PreferenceUtil(app).hasContainedPreferenceKey("own_family_added") }) { it }
        started.reversed().forEach { it.pause().stop().destroy() }
        PreferenceUtil(app).getEditor().clear().commit()
    }

    /** Logs in from the splash's Login button; the main screen opens on the My Zalvara tab, whose feed this gives. */
    private fun logIn(): RecyclerView {
        val splash = Robolectric.buildActivity(AchievementSplashActivity::class.java).also { started += it }.setup().get()
        splash.btn_morph_login.performClick()
        val login = Robolectric.buildActivity(NewLoginActivity::class.java, shadowOf(splash).nextStartedActivity).also { started += it }.setup().get()
        login.binding.emailInput.setText("nisha@example.com")
        login.binding.passwordInput.setText("secret1")
        login.binding.loginButton.performClick()
        val next = await({ shadowOf(login).peekNextStartedActivity() }) { it != null }!!
        main = Robolectric.buildActivity(MainActivity::class.java, next).also { started += it }.setup().get()
        return main.findViewById<ViewGroup>(R.id.frame_container).getChildAt(0) as RecyclerView
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The feed's rows within its first screen. */
    private fun firstScreen(feed: RecyclerView) = (0 until feed.childCount).map { feed.getChildAt(it) }.filter { it.top < feed.height }

    /** Each row of the feed scrolled into view in turn, until [find] finds a view in it. */
    private fun findInRows(feed: RecyclerView, find: (View) -> View?): View? {
        for (i in 0 until feed.adapter!!.itemCount) {
            (feed.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
            feed.measure(View.MeasureSpec.makeMeasureSpec(feed.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(feed.height, View.MeasureSpec.EXACTLY))
            feed.layout(feed.left, feed.top, feed.right, feed.bottom)
            feed.layoutManager!!.findViewByPosition(i)?.let(find)?.let { return it }
        }
        return null
    }

    /** The texts of every row of the feed. */
    private fun allTexts(feed: RecyclerView): List<String> = mutableListOf<String>().also { shown -> findInRows(feed) { shown += texts(it); null } }

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** The member's header and its Edit Profile link show on the first screen, once the log-in's batch stored the member; the link opens the edit profile page. */
    @Test
    fun theFirstScreenShowsTheMembersHeaderAndItsEditProfileLinkOpensTheEditProfilePage() {
        val feed = logIn()
        val header = listOf("Nisha Rao", "nisharao", "Gold Plus", app.getString(R.string.edit_profile_title))
        val shown = await({ firstScreen(feed).flatMap(::texts) }) { it.containsAll(header) }
        assertTrue(shown.toString(), shown.containsAll(header))

        val link = firstScreen(feed).firstNotNullOf { it.findViewById<View>(R.id.tv_edit_profile) }
        assertTrue(link.width > 0)
        link.performClick()
        assertEquals(EditProfileActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component?.className)
    }

    /** A stored promo banner type that the app does not know (a newer one from the server) counts as no banner: the feed still shows. */
    @Test
    fun anUnknownStoredPromoBannerTypeStillShowsTheFeed() {
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("my_zalvara_promo_banner", "PLATINUM").commit()
        val feed = logIn()
        val shown = await({ firstScreen(feed).flatMap(::texts) }) { "Nisha Rao" in it }
        assertTrue(shown.toString(), "Nisha Rao" in shown)
    }

    /** Below the header: the complete-your-profile card, the more-matches section's served matches under their headings, the settings rows and the version. */
    @Test
    fun theFeedListsTheMembersMatchesTheSettingsAndTheVersion() {
        val feed = logIn()
        val expected = listOf(R.string.complete_your_profile_revamp_title, R.string.matches_header_premium_matches, R.string.matches_header_recently_joined,
            R.string.myshaadi_os_event_partner_pref, R.string.myshaadi_os_event_account_settings, R.string.myshaadi_os_event_help_support)
            .map(app::getString) + listOf("Asha R", "Bina S", "Version 10.11.2")
        val shown = await({ allTexts(feed) }) { it.containsAll(expected) }
        assertTrue(shown.toString(), shown.containsAll(expected))
        assertTrue(app.getString(R.string.matches_header_recent_visitors) !in shown)
    }

    /** A match's card opens the profile page on its row's profiles, as the Matches tab's cards do. */
    @Test
    fun aMatchCardOpensTheProfilePage() {
        val feed = logIn()
        val card = await({ findInRows(feed) { row -> all(row).firstOrNull { it.id == R.id.matches_card_profile_card && "Asha R" in texts(it) } } }) { it != null }!!
        card.performClick()
        val opened = await({ shadowOf(main).peekNextStartedActivity() }) { it != null }!!
        assertEquals(ProfileDetailActivity3::class.java.name, opened.component?.className)
        assertEquals("SH1 [SH1]", "${opened.getStringExtra("profile_id")} ${opened.getStringArrayListExtra("profiles")}")
    }

    /** The settings list's account-settings row opens the member's settings, as the hamburger menu's entry does. */
    @Test
    fun theAccountSettingsRowOpensTheSettings() {
        val feed = logIn()
        val title = app.getString(R.string.myshaadi_os_event_account_settings)
        val row = await({ findInRows(feed) { row -> all(row).firstOrNull { it.hasOnClickListeners() && title in texts(it) } } }) { it != null }!!
        row.performClick()
        assertEquals(AccountSettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
