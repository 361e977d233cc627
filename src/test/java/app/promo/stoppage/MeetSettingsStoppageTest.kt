/*
 * Drives a meet-settings campaign end to end through the in-app handler. The campaign goes to
 * OnDeckInAppHandler.d, then through RoutingOnDeckResolver to the StoppageOnDeckResolver, whose
 * MeetSettingsStoppageHandler starts MeetSettingsStoppageActivity and reports the campaign shown
 * through the recording request handler. The test then builds that activity from the intent the
 * host started, with a display name stored in preferences first. It checks the greeting and that
 * the continue button finishes the page. Every other stoppage slot gets a handler that fails the
 * test if called, so only the meet-settings slot may act.
 */
package app.promo.stoppage

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.TextView
import app.onboarding.promo.LayerHandler
import app.onboarding.promo.RoutingOnDeckResolver
import app.onboarding.promo.StoppageOnDeckResolver
import app.ondeck.campaign.CampaignDictionary
import app.ondeck.campaign.OnDeckRequest
import app.ondeck.campaign.OnDeckRequestHandler
import app.ondeck.campaign.ResponseDTO
import campaign.Campaign
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.ondeck.repository.PremiumPropositionRepository
import com.zalvara.android.feature.ondeck.tracking.IOnDeckTracking
import com.zalvara.android.feature.stoppage.meet_settings.MeetSettingsStoppageActivity
import inapp.ContextProvider
import inapp.InAppNavigator
import inapp.OnDeckInAppHandler
import inapp.PayloadHandler
import mv.CampaignData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeetSettingsStoppageTest {

    @Test
    fun theMeetSettingsCampaignOpensTheSettingsStoppageWhichGreetsTheMemberAndCloses() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Collects each request the stoppage handler sends, so the test can check the last one;
        // the handler always answers success.
        val requests = mutableListOf<OnDeckRequest>()
        val useCase = object : OnDeckRequestHandler {
            override fun handle(requestDTO: OnDeckRequest) = ResponseDTO("success").also { requests += requestDTO }
        }
        // Shared by every string stoppage slot not under test; fail throws, so a campaign routed
        // to the wrong slot ends the test at once.
        val none = object : PayloadHandler<String> {
            override fun handlePayload(payload: String, context: Context) = fail("not this stoppage")
        }
        val premium = object : PayloadHandler<Map<String, Any>> {
            override fun handlePayload(payload: Map<String, Any>, context: Context) = fail("not this stoppage")
        }
        val repo = object : PremiumPropositionRepository {
            // Throwing rather than returning makes any premium proposition fetch during the run a
            // failure.
            override suspend fun fetchPremiumProposition() = throw AssertionError("not this stoppage")
        }
        val tracking = object : IOnDeckTracking {
            override fun trackEvent(eventName: String, triggerPoint: String) {}
            override fun trackEvent(eventName: String, attrs: Map<String, Any>) {}
        }
        val navigator = object : InAppNavigator {
            override fun navigate(context: Context, key: String, vararg extras: String?) {}
            override fun onAdvertisementClicked(context: Context, custom_pairs: Map<String, Any>?) {}
            override fun onAstroBannerClicked(context: Context, custom_pairs: Map<String, Any>?) {}
        }
        // Declines every campaign it is given, so the run proves something only if a stoppage slot
        // takes the campaign.
        val fallback = object : LayerHandler<Campaign> {
            override fun handle(data: Campaign, contextProvider: ContextProvider) = false
        }
        val dictionary = CampaignDictionary()
        val prefs = AppPreferenceHelper(host.application)
        // The seventh handler argument is the only real slot here; the first six and the last
        // three handlers fail if reached.
        val stoppages = StoppageOnDeckResolver(none, none, none, premium, none, none,
            MeetSettingsStoppageHandler(useCase, dictionary), none, none, prefs, repo, none)
        // The host is set as the current activity so the stoppage is started from it, where
        // shadowOf(host) can read the started intent.
        val inApp = OnDeckInAppHandler(host, tracking, dictionary, RoutingOnDeckResolver(stoppages, fallback), navigator)
            .apply { setActivity(host) }

        val campaign = Campaign(CampaignData("ShaddiMeetSettingStoppage", emptyMap()), Campaign.Content("""{"specialpromoname":"ShaddiMeetSettingStoppage"}"""))
        inApp.d(campaign)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(MeetSettingsStoppageActivity::class.java.name, started.component!!.className)
        // The resolver hands this stoppage no payload, so the campaign is reported shown with no promo name.
        assertEquals(OnDeckRequest.SelfHandleShownRequest(campaign, ""), requests.last())

        // The display name is stored before the activity is built, and the greeting checked below
        // is expected to contain it.
        AppPreferenceHelper.getInstance(host).setMemberInfo(MemberPreferenceEntry().apply { displayName = "Asha" })
        val page = Robolectric.buildActivity(MeetSettingsStoppageActivity::class.java, started).setup().get()
        // With FIND_VIEWS_WITH_TEXT, findViewsWithText matches a substring, ignoring case, across
        // the whole window, so the next assert also proves that exactly one view holds the
        // greeting.
        val texts = ArrayList<android.view.View>().also { page.window.decorView.findViewsWithText(it, "Hi Asha", android.view.View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(listOf("Hi Asha, please review your video call settings"), texts.map { (it as TextView).text.toString() })
        page.findViewById<android.view.View>(R.id.btn_continue).performClick()
        assertTrue(page.isFinishing)
    }
}
