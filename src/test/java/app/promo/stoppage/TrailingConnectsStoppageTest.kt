/*
 * Sends two trailing-connects campaigns, daily and weekly, through OnDeckInAppHandler and the
 * routing and stoppage resolvers to MelbeLixStoppageHandler. That handler is the only real slot,
 * passed as the first argument. For each name the test checks three things: MelbeLixActivity is
 * started from the host, the shared TriggerHolder holds the matching trigger type, and the shown
 * request carries the campaign with its name as the promo name. One handler, holder and request
 * list serve both passes, so each check reads the latest value rather than a fresh one.
 */
package app.promo.stoppage

import android.app.Activity
import android.app.Application
import android.content.Context
import app.onboarding.promo.LayerHandler
import app.onboarding.promo.RoutingOnDeckResolver
import app.onboarding.promo.StoppageOnDeckResolver
import app.ondeck.campaign.CampaignDictionary
import app.ondeck.campaign.OnDeckRequest
import app.ondeck.campaign.OnDeckRequestHandler
import app.ondeck.campaign.ResponseDTO
import campaign.Campaign
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.bulk_interest.ui.listing.MelbeLixActivity
import com.zalvara.android.feature.ondeck.repository.PremiumPropositionRepository
import com.zalvara.android.feature.ondeck.tracking.IOnDeckTracking
import inapp.ContextProvider
import inapp.InAppNavigator
import inapp.OnDeckInAppHandler
import inapp.PayloadHandler
import mv.CampaignData
import onboarding.TriggerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrailingConnectsStoppageTest {

    @Test
    fun trailingConnectsCampaignsOpenTheBulkInterestListingWithTheirTrigger() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val requests = mutableListOf<OnDeckRequest>()
        val useCase = object : OnDeckRequestHandler {
            override fun handle(requestDTO: OnDeckRequest) = ResponseDTO("success").also { requests += requestDTO }
        }
        // Stands in for every string stoppage slot except the first; reaching one fails the test.
        val none = object : PayloadHandler<String> {
            override fun handlePayload(payload: String, context: Context) = fail("not this stoppage")
        }
        val premium = object : PayloadHandler<Map<String, Any>> {
            override fun handlePayload(payload: Map<String, Any>, context: Context) = fail("not this stoppage")
        }
        val repo = object : PremiumPropositionRepository {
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
        val fallback = object : LayerHandler<Campaign> {
            override fun handle(data: Campaign, contextProvider: ContextProvider) = false
        }
        // Shared with the handler: the handler leaves the trigger type here, and the loop reads it
        // back after each campaign.
        val trigger = TriggerHolder()
        val dictionary = CampaignDictionary()
        val stoppages = StoppageOnDeckResolver(MelbeLixStoppageHandler(trigger, useCase, dictionary), none, none, premium,
            none, none, none, none, none, AppPreferenceHelper(host.application), repo, none)
        val inApp = OnDeckInAppHandler(host, tracking, dictionary, RoutingOnDeckResolver(stoppages, fallback), navigator)
            .apply { setActivity(host) }

        // Each pair maps a campaign name to the trigger type it should leave in the holder; the
        // daily pass runs first, so the weekly pass also shows the value is overwritten.
        for ((name, expected) in listOf("TrailingConnectsDaily" to "dailyTrigger", "TrailingConnectsWeekly" to "weeklyTrigger")) {
            val campaign = Campaign(CampaignData(name, emptyMap()), Campaign.Content("""{"specialpromoname":"$name"}"""))
            inApp.d(campaign)
            // nextStartedActivity consumes the started intent, so the second pass sees only the
            // activity its own campaign started.
            assertEquals(MelbeLixActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
            assertEquals(expected, trigger.getTriggerType())
            // Unlike the meet-settings case, this request carries the campaign's name as its promo
            // name.
            assertEquals(OnDeckRequest.SelfHandleShownRequest(campaign, name), requests.last())
        }
    }
}
