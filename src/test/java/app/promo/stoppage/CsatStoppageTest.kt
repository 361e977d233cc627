/*
 * Runs the free customer-satisfaction stop page through the real on-deck handler, in-app handler
 * and resolvers, with a mock HTTP server behind them. openCsatStopPage registers a FreeCsat
 * campaign and asks the on-deck handler to show an in-app. It then starts the StopPageActivity
 * that results and checks the page's first request: the survey load from the landing URL, carrying
 * the token. Each test enqueues two responses in order: first the survey with survey_no 77, then
 * the reply to the answer post. The test then rates, submits and checks where the page ends: a
 * thank-you screen, an error toast with the survey still shown, or the rate-us prompt.
 */
package app.promo.stoppage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import app.onboarding.promo.LayerHandler
import app.onboarding.promo.RoutingOnDeckResolver
import app.onboarding.promo.StoppageOnDeckResolver
import app.ondeck.campaign.CampaignDictionary
import app.ondeck.campaign.OnDeckHandlerImpl
import app.ondeck.campaign.OnDeckRequest
import campaign.Campaign
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.ondeck.repository.OnDeckRepositoryImpl
import com.zalvara.android.feature.ondeck.repository.PremiumPropositionRepository
import com.zalvara.android.feature.ondeck.tracking.IOnDeckTracking
import com.zalvara.android.feature.rate_us.RateusRateBarFragment
import com.zalvara.android.feature.stoppage.StopPageActivity
import com.zalvara.android.feature.stoppage.ThankyouStoppageFragment
import com.zalvara.android.feature.stoppage.csat.free.CustomerSatifactionFreeFragment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import inapp.ContextProvider
import inapp.InAppNavigator
import inapp.OnDeckInAppHandler
import inapp.PayloadHandler
import mv.CampaignData
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.StartRunner

/**
 * MoEngage hands the FreeCsat campaign to the self-handled listener that the on-deck handler registered for the
 * in-app layer; the stop page it opens loads the survey from the campaign's URL and posts the member's answer.
 */
@RunWith(StartRunner::class)
class CsatStoppageTest {

    /**
     * A new server for each test instance; it hands out enqueued responses in the order requests
     * arrive, so the enqueue order in each test matters.
     */
    private val api = MockWebServer()

    @After
    fun stopApi() {
        api.shutdown()
        System.clearProperty("api.base.url")
    }

    private fun openCsatStopPage(): StopPageActivity {
        // Points the app at this test's server before anything below sends a request.
        System.setProperty("api.base.url", api.url("/").toString())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Both requests the page makes must carry this token as the abc query parameter.
        val prefs = AppPreferenceHelper.getInstance(host.application).apply { abcToken = "token-1" }
        val dictionary = CampaignDictionary()
        val tracking = object : IOnDeckTracking {
            override fun trackEvent(eventName: String, triggerPoint: String) {}
            override fun trackEvent(eventName: String, attrs: Map<String, Any>) {}
        }
        // The on-deck handler as the component builds it, in the experiment's bucket B (the component reads A).
        val onDeck = OnDeckHandlerImpl(prefs, tracking, ExperimentBucket.B, OnDeckRepositoryImpl(prefs, host.application), dictionary)
        val none = object : PayloadHandler<String> {
            override fun handlePayload(payload: String, context: Context) = fail("not this stoppage")
        }
        // Only the fifth slot holds the CSAT handler; every other slot fails the test if it is
        // reached.
        val stoppages = StoppageOnDeckResolver(
            none, none, none,
            object : PayloadHandler<Map<String, Any>> {
                override fun handlePayload(payload: Map<String, Any>, context: Context) = fail("not this stoppage")
            },
            CsatWebStoppageHandler(onDeck, dictionary), none, none, none, none, prefs,
            object : PremiumPropositionRepository {
                override suspend fun fetchPremiumProposition() = throw AssertionError("not this stoppage")
            },
            none
        )
        // The fallback declines every campaign, so only the stoppage resolver can open a page.
        val fallback = object : LayerHandler<Campaign> {
            override fun handle(data: Campaign, contextProvider: ContextProvider) = false
        }
        val navigator = object : InAppNavigator {
            override fun navigate(context: Context, key: String, vararg extras: String?) {}
            override fun onAdvertisementClicked(context: Context, custom_pairs: Map<String, Any>?) {}
            override fun onAstroBannerClicked(context: Context, custom_pairs: Map<String, Any>?) {}
        }
        val inApp = OnDeckInAppHandler(host, tracking, dictionary, RoutingOnDeckResolver(stoppages, fallback), navigator)
            .apply { setActivity(host) }

        // The landing URL ends in ?, so any parameters added to it start right after the survey
        // path.
        mu.a_2.b.a().addSelfHandledCampaign(Campaign(CampaignData("csat-1", emptyMap()), Campaign.Content(
            """{"specialpromoname":"FreeCsat","landing_url":"${api.url("/csat/survey")}?"}""")))
        // Showing an in-app for MainActivity is what brings the campaign to the CSAT handler
        // through the in-app handler built above.
        onDeck.handle(OnDeckRequest.ShowInApp(inApp, null, null, "MainActivity"))

        val started = shadowOf(host).nextStartedActivityForResult
        // The CSAT stop page is started for a result with request code 11, as the web CSAT test
        // also expects.
        assertEquals(11, started.requestCode)
        val page = Robolectric.buildActivity(StopPageActivity::class.java, started.intent).setup().get()
        // Blocks until the page sends its first request, which uses up the first enqueued
        // response.
        val survey = api.takeRequest()
        assertEquals("/csat/survey", survey.requestUrl!!.encodedPath)
        assertEquals("token-1", survey.requestUrl!!.queryParameter("abc"))
        // The progress bar turning GONE marks the survey as loaded. waitFor gives up after 200
        // rounds of about 25 ms, roughly five seconds.
        waitFor { page.findViewById<View>(R.id.pb_csat).visibility == View.GONE }
        return page
    }

    /** Rates the page 2 stars, which asks what went wrong, and submits the answer. */
    private fun answer(page: StopPageActivity) {
        // Two stars is a rating that shows the feedback field, which the next lines depend on.
        rate(page, 2f)
        val feedback = page.findViewById<EditText>(R.id.et_csat_feedback)
        assertEquals(View.VISIBLE, feedback.visibility)
        feedback.setText("Too few matches nearby")
        page.findViewById<View>(R.id.btn_csat_submit).performClick()
    }

    private fun rate(page: StopPageActivity, stars: Float) {
        val rateBar = page.findViewById<RatingBar>(R.id.rb_csat)
        // Calls the listener directly with fromUser true, as if the member had moved the bar.
        rateBar.onRatingBarChangeListener.onRatingChanged(rateBar, stars, true)
    }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 1..200) {
            // Idling in each round lets main-thread callbacks posted by background work run before
            // the condition is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("the page did not get there")
    }

    @Test
    fun theFreeCsatCampaignsStopPagePostsTheSurveyAndThanksTheMember() {
        // The first response answers the survey load, the second answers the post of the member's
        // answer.
        api.enqueue(MockResponse().setBody("""{"data":{"survey_no":"77"}}"""))
        api.enqueue(MockResponse().setBody("""{"data":{}}"""))
        val page = openCsatStopPage()

        answer(page)
        // This gets the answer post; the survey load was already taken in openCsatStopPage.
        val posted = api.takeRequest()
        assertEquals("POST", posted.method)
        assertEquals("/stop-page/save-csat-survey", posted.requestUrl!!.encodedPath)
        assertEquals("token-1", posted.requestUrl!!.queryParameter("abc"))
        val body = posted.body.readUtf8()
        // The post repeats the survey number received at load time and sends the rating and the
        // suggestion as strings.
        assertTrue(body, body.contains("\"survey_no\":\"77\""))
        assertTrue(body, body.contains("\"rating\":\"2\""))
        assertTrue(body, body.contains("\"suggestion\":\"Too few matches nearby\""))

        // The thank-you fragment appears only after the post has been answered with success.
        waitFor { page.supportFragmentManager.fragments.any { it is ThankyouStoppageFragment } }
        page.findViewById<View>(R.id.btn_thankyou_done).performClick()
        assertTrue(page.isFinishing)
        // Done finishes the page with RESULT_OK, which reaches the host under request code 11.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }

    @Test
    fun aRefusedSurveyKeepsThePageAndSaysSo() {
        api.enqueue(MockResponse().setBody("""{"data":{"survey_no":"77"}}"""))
        // A 500 reply makes the answer post fail.
        api.enqueue(MockResponse().setResponseCode(500))
        val page = openCsatStopPage()

        answer(page)
        assertEquals("/stop-page/save-csat-survey", api.takeRequest().requestUrl!!.encodedPath)
        val refused = page.getString(R.string.cs_msg_failed_to_submit_customer_feedback)
        waitFor { ShadowToast.getTextOfLatestToast() == refused }
        // After the failure the survey fragment is the only one left, so no thank-you screen was
        // added.
        assertTrue(page.supportFragmentManager.fragments.single() is CustomerSatifactionFreeFragment)
        assertFalse(page.isFinishing)
    }

    @Test
    fun aHighRatingEndsOnTheRateUsPromptWhoseRateNowOpensTheStore() {
        api.enqueue(MockResponse().setBody("""{"data":{"survey_no":"77"}}"""))
        api.enqueue(MockResponse().setBody("""{"data":{}}"""))
        val page = openCsatStopPage()

        rate(page, 5f)
        // At five stars the feedback field stays hidden and submit goes ahead with the rating
        // alone.
        assertEquals(View.GONE, page.findViewById<View>(R.id.et_csat_feedback).visibility)
        page.findViewById<View>(R.id.btn_csat_submit).performClick()
        // The single takeRequest here gets the post, because the survey load was taken earlier.
        val body = api.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"rating\":\"5\""))

        waitFor { page.supportFragmentManager.fragments.any { it is RateusRateBarFragment } }
        page.findViewById<View>(R.id.btn_rateus_rate_now).performClick()
        val store = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Rate now opens the app's own store listing through a market: VIEW intent.
        assertEquals("market://details?id=${page.packageName}", store.dataString)
        // Choosing to rate also marks the rating prompt as concluded in the member's preferences.
        assertTrue(AppPreferenceHelper.getInstance(page.application).appRatingPreference.isConcluded)
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }
}
