/*
 * Starts the real MainActivity under StartRunner, with one MockWebServer for the whole class, and
 * checks what each self-handled campaign opens. mainScreen sets the server's answers, the member's
 * preferences and an empty experiment store. It then builds a first MainActivity so the login
 * refresh stores the experiments, registers the campaign, and builds the second MainActivity that
 * each test inspects. waitFor drives the main looper until a condition holds, since the
 * experiments, the offer and the sheets arrive asynchronously. paths records every request the
 * server saw, for the checks and for waitFor's failure message.
 */
package app.ondeck.campaign

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.json4.parseStopPageData
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import campaign.Campaign
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.evredor_layer.ui.EvredorBottomSheet
import com.zalvara.android.feature.notification_permission.on_dr_screen.PermissionLayerOnDRLandingBottomSheet
import com.zalvara.android.feature.stoppage.StopPageActivity
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import mv.CampaignData
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.StartRunner
import java.time.Duration
import java.util.Collections

/**
 * The main screen registers its on-deck listener with MoEngage each time it shows. A campaign that MoEngage holds for the
 * member reaches its stoppage in the on-deck experiment's bucket B, which the backend's experiments answer gives at the
 * login refresh and the next main screen reads: there the FreeCsat campaign opens the CSAT stop page, and the
 * OptimizeEvredor campaign the evredor offer (its own experiment's bucket B) or else the payment page, the contextual
 * notification permission campaign its sheet (its experiment's bucket C, notifications off), the accept celebration its
 * banner.
 */
@RunWith(StartRunner::class)
class MainScreenCampaignTest {

    companion object {
        // The component's API client takes the stand-in's URL when the application starts.
        private val api = MockWebServer()

        @BeforeClass @JvmStatic
        fun standIn() {
            // Started, and the property set, before any test, so the application reads this
            // server's URL when it starts; stop undoes both once all tests have run.
            api.start()
            System.setProperty("api.base.url", api.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            api.shutdown()
            System.clearProperty("api.base.url")
        }
    }

    /**
     * Synchronized because the dispatcher adds paths on the server's threads while the test reads
     * them on the main thread.
     */
    private val paths: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * valid_till is now in epoch seconds plus 3 × 86,400, three days ahead, so the offer has not
     * expired; the totals agree, 3500 plus 630 GST making 4130.
     */
    private val offer = """{"data":{"valid_till":${System.currentTimeMillis() / 1000 + 3 * 86_400},"product_name_text":"Gold",
        "product_duration_text":"3 months","currency":"INR","product_price_without_gst":5000,"final_price_without_gst":3500,
        "discount_percentage":30,"addons":[],"total_amount_without_gst":3500,"total_gst_amount":630,"total_amount":4130,
        "product_code":"GOLD3","discount_code":"EVR30","record_id":9}}"""
    /**
     * Its details give EvredorQ4, which the payment page receives as specialPromoName, while the
     * content's specialpromoname becomes paymentSource.
     */
    private val evredor = Campaign(CampaignData("evredor-1", emptyMap()), Campaign.Content("""{"specialpromoname":"OptimizeEvredor"}"""),
        Campaign.Details("EvredorQ4"))

    /** The main screen that shows once the member's experiments are answered, with MoEngage holding the campaign. */
    private fun mainScreen(experiments: String, campaign: Campaign): MainActivity {
        // The experiments path is matched by prefix so any query string still matches, and the
        // offer path is matched exactly; every other request gets 404.
        api.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths += request.path!!
                return when {
                    request.path!!.startsWith("/api/config/ab-exp/SH7") -> MockResponse().setBody("""{"campaigns":$experiments}""")
                    request.path == "/api/evredor/SH7" -> MockResponse().setBody(offer)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        val prefs = PreferenceUtil(RuntimeEnvironment.getApplication())
        prefs.setPreference("abc", "T1")
        // SH7 is the member login that the dispatcher matches in its paths.
        prefs.setPreference(PreferenceUtil.MEMBER_LOGIN, "SH7")
        val helper = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        // memberInfo is set too, so both preference stores hold the same member login.
        helper.memberInfo = helper.memberInfo.apply { memberLogin = "SH7" }
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("experimentStore", 0)
        // commit writes synchronously, so the wait below cannot see experiments left by an earlier
        // test.
        stored.edit().clear().commit()

        // This first screen only starts the login refresh and is not returned.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The login refresh asks the member's experiments, which the app keeps (ExperimentStore).
        waitFor { stored.getString("experimentData", "")!!.contains("moengage") }
        mu.a_2.b.a().addSelfHandledCampaign(campaign)
        // Built after the experiments are stored and the campaign is registered, so this screen
        // reads both.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 20 seconds, running the main looper's posted work before each check and
        // sleeping 50 ms between rounds.
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("not there in time; requests: $paths")
    }

    @Test
    fun aCampaignHandedToMoEngageOpensItsStopPageOnTheMainScreen() {
        val main = mainScreen("""{"moengage":{"bucket":"B"}}""", Campaign(CampaignData("csat-3", emptyMap()),
            Campaign.Content("""{"specialpromoname":"FreeCsat","landing_url":"https://survey.example/csat?"}""")))

        // The stop page is started for a result, and its data arrives as a string under
        // promotional_stop_page that parseStopPageData reads.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(StopPageActivity::class.java.name, started.intent.component!!.className)
        assertEquals(11, started.requestCode)
        val landing = started.intent.getStringExtra("promotional_stop_page")!!.parseStopPageData()!!.landing_url
        // The campaign's landing URL ends in ?, and the app appends the abc parameter after it;
        // the URL doubles as the assertion's failure message.
        assertTrue(landing, landing!!.startsWith("https://survey.example/csat?abc="))
    }

    @Test
    fun theEvredorCampaignShowsTheOfferInItsExperimentAndClosesOnTheCross() {
        val main = mainScreen("""{"moengage":{"bucket":"B"},"optimize_evredor":{"bucket":"B"}}""", evredor)

        // The sheet can be added before the offer request answers, so the wait is on its
        // responseModel and not just its tag.
        waitFor { (main.supportFragmentManager.findFragmentByTag("EvredorBottomSheet") as EvredorBottomSheet?)?.responseModel != null }
        val sheet = main.supportFragmentManager.findFragmentByTag("EvredorBottomSheet") as EvredorBottomSheet
        val view = sheet.requireView()
        assertTrue(view.findViewById<TextView>(R.id.evredor_top_title).text.startsWith("Offer valid till "))
        assertEquals("Total Amount", view.findViewById<TextView>(R.id.evredor_bottom_title).text.toString())
        assertEquals("\u20b93,500", view.findViewById<TextView>(R.id.evredor_bottom_subtitle).text.toString())
        // The product and its savings (5000 less 3500).
        assertEquals(2, view.findViewById<RecyclerView>(R.id.evredor_recycler_view).adapter!!.itemCount)

        // Clicking the badge closes the sheet, and the wait ends once its tag is gone.
        view.findViewById<View>(R.id.evredor_image_badge).performClick()
        waitFor { main.supportFragmentManager.findFragmentByTag("EvredorBottomSheet") == null }
    }

    @Test
    fun outsideItsExperimentTheEvredorCampaignOpensThePaymentPageUnderItsPromoName() {
        val main = mainScreen("""{"moengage":{"bucket":"B"},"optimize_evredor":{"bucket":"A"}}""", evredor)

        var started: android.content.Intent? = null
        // Each poll takes the next started intent off the queue, so activities started before the
        // payment page are skipped over.
        waitFor { started = shadowOf(main).nextStartedActivity; started?.component?.className == ProductsAndPaymentsActivity::class.java.name }
        assertEquals("OptimizeEvredor", started!!.getStringExtra("paymentSource"))
        assertEquals("EvredorQ4", started!!.getStringExtra("specialPromoName"))
        // Outside the experiment no evredor sheet is shown.
        assertTrue(main.supportFragmentManager.findFragmentByTag("EvredorBottomSheet") == null)
    }

    @Test
    fun theContextualCampaignAsksForNotificationsInItsExperimentWhileTheyAreOff() {
        val app = RuntimeEnvironment.getApplication()
        // Notifications are turned off before the screen starts, since the campaign shows its
        // sheet only while they are off.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val main = mainScreen("""{"moengage":{"bucket":"B"},"contextual_layer":{"bucket":"C"}}""", Campaign(CampaignData("ctx-1", emptyMap()),
            Campaign.Content("""{"specialpromoname":"ContextualNotificiationPermission"}""")))

        val tag = PermissionLayerOnDRLandingBottomSheet::class.java.simpleName
        // Waits for the sheet's view, not only its tag, so its buttons can be read.
        waitFor { main.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        // The sheet marks the layer shown for the member.
        waitFor { "/api/pages/notification-contextual-screen/SH7" in paths }
        val view = main.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        assertEquals("Allow notifications", view.findViewById<TextView>(R.id.btn_allow_location_access).text.toString())
        // Maybe later dismisses the sheet, which the wait confirms by its tag going away.
        view.findViewById<View>(R.id.txt_maybe_later).performClick()
        waitFor { main.supportFragmentManager.findFragmentByTag(tag) == null }
    }

    @Test
    fun theAcceptCelebrationCampaignShowsItsBannerForAWhile() {
        mainScreen("""{"moengage":{"bucket":"B"}}""", Campaign(CampaignData("accept-2", emptyMap()),
            Campaign.Content("""{"specialpromoname":"AcceptCelebration"}""")))

        // The toast is already showing when mainScreen returns, with no wait needed.
        assertEquals("Congratulations on your new connection!", ShadowToast.getTextOfLatestToast())
        // Advancing the main looper two seconds is enough for the app to cancel the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled)
    }
}
