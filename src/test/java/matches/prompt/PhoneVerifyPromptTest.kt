/*
 * Boots ProfileDetailActivity3 against a MockWebServer that serves one profile and waits for the
 * CTA bar to show "Connect". It then hands the bar's relationship view a GalraVoConnect event and
 * returns whatever fragment sits under the prompt's tag. The @Before method sets up a male,
 * non-premium member with an unverified mobile and the phone verification flag on. Each test then
 * changes only the preference it is about, so a null result points at that change. BaseAPI's
 * instance and the Room database are reset around each test, because Robolectric gives every test
 * a new application.
 */
package matches.prompt

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.profile.state2.ProfileDetailIntentFactory
import app.viewconfig.ViewConfig
import com.google.firebase.FirebaseApp
import com.gujaratishaadi.android.R
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.models.relationship.GalraVoConnect
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.profile.detail.ProfileDetailFragment2
import com.zalvara.android.utils.initializers.DaggerInitializer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The phone verification prompt of the profile page's CTA bar (BaseRelationshipView's GalraVoConnect event) asks the
// component's CounterPromptGate: a member with an unverified mobile, the view config's phone verification dock on and
// the prompt not complete sees it once a session; the swipe banner (a female member) or a complete prompt suppress it.
// No built code sends GalraVoConnect yet: the test hands the event to the bar as its presenter would.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneVerifyPromptTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Profile requests get PROFILE; every other request gets an empty response with the default
     * 200 status.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/proxy/android/v1/api/android/profiles")) MockResponse().setBody(PROFILE) else MockResponse()
        }
        start()
    }

    @Before
    fun unverifiedMember() {
        System.setProperty("api.base.url", server.url("/").toString())
        // Clears BaseAPI's static instance field by reflection, so an instance left from an
        // earlier test is not reused once the component is built against this server.
        BaseAPI::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Initializing the default FirebaseApp a second time would throw, so this runs only when
        // none exists.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        DaggerInitializer(app)
        member("Male")
        PreferenceUtil(app).setPreference("is_mobile_varified", "N")
        AppPreferenceHelper.getInstance(app).viewConfig = ViewConfig(mapOf("phone_verification" to true))
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
        RoomAppDatabase.destroyInstance()
    }

    /**
     * Called again inside a test to switch the member's gender; the login and premium status stay
     * the same.
     */
    private fun member(gender: String) = AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply {
        memberLogin = "ME7"
        this.gender = gender
        premiumStatus = "false"
    })

    // Opens the profile page, waits for its bar and hands it a GalraVoConnect; the prompt's tag if it was shown.
    private fun connectPrompt(): Any? {
        // SH42 matches the key that PROFILE's data is listed under.
        val intent = ProfileDetailIntentFactory(app).createIntent().putExtra("profile_id", "SH42").putExtra("profile_type", "def")
        val screen = Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent).setup().get()
        // Checks every 20 ms, for up to 20 seconds, whether the mini card title reads "Connect". A
        // timeout is not asserted, so single() or !! below is what fails.
        val until = System.currentTimeMillis() + 20_000
        // The title view may be missing until the bar has loaded; the safe calls turn that into a
        // null title.
        val title = { screen.findViewById<View>(R.id.profile_cta_view).findViewById<TextView?>(R.id.mini_card_title)?.text?.toString() }
        while (title() != "Connect" && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val page = screen.supportFragmentManager.fragments.filterIsInstance<ProfileDetailFragment2>().single()
        page.relationshipView!!.onEvent(GalraVoConnect(true))
        // Idled so that any prompt fragment committed in response to the event is attached before
        // the tag lookup.
        shadowOf(Looper.getMainLooper()).idle()
        return screen.supportFragmentManager.findFragmentByTag("phone_verify_gamification")
    }

    @Test
    fun theUnverifiedMemberIsPromptedOnceASession() {
        assertEquals("PhoneVerifyGamificationFragment", connectPrompt()?.javaClass?.simpleName)
        // Both opens run in the same test and so the same session, which means the second must
        // find no prompt.
        assertNull(connectPrompt())
    }

    @Test
    fun theSwipeBannerOrACompletePromptSuppressIt() {
        // With the status COMPLETE, a male member with every other condition met gets no prompt.
        AppPreferenceHelper.getInstance(app).setGalraVoStatus("COMPLETE")
        assertNull(connectPrompt())
        // The status is set back to CAN_SHOW_COUNTER first, so the null that follows comes from
        // the female gender alone.
        AppPreferenceHelper.getInstance(app).setGalraVoStatus("CAN_SHOW_COUNTER")
        member("Female")
        assertNull(connectPrompt())
    }

    private companion object {
        /**
         * One free, unhidden, not-yet-contacted profile keyed by SH42, with no photos and no
         * sections.
         */
        const val PROFILE = """{"data":{"SH42":{"id":"SH42",
        "account":{"memberlogin":"SH42","hidden":false,"membership":["free"],"membership_tag":"free","posted_by":"self","screened":true},
        "basic":{"age":27,"display_name":"Asha R","gender":"Female","username":"asha"},
        "brief_info":{"age":"27 yrs","height":"5' 4\"","mother_tongue":"Gujarati","location":"Pune"},
        "chat_details":{},"other":{"se":"s"},"photo_details":{"display_status":"show_photo","photos":[],"status":"photo_not_added"},
        "relationship_actions":{"can_cancel":false,"can_chat":false,"can_send_reminder":false,"contactstatus":"not_contacted",
            "maybe":false,"ignored":false,"can_communicate":true},
        "sections":[],"verification":{"shield_state":"none","verified_proofs":[]}}}}"""
    }
}
