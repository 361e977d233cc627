package app.promo.stoppage

import android.app.Activity
import android.app.Application
import android.content.Context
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerDelayStoppageTest {

    @Test
    fun acceptCelebrationShowsTheBannerForTwoSecondsThenReportsTheCampaign() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val steps = mutableListOf<String>()
        val banner = object : BannerHelper {
            override fun show() { steps += "show" }
            override fun hide() { steps += "hide" }
        }
        val requests = mutableListOf<OnDeckRequest>()
        val useCase = object : OnDeckRequestHandler {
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
        val resolver = StoppageOnDeckResolver(none, BannerDelayHandler(banner, useCase, dictionary), none, premium, none,
            none, none, none, none, AppPreferenceHelper(host.application), repo, none)

        val start = System.currentTimeMillis()
        assertTrue(resolver.handle(campaign, object : ContextProvider { override fun getContext(): Context = host }))
        assertTrue(System.currentTimeMillis() - start >= 2000)
        assertEquals(listOf("show", "hide", "shown"), steps)
        assertEquals(listOf(OnDeckRequest.SelfHandleShownRequest(campaign, "AcceptCelebration")), requests)
    }
}
