/*
 * Builds an OnDeckInAppHandler by hand from test doubles: a recording IOnDeckTracking, a
 * PaymentLauncher proxy that fails on any call, repositories on a fixed Retrofit, and a resolver
 * whose stoppage handler throws. The first test hands over a promo campaign and follows the
 * started intent into StopPageActivity's WebView. The second sends a custom action to
 * AdvertisementBannerHandler and checks the reported ad click, the opened link and the tracked
 * event. One MockWebServer is the API base in the first test and the tracking collector in the
 * second.
 */
package inapp

import adbanner.AdClickSink
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import app.inapp.action.CustomAction
import app.myprofile.EditProfileRouter
import app.onboarding.promo.LayerHandler
import app.onboarding.promo.PromoLayerHandler
import app.onboarding.promo.RoutingOnDeckResolver
import app.ondeck.campaign.CampaignDictionary
import app.melbelix.onboarding.OnboardingProfileRepository
import campaign.Campaign
import com.gujaratishaadi.android.R
import com.moengage.inapp.model.enums.ActionType
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.ondeck.tracking.IOnDeckTracking
import com.zalvara.android.feature.stoppage.StopPageActivity
import com.zalvara.android.utils.initializers.DaggerInitializer
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import lorrimex.CtaTracker
import mv.CampaignData
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.launch.PaymentLauncher
import retrofit2.Retrofit
import java.lang.reflect.Proxy
import javax.inject.Provider

// A campaign that is none of the stoppages goes to the promo layer (RoutingOnDeckResolver's fallback), and an in-app's
// click with a navigation key goes to the on-deck navigator, AdvertisementBannerHandler.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoLayerTest {
    private val collector = MockWebServer().apply { start() }
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Records each tracked event as a name and a trigger point. The attribute-map overload records
     * an empty trigger point, which is what the second test's last assertion expects.
     */
    private val events = mutableListOf<Pair<String, String>>()
    private val tracking = object : IOnDeckTracking {
        override fun trackEvent(eventName: String, triggerPoint: String) { events += eventName to triggerPoint }
        override fun trackEvent(eventName: String, attrs: Map<String, Any>) { events += eventName to "" }
    }
    /**
     * Every method of this proxy throws, so any payment launch on these paths fails the test.
     */
    private val payments = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentLauncher::class.java)) { _, _, _ ->
        error("no payment on this path")
    } as PaymentLauncher
    /**
     * Used only to construct the repositories below, with a fixed base URL and header providers
     * that give empty maps.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
    private val onboarding = OnboardingRepo(OnboardingProfileRepository(retrofit, Provider { emptyMap() }), { "" }, RequestAPI(retrofit, Provider { emptyMap() }))
    private val router = EditProfileRouter(Provider { ExperimentBucket.A })

    @After
    fun stop() {
        // Both properties are cleared because either test may have set one.
        collector.shutdown()
        System.clearProperty("snowplow.collector")
        System.clearProperty("api.base.url")
    }

    private fun inApp(host: Activity, dictionary: CampaignDictionary, navigator: InAppNavigator): OnDeckInAppHandler {
        // Any campaign routed to this stoppage handler fails the test, so the promo handler must
        // be the one that takes it.
        val none = object : LayerHandler<Campaign> {
            override fun handle(data: Campaign, contextProvider: ContextProvider) = error("not a stoppage")
        }
        val promo = PromoLayerHandler(onboarding, tracking, dictionary, payments, router)
        return OnDeckInAppHandler(host, tracking, dictionary, RoutingOnDeckResolver(none, promo), navigator).apply { setActivity(host) }
    }

    @Test
    fun aPromoCampaignOpensItsWebStopPage() {
        // The promo page's FragmentNavigator is injected by the component, which the program's start builds.
        System.setProperty("api.base.url", collector.url("/").toString())
        DaggerInitializer(app)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dictionary = CampaignDictionary()
        // All three callbacks throw, so showing a campaign must not be treated as a click.
        val navigator = object : InAppNavigator {
            override fun navigate(context: Context, key: String, vararg extras: String?) = error("no click")
            override fun onAdvertisementClicked(context: Context, custom_pairs: Map<String, Any>?) = error("no click")
            override fun onAstroBannerClicked(context: Context, custom_pairs: Map<String, Any>?) = error("no click")
        }
        // The content's promo name and landing URL are the values the assertions below look for.
        inApp(host, dictionary, navigator).d(Campaign(CampaignData("c-9", emptyMap()),
            Campaign.Content("""{"specialpromoname":"DiwaliSale","landing_url":"https://promo.example/diwali"}""")))

        assertEquals("SelfHandledLayerShown" to "DiwaliSale", events.last())
        // Robolectric records the start without launching it. StopPageActivity is therefore built
        // from the recorded intent, and its WebView's last loaded URL is read.
        val started: Intent = shadowOf(host).nextStartedActivity
        val page = Robolectric.buildActivity(StopPageActivity::class.java, started).setup().get()
        assertEquals("https://promo.example/diwali", shadowOf(page.findViewById<WebView>(R.id.wv_stop_page)).lastLoadedUrl)
    }

    private val clicks = mutableListOf<List<String>>()
    private val sink = object : AdClickSink {
        override fun reportAdClick(source: String, brand: String, campaign: String) { clicks += listOf(source, brand, campaign) }
        override fun clearAdClick() {}
    }

    @Test
    fun anAdvertisementInAnInAppOpensTheAdvertisersLink() {
        // Points the tracker at the local server as host and port, before the tracking helper is
        // given the application context.
        System.setProperty("snowplow.collector", "${collector.hostName}:${collector.port}")
        TrackingHelper.initializeAppilicationContext(app)
        val prefs = AppPreferenceHelper.getInstance(app)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val navigator = AdvertisementBannerHandler(onboarding, payments, CtaTracker(SnowPlowKafkaTracker(prefs), prefs), sink,
            Provider { ExperimentBucket.A }, Provider { ExperimentBucket.A }, prefs, router)
        // The navigation key selects the advertisement banner. The link, brand and campaign
        // reappear in the assertions below.
        val action = CustomAction(ActionType.CUSTOM_ACTION, mapOf("navigation" to "zalvara_advertisement_banner", "type" to "external_link",
            "link" to "https://acme.example/offer", "brand" to "Acme", "campaign" to "acme-q4"))

        val handled = inApp(host, CampaignDictionary(), navigator).b(mv.c_2(CampaignData("c-7", emptyMap()), action))

        assertEquals(true, handled)
        // Expects exactly one click, with the fixed source MOENGAGE and the action's brand and
        // campaign.
        assertEquals(listOf(listOf("MOENGAGE", "Acme", "acme-q4")), clicks)
        // The external link is opened as the started intent's data.
        assertEquals("https://acme.example/offer", shadowOf(host).nextStartedActivity.data.toString())
        assertEquals("InAppClicked" to "", events.last())
    }
}
