/*
 * Exercises several self-handled stoppage campaigns on a plain Application. Tracking and the
 * navigator are fakes, and the on-deck use case records every request a handler reports.
 * inAppHandler wires a real OnDeckInAppHandler over a stoppage resolver whose only real slots are
 * the CSAT handler and, when a test passes them, a premium handler or a premium repository. Most
 * tests hand a campaign in, read the intent the host started, build StopPageActivity from it and
 * check what the page loads or shows. The battery, nudge and empty-dictionary cases call their
 * handlers directly.
 */
package app.promo.stoppage

import android.app.Activity
import android.app.Application
import android.content.Context
import app.onboarding.promo.LayerHandler
import app.onboarding.promo.RoutingOnDeckResolver
import app.onboarding.promo.StoppageOnDeckResolver
import android.webkit.WebView
import app.ondeck.campaign.CampaignDictionary
import app.ondeck.campaign.OnDeckRequest
import app.ondeck.campaign.OnDeckRequestHandler
import app.ondeck.campaign.ResponseDTO
import campaign.Campaign
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.ondeck.repository.PremiumPropositionRepository
import com.zalvara.android.feature.ondeck.tracking.IOnDeckTracking
import com.zalvara.android.feature.stoppage.StopPageActivity
import inapp.CampaignListener
import inapp.ContextProvider
import inapp.InAppNavigator
import inapp.OnDeckInAppHandler
import inapp.PayloadHandler
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimisationTrackingSnowplow
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimizeLayerActivity
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import mv.CampaignData
import android.os.Looper
import android.content.Intent
import app.di4.AppContextHolder
import app.di4.NetworkConfig
import app.json4.parseStopPageData
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.ondeck.repository.PremiumPropositionRepositoryImpl
import com.zalvara.android.feature.ondeck.repository.StoppageRepositoryImpl
import component.DaggerProfileTrackerGroup
import javax.inject.Provider
import okhttp3.mockwebserver.MockResponse
import com.zalvara.android.feature.stoppage.PremiumStopPageFrag
import com.zalvara.android.utils.initializers.DaggerInitializer
import com.zalvara.payments.screens.pp1.ui.ProductDetailFragment
import org.robolectric.RuntimeEnvironment
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The test runs on a plain Application, not MyApplication.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CsatWebStoppageTest {

    /**
     * Ends in ?, so the parameters the resolver adds begin right after it, e.g.
     * premium-csat?abc=<token>&os=native-android.
     */
    private val landingUrl = "https://csat.example/premium-csat?"
    /**
     * The last test reuses this payload without a campaign held for it.
     */
    private val payload = """{"specialpromoname":"PremiumCsat","landing_url":"$landingUrl"}"""

    // The on-deck use case the handler reports to; the program's OnDeckHandlerImpl needs the MoEngage
    // repository, which waits on MyApplication.
    private val requests = mutableListOf<OnDeckRequest>()
    /**
     * JUnit makes a new instance for each test, so requests starts empty every time; tests compare
     * the whole list or only its last entry.
     */
    private val onDeckUseCase = object : OnDeckRequestHandler {
        override fun handle(requestDTO: OnDeckRequest) = ResponseDTO("success").also { requests += requestDTO }
    }

    // MoEngage's self-handled campaign callback reaches OnDeckInAppHandler, which routes it through
    // the program's resolvers; the tracking and navigator it is given record nothing here.
    private fun inAppHandler(
        host: Activity, dictionary: CampaignDictionary, prefs: AppPreferenceHelper,
        premium: PayloadHandler<Map<String, Any>> = object : PayloadHandler<Map<String, Any>> {
            // The default premium slot fails if it is reached, so tests that do not pass one also
            // show that the campaign went elsewhere.
            override fun handlePayload(payload: Map<String, Any>, context: Context) = fail("not this stoppage")
        },
        premiumRepo: PremiumPropositionRepository = object : PremiumPropositionRepository {
            override suspend fun fetchPremiumProposition() = throw AssertionError("not this stoppage")
        }
    ): OnDeckInAppHandler {
        val tracking = object : IOnDeckTracking {
            override fun trackEvent(eventName: String, triggerPoint: String) {}
            override fun trackEvent(eventName: String, attrs: Map<String, Any>) {}
        }
        // The CSAT handler reports to the recording use case and shares the dictionary given to
        // the in-app handler.
        val csat = CsatWebStoppageHandler(onDeckUseCase, dictionary)
        val none = object : PayloadHandler<String> {
            override fun handlePayload(payload: String, context: Context) = fail("not this stoppage")
        }
        // Slot order matters: premium goes fourth, csat fifth, prefs tenth and premiumRepo
        // eleventh.
        val stoppages = StoppageOnDeckResolver(
            none, none, none, premium, csat, none, none, none, none, prefs, premiumRepo, none
        )
        val fallback = object : LayerHandler<Campaign> {
            override fun handle(data: Campaign, contextProvider: ContextProvider) = false
        }
        val navigator = object : InAppNavigator {
            override fun navigate(context: Context, key: String, vararg extras: String?) {}
            override fun onAdvertisementClicked(context: Context, custom_pairs: Map<String, Any>?) {}
            override fun onAstroBannerClicked(context: Context, custom_pairs: Map<String, Any>?) {}
        }
        // The host is also set as the handler's activity; the tests then read the started intents
        // from that same host.
        return OnDeckInAppHandler(host, tracking, dictionary, RoutingOnDeckResolver(stoppages, fallback), navigator)
            .apply { setActivity(host) }
    }

    @Test
    fun csatCampaignOpensTheStopPageOnItsLandingUrlUntilTheReturnPath() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val prefs = AppPreferenceHelper(host.application)
        val dictionary = CampaignDictionary()
        val campaign = Campaign(CampaignData("csat-1", emptyMap()), Campaign.Content(payload))
        val selected = mutableListOf<String>()

        inAppHandler(host, dictionary, prefs).apply {
            addLayerDismissedListener(object : CampaignListener {
                override fun onCampaignSelected(campaign: String) { selected += campaign }
                // A dismissal would mean nothing took the campaign, so it fails the test.
                override fun onLayerDismissed() = fail("the CSAT campaign is handled")
            })
        }.d(campaign)

        // The listener hears the campaign id exactly once.
        assertEquals(listOf("csat-1"), selected)
        val started = shadowOf(host).nextStartedActivityForResult
        // CSAT stop pages use request code 11; the premium page below uses 12.
        assertEquals(11, started.requestCode)
        assertEquals(StopPageActivity::class.java.name, started.intent.component!!.className)
        // The layer type travels as the ordinal of its PROMO_LAYER entry; -1 would mean the extra
        // is missing.
        assertEquals(AppConstants.PROMO_LAYER.CSAT_WEB.ordinal, started.intent.getIntExtra("type_of_stoppage", -1))
        assertEquals(listOf(OnDeckRequest.SelfHandleShownRequest(campaign, "PremiumCsat")), requests)

        val page = Robolectric.buildActivity(StopPageActivity::class.java, started.intent).setup().get()
        val webView = page.findViewById<WebView>(R.id.wv_stop_page)
        // The resolver appends the member's token and the page's return path to the landing URL.
        val loaded = shadowOf(webView).lastLoadedUrl
        // The abc value is the same prefs.abcToken the handler reads, e.g.
        // premium-csat?abc=<token>&os=native-android followed by further parameters.
        assertTrue(loaded, loaded.startsWith("${landingUrl}abc=${prefs.abcToken}&os=native-android"))
        assertTrue(loaded, loaded.contains("&return_path=http://native_app_fake_url&"))

        val client = shadowOf(webView).webViewClient
        // Other pages of the survey are left to the web view, and the stop page stays open.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://csat.example/premium-csat/step2"))
        assertFalse(page.isFinishing)
        // The fake return path is consumed by the client, which finishes the page with RESULT_OK.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://native_app_fake_url?rating=5"))
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }

    // The product page takes its view model from the payments component, which the application serves as its marker.
    @Test
    @Config(application = ad.banner.AdBannerTest.App::class)
    fun premiumCampaignOpensTheStopPageOnTheStoppageProductPage() {
        val app = RuntimeEnvironment.getApplication()
        // Tracking context and the dependency graph are set up before the host and the page exist,
        // because the product page inside the stop page depends on them.
        TrackingHelper.initializeAppilicationContext(app)
        DaggerInitializer(app)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dictionary = CampaignDictionary()
        val campaign = Campaign(CampaignData("premium-1", emptyMap()), Campaign.Content("""{"specialpromoname":"PremiumPropositionStoppage"}"""))

        // The premium handler fills the fourth resolver slot; the CSAT slot stays in place but is
        // not reached.
        inAppHandler(host, dictionary, AppPreferenceHelper(app), PremiumPropositionStoppageHandler(onDeckUseCase, dictionary)).d(campaign)

        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(12, started.requestCode)
        assertEquals(AppConstants.PROMO_LAYER.PREMIUM_PROPOSITION_STOPPAGE.ordinal, started.intent.getIntExtra("type_of_stoppage", -1))
        assertEquals(listOf(OnDeckRequest.SelfHandleShownRequest(campaign, "PremiumPropositionStoppage")), requests)

        val page = Robolectric.buildActivity(StopPageActivity::class.java, started.intent).setup().get()
        // Idling commits the stop page's fragment and its child product fragment before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // single() also checks that the page added exactly one fragment.
        val stopPage = page.supportFragmentManager.fragments.single() as PremiumStopPageFrag
        val product = stopPage.childFragmentManager.fragments.single() as ProductDetailFragment
        assertTrue(product.isAdded)
        val args = product.requireArguments()
        assertEquals("app_stoppage", args.getString("paymentSource"))
        // The promo name appears in the arguments in kebab case, e.g. PremiumPropositionStoppage
        // becomes premium-proposition-stoppage.
        assertEquals("premium-proposition-stoppage", args.getString("specialPromoName"))
        // A stoppage source hides the product page's back arrow.
        assertTrue(args.getBoolean("isStoppageSource"))
        assertFalse(args.getBoolean("showBackArrow"))
        assertEquals("premium-proposition-stoppage", (args.getSerializable("paymentReferral") as Map<*, *>)["x-evtloc"])
    }

    private val api = MockWebServer()

    @After
    fun stopApi() = api.shutdown()

    @Test
    fun premiumWebCampaignOpensTheStopPageOnlyForTheStoppageTheApiGenerates() {
        val app = RuntimeEnvironment.getApplication()
        // Login SH123 becomes the path segment of the generate call and the first profile in the
        // landing URL.
        val prefs = AppPreferenceHelper.getInstance(app).apply { setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "SH123" }) }
        val component = DaggerProfileTrackerGroup.builder().appContext(AppContextHolder(app))
            .networkConfig(NetworkConfig(api.url("/").toString(), null, null)).build()
        // The provider's map becomes the request header that the test checks on the recorded
        // request.
        val repo = PremiumPropositionRepositoryImpl(StoppageRepositoryImpl(component.retrofit, Provider { mapOf("X-Access-Token" to "token-1") }, prefs))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dictionary = CampaignDictionary()
        val handler = inAppHandler(host, dictionary, prefs, premiumRepo = repo)
        val campaign = Campaign(CampaignData("premium-web-1", emptyMap()), Campaign.Content(
            """{"specialpromoname":"PremiumPropositionWebviewStoppage","landing_url":"https://premium.example/pitch?"}"""))

        // A failed request gives an empty stoppage type: no page.
        api.enqueue(MockResponse().setResponseCode(500))
        // This first attempt meets the 500 reply.
        handler.d(campaign)
        val request = api.takeRequest()
        assertEquals("/api/stoppage/generate/SH123", request.requestUrl!!.encodedPath)
        assertEquals("premium_proposition", request.requestUrl!!.queryParameter("type"))
        assertEquals("token-1", request.getHeader("X-Access-Token"))
        // Gives the background fetch time to fail before the test checks that nothing was started.
        Thread.sleep(500)
        assertNull(shadowOf(host).nextStartedActivityForResult)

        api.enqueue(MockResponse().setBody("""{"data":{"stoppage_type":"premium_proposition","profiles":["P1","P2"]}}"""))
        handler.d(campaign)
        // The fetch runs on the IO dispatcher: the page opens once the API has answered.
        var started: Intent? = null
        // Polls up to 100 times, 50 ms apart, for about five seconds in all.
        for (i in 1..100) {
            started = shadowOf(host).nextStartedActivityForResult?.intent
            if (started != null) break
            Thread.sleep(50)
        }
        assertEquals(StopPageActivity::class.java.name, started!!.component!!.className)
        // The stop-page data travels as JSON in the promotional_stop_page extra; its landing_url
        // holds the generated values.
        val landingUrl = started.getStringExtra("promotional_stop_page")!!.parseStopPageData()!!.landing_url!!
        // stoppage_type and profiles come from the response, with the member's own SH123 placed
        // before P1 and P2, followed by the token.
        assertTrue(landingUrl, landingUrl.startsWith("https://premium.example/pitch?stoppage_type=premium_proposition&profiles=SH123,P1,P2&abc="))
        // Only the last report is compared, so anything the failed attempt left earlier in the
        // list does not matter.
        assertEquals(OnDeckRequest.SelfHandleShownRequest(campaign, "PremiumPropositionWebviewStoppage"), requests.last())
    }

    private val collector = MockWebServer()

    @After
    fun stopCollector() = collector.shutdown()

    @Test
    fun batteryCampaignStartsThePowerLayerAndNudgeCampaignArmsTheNudge() {
        // The Snowplow events go to this machine.
        collector.start()
        // The collector address is given as host:port of the local server.
        System.setProperty("snowplow.collector", "${collector.hostName}:${collector.port}")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As MyApplication's start does, so that the Snowplow trackers have their context.
        TrackingHelper.initializeAppilicationContext(host.application)
        val prefs = AppPreferenceHelper(host.application)
        val battery = Campaign(CampaignData("battery-1", emptyMap()), Campaign.Content("{}"))
        val payload = """{"specialpromoname":"BatteryOptimizationStoppage"}"""

        BatteryOptimizationHandler(
            onDeckUseCase, CampaignDictionary().apply { replaceCampaign(battery) }, prefs,
            PowerOptimisationTrackingSnowplow(SnowPlowKafkaTracker(prefs))
        ).handlePayload(payload, host)

        // The power layer is started as a plain activity, not for a result.
        assertEquals(PowerOptimizeLayerActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertEquals(listOf(OnDeckRequest.SelfHandleShownRequest(battery, "BatteryOptimizationStoppage")), requests)

        // On fresh preferences the nudge is not yet armed.
        assertFalse(prefs.canShowNotificationPermissionNudge())
        val nudge = Campaign(CampaignData("nudge-1", emptyMap()), Campaign.Content("{}"))
        NotificationNudgeHandler(onDeckUseCase, CampaignDictionary().apply { replaceCampaign(nudge) }, prefs)
            .handlePayload("not json", host)
        // The nudge handler arms the flag even though its payload did not parse.
        assertTrue(prefs.canShowNotificationPermissionNudge())
        // A payload that does not parse reports the campaign with no promo name.
        assertEquals(OnDeckRequest.SelfHandleShownRequest(nudge, ""), requests.last())
        // It opens no screen, unlike the battery handler.
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun noHeldCampaignStartsNothingAndAPayloadWithoutLandingUrlClosesThePage() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        // The dictionary is empty, so no campaign is held: nothing starts and nothing is reported.
        CsatWebStoppageHandler(onDeckUseCase, CampaignDictionary()).handlePayload(payload, host)
        assertNull(shadowOf(host).nextStartedActivityForResult)
        assertTrue(requests.isEmpty())

        // Builds the page directly from a payload that has no landing_url.
        val intent = android.content.Intent(host, StopPageActivity::class.java)
            .putExtra("promotional_stop_page", """{"specialpromoname":"PremiumCsat"}""")
            .putExtra("type_of_stoppage", AppConstants.PROMO_LAYER.CSAT_WEB.ordinal)
        // The page is already finishing by the end of setup.
        assertTrue(Robolectric.buildActivity(StopPageActivity::class.java, intent).setup().get().isFinishing)
    }
}
