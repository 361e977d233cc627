/*
 * Checks that the stoppage resolver passes an AcceptCelebration campaign to BannerDelayHandler.
 * That handler reports the campaign as shown, shows the banner, and hides it once two seconds of
 * main-looper time have passed. The fake banner and the fake on-deck handler both append to one
 * steps list, so the assertions check the order of the calls as well as the calls themselves.
 * Every other resolver slot is a stub that fails the test if it is reached.
 */
package app.promo.stoppage

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import app.onboarding.promo.StoppageOnDeckResolver
import app.ondeck.campaign.CampaignDictionary
import app.ondeck.campaign.OnDeckRequest
import app.ondeck.campaign.OnDeckRequestHandler
import app.ondeck.campaign.ResponseDTO
import banner.BannerHelper
import campaign.Campaign
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.ondeck.repository.PremiumPropositionRepository
import inapp.ContextProvider
import inapp.PayloadHandler
import mv.CampaignData
import java.time.Duration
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
class BannerDelayStoppageTest {

    @Test
    fun acceptCelebrationShowsTheBannerForTwoSecondsAndReportsTheCampaign() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val steps = mutableListOf<String>()
        val banner = object : BannerHelper {
            override fun show() { steps += "show" }
            override fun hide() { steps += "hide" }
        }
        val requests = mutableListOf<OnDeckRequest>()
        val useCase = object : OnDeckRequestHandler {
            // Answers success and records both its place in the call order and the request it got.
            override fun handle(requestDTO: OnDeckRequest) = ResponseDTO("success").also { steps += "shown"; requests += requestDTO }
        }
        val campaign = Campaign(CampaignData("accept-1", emptyMap()), Campaign.Content("""{"specialpromoname":"AcceptCelebration"}"""))
        val dictionary = CampaignDictionary().apply { replaceCampaign(campaign) }
        val none = object : PayloadHandler<String> {
            override fun handlePayload(payload: String, context: Context) = fail("not this stoppage")
        }
        val premium = object : PayloadHandler<Map<String, Any>> {
            override fun handlePayload(payload: Map<String, Any>, context: Context) = fail("not this stoppage")
        }
        val repo = object : PremiumPropositionRepository {
            override suspend fun fetchPremiumProposition() = throw AssertionError("not this stoppage")
        }
        // Only the second slot holds a real handler; the test expects an AcceptCelebration payload
        // to reach it and no other slot.
        val resolver = StoppageOnDeckResolver(none, BannerDelayHandler(banner, useCase, dictionary), none, premium, none,
            none, none, none, none, AppPreferenceHelper(host.application), repo, none)

        assertTrue(resolver.handle(campaign, object : ContextProvider { override fun getContext(): Context = host }))
        val main = shadowOf(Looper.getMainLooper())
        // Runs the work already posted without moving the clock, so the banner is shown but not
        // yet hidden.
        main.idle()
        assertEquals(listOf("shown", "show"), steps)
        // At 1900 ms the banner is still up; the next 100 ms reaches the 2000 ms mark and runs the
        // hide.
        main.idleFor(Duration.ofMillis(1900))
        assertEquals(listOf("shown", "show"), steps)
        main.idleFor(Duration.ofMillis(100))
        assertEquals(listOf("shown", "show", "hide"), steps)
        // The reported request pairs the campaign with the promo name from its content.
        assertEquals(listOf(OnDeckRequest.SelfHandleShownRequest(campaign, "AcceptCelebration")), requests)
    }
}
