/*
 * Drives the ad banner feature end to end under Robolectric. A banner list served over HTTP fills
 * the shared banner cache. The banners are then placed into a list of profiles, bound by the
 * banner delegate in a real RecyclerView, and clicked. The setup method must run first in each
 * test because the configuration, the tracking context and the logged-in member are read by every
 * later step. The server addresses go into system properties before the Dagger component is built
 * and are cleared after each test. The second test skips the network and checks that a row holder
 * rebound to another banner acts on the banner bound last.
 */
package ad.banner

import adbanner.AdClickReporter
import adbanner.AdClickSink
import adbanner2.AdBannerConfig
import adbanner2.CoreServiceFactory
import advertisement.banner.AdBannerDelegate
import advertisement.banner.AdBannerListItem
import advertisement.banner.createAdBannerDelegate
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di4.EmptyMarker
import app.di4.MarkerProvider
import app.di5.InjectorHolder
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.repo.network.AdvertisementBannerRepoFactory
import com.zalvara.android.feature.advertisement_banner.presentation.advertisement_banner.activity.AdBannerWebViewActivity
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.initializers.DaggerInitializer
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import galderix.GaldeRixLauncher
import kotlinx.coroutines.Dispatchers
import lorrimex.CtaTracker
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog
import payment.launch.PaymentLauncher
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import javax.inject.Provider

// The banner content comes from the commerce service; the inbox list places its banner, the delegate
// shows it, and a form banner opens the ad web view after the member's consent. Running on
// its own Application, the test builds the Dagger component, gives the trackers their context and serves
// the component as the screens' marker, as MyApplication's start does.
@RunWith(RobolectricTestRunner::class)
@Config(application = AdBannerTest.App::class)
class AdBannerTest {
    /** The application as MyApplication.provideMarker serves the screens: the component is their marker. */
    class App : Application(), MarkerProvider {
        /**
         * Reads the holder on each call, so screens created after the setup method see the
         * component that DaggerInitializer built there.
         */
        override fun provideMarker(): EmptyMarker = InjectorHolder.injector
    }

    /**
     * Both servers start when the test instance is constructed, before the setup method runs, so
     * their addresses exist when the properties are set. JUnit makes a new instance for each test,
     * so each test gets its own servers.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Only this server's host and port are passed on, not a full URL.
     */
    private val collector = MockWebServer().apply { start() }
    /**
     * A getter rather than a stored value, so it always reads the application Robolectric created
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var prefs: AppPreferenceHelper

    @Before
    fun loggedInMember() {
        // The properties are set before DaggerInitializer runs, so both addresses exist by the
        // time the component and trackers are created.
        System.setProperty("api.base.url", server.url("/").toString())
        System.setProperty("snowplow.collector", "${collector.hostName}:${collector.port}")
        DaggerInitializer(app)
        TrackingHelper.initializeAppilicationContext(app)
        prefs = AppPreferenceHelper.getInstance(app)
        // This login appears at the end of both request paths that the first test checks.
        prefs.setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7" })
        // Resetting the flag makes the consent dialog appear on the first click; the first test
        // later checks that continuing sets it again.
        prefs.setRedirectionConsentShown(false)
        // Clears the banner cache shared across tests, so awaitBanner waits for this test's fetch
        // instead of returning on a leftover banner.
        AdBannerConfig.updateBanner(null)
    }

    @After
    fun stop() {
        // Shutting the servers down and clearing the properties keeps the next test's servers and
        // addresses apart from this test's.
        server.shutdown()
        collector.shutdown()
        System.clearProperty("api.base.url")
        System.clearProperty("snowplow.collector")
    }

    /**
     * Only the first banner targets the accepted inbox, is a form, and carries a campaign and
     * consent message, so it is the one expected in the list and in the click report.
     */
    private val banners = """{"data":{"advertisement_data":[
        {"image":"https://img.example/acme.png","redirection_link":"https://form.example/lead","page":"accepted_inbox",
         "brand":"Acme","type":"form","campaign":"acme-q4","consent_title":"Leave for Acme?",
         "consent_message":"Acme will receive your name"},
        {"image":"https://img.example/b.png","redirection_link":"https://b.example","page":"nowhere","brand":"B","type":"external_link"}]}}"""

    /**
     * No native banner is expected, so the launcher throws if the helper ever tries to launch one.
     */
    private val helper = AdBannerHelper(object : GaldeRixLauncher {
        override fun launch(context: android.content.Context, bundle: android.os.Bundle) = error("not a native banner")
    })

    /**
     * Each call builds a new configuration on the component's Retrofit instance. All four
     * dispatcher slots share Dispatchers.IO, so the fetch runs off the test thread and must be
     * polled for. The bucket argument feeds only the second Provider; the first always yields A.
     */
    private fun config(bucket: ExperimentBucket = ExperimentBucket.A): AdBannerConfig {
        val remote = AdvertisementBannerRepoFactory.newInstance(prefs, InjectorHolder.injector.retrofit) { emptyMap() }
        return CoreServiceFactory.newInstance(prefs, Dispatchers.IO.let { AppCoroutineDispatchers(it, it, it, it) },
            helper, remote, Provider { ExperimentBucket.A }, Provider { bucket }, app)
    }

    private fun awaitBanner() {
        // Polls every 20 ms for up to 10 seconds; on timeout it returns quietly, and the
        // takeRequest or assertions that follow fail instead.
        val until = System.currentTimeMillis() + 10_000
        while (AdBannerConfig.cachedBanner == null && System.currentTimeMillis() < until) Thread.sleep(20)
    }

    @Test
    fun theInboxShowsTheServedBannerAndAFormBannerOpensTheWebViewAfterConsent() {
        // Queued before the refresh, so the refresh's request receives this banner list.
        server.enqueue(MockResponse().setBody(banners))
        val config = config()
        config.refreshAds()
        awaitBanner()
        // takeRequest returns null if no request arrives within five seconds, and the !! then
        // throws.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/single-commerce/v1/commerce/ME7", request.requestUrl!!.encodedPath)
        assertEquals("advertisement_data", request.requestUrl!!.queryParameter("ad_property_sets"))

        // The accepted inbox: six profiles, the banner goes in at position 4.
        val profiles: List<ListItem> = (1..6).map { ProfileId("P$it") }
        // Six profiles plus one banner gives 7; the second served banner is for another page, so
        // it adds nothing here.
        val items = helper.addBannersAt(profiles, ScreenName.ACCEPTED_INBOX)
        assertEquals(7, items.size)
        val banner = items[4] as AdBannerListItem.AddBanner
        assertEquals("Acme", banner.thirdParty)
        assertEquals(Type.FORM, banner.type)

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tracker = CtaTracker(SnowPlowKafkaTracker(prefs), prefs)
        // A dynamic proxy implements PaymentLauncher so that any call on it throws; a form banner
        // must not reach the payment path.
        val payments = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentLauncher::class.java)) { _, _, _ ->
            error("a form banner opens no payment")
        } as PaymentLauncher
        // The adapter holds only the banner item, so the row under test is child 0 of the list.
        val adapter = ListDelegationAdapter<List<ListItem>>(
            createAdBannerDelegate(host, tracker, "accepted_inbox_advertisment_banner_clicked", AdClickReporter(config),
                paymentsFlowLauncher = payments, preferenceHelper = prefs)
        ).apply { this.items = listOf(items[4]) }
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }
        host.setContentView(list)
        // Measuring and laying out by hand makes the RecyclerView create and bind its first row
        // now, without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals(View.GONE, row.findViewById<View>(R.id.btnClose).visibility)

        // This one click produces both effects checked below: a confirmation request to the server
        // and the consent dialog.
        row.findViewById<View>(R.id.addv_image_).performClick()
        // The click is confirmed to the commerce service.
        val confirmation = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/single-commerce/v1/leads/redirection/ME7", confirmation.requestUrl!!.encodedPath)
        // The source is the upper-case screen name, while the brand and campaign come from the
        // served banner.
        assertEquals("""{"data":{"source":"ACCEPTED_INBOX","brand":"Acme","campaign":"acme-q4"}}""", confirmation.body.readUtf8())

        // The consent dialog comes first; continuing records it and opens the form.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Acme will receive your name", shadowOf(dialog).message.toString())
        // No activity may start before consent is given.
        assertNull(shadowOf(host).nextStartedActivity)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs work posted by the button handler before the flag and the
        // started activity are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.isRedirectionConsentShown())
        val started = shadowOf(host).nextStartedActivity
        assertEquals(AdBannerWebViewActivity::class.java.name, started.component!!.className)

        // Builds the web view screen from the exact intent the click started, so the form's
        // address must travel inside that intent.
        val page = Robolectric.buildActivity(AdBannerWebViewActivity::class.java, started).setup().get()
        assertEquals("https://form.example/lead", shadowOf(page.findViewById<WebView>(R.id.add_webview)).lastLoadedUrl)
    }

    // My Zalvara's feed binds a banner row made for one banner (the astro card) to another: a click reports and
    // opens the banner that the row shows now.
    @Test
    fun aMyZalvaraBannerRowBoundToAnotherBannerOpensThatBanner() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val reported = mutableListOf<String>()
        // Records only the brand of each reported click, so the assertion can tell which banner
        // the click acted on.
        val sink = object : AdClickSink {
            override fun reportAdClick(source: String, brand: String, campaign: String) {
                reported += brand
            }
            override fun clearAdClick() {}
        }
        val tracker = CtaTracker(SnowPlowKafkaTracker(prefs), prefs)
        val payments = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentLauncher::class.java)) { _, _, _ ->
            error("a link banner opens no payment")
        } as PaymentLauncher
        // The two banners differ only in brand and in the image and address built from it; both
        // are external links for the same screen.
        fun banner(brand: String) = AdvertisementBannerContent("https://img.example/$brand.png", "https://$brand.example/",
            brand, ScreenName.MY_ZALVARA, Type.EXTERNAL_LINK, "", "", "", "", null)
        // Inflated with a parent only for layout parameters and never attached, since the test
        // uses just the holder's view lookups and click.
        val row = LayoutInflater.from(host).inflate(R.layout.add_banner_item_delegate, FrameLayout(host), false)
        val holder = AdBannerDelegate.AdBannerHolder(banner("astro"), tracker, sink, payments, prefs, true)
        holder.bindView(row)
        // The holder was created for the astro banner; binding the acme delegate into that same
        // holder is the rebinding under test.
        AdBannerDelegate(banner("acme"), tracker, sink, payments, prefs, false).bind(holder)

        row.findViewById<View>(R.id.addv_image_).performClick()
        // There is exactly one report, for the banner bound last, not for the one the holder was
        // created with.
        assertEquals(listOf("acme"), reported)
        // The external link opens as an activity whose data is the bound banner's address.
        assertEquals("https://acme.example/", shadowOf(host).nextStartedActivity.dataString)
    }
}
