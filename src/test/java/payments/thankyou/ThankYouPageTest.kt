/*
 * Runs one MockWebServer for the whole class and points the api.base.url property at it. The
 * server answers thank-you page requests with whatever the current test put in answer and records
 * each requested path. Each test builds a ThankYouNavigator from an experiment bucket and a proxy
 * eligibility, and checks which activity the navigator's intent names. It then starts that
 * activity and pumps the main looper until rows or a toast appear. In these tests, bucket B with
 * an ineligible member opens ThankYouPageActivity, bucket B with an eligible one opens the case B
 * page, and bucket A opens ImprovedThankYouActivity.
 */
package payments.thankyou

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.appcompat.app.AppCompatActivity
import app.bluetick.eligibility.BlueTickEligibility
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.payment.thank_you.ImprovedThankYouActivity
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.screens.thank_you_page.ui.ThankYouPageActivity
import com.zalvara.payments.screens.thank_you_page.ui.ThankYouPageActivityCaseB
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.StartRunner
import thankyou.ThankYouNavigator

/**
 * After a paid order the payment screens open the page that ThankYouNavigator (the order navigator that PaymentModule binds)
 * picks for the member: its content asks the thank-you page API (a stand-in server here) for the order and lists its rows.
 */
@RunWith(StartRunner::class)
class ThankYouPageTest {
    companion object {
        private val server = MockWebServer()
        /**
         * Shared by all tests and replaced by each one before it opens a page. It is a 404 until
         * the first test sets its own.
         */
        private var answer = MockResponse().setResponseCode(404)
        /**
         * Paths of answered thank-you requests. The list is kept across tests, so checks look only
         * at the last entry.
         */
        private val asked = mutableListOf<String>()

        @BeforeClass @JvmStatic
        fun serve() {
            server.dispatcher = object : Dispatcher() {
                // Only paths under /api/pages/thank-you/ get the current answer and are recorded;
                // any other path gets a 404.
                override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.path!!.startsWith("/api/pages/thank-you/")) answer.also { asked += request.path!! }
                    else MockResponse().setResponseCode(404)
            }
            server.start()
            // Set once before the first test, so every page in the class shares this server's base
            // URL.
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            // Cleared before shutdown, so later test classes do not inherit this class's URL.
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    // The member's blue-tick eligibility after a premium payment, as the test gives it.
    private fun eligibility(eligible: Boolean) = Proxy.newProxyInstance(
        BlueTickEligibility::class.java.classLoader, arrayOf(BlueTickEligibility::class.java)) { _, _, _ -> eligible } as BlueTickEligibility

    /**
     * Renders each row of the order list as name=value from its two text views, in layout order.
     * An empty list gives no rows, which the tests use as the not-loaded-yet signal.
     */
    private fun rows(page: AppCompatActivity): List<String> =
        page.findViewById<LinearLayout>(R.id.order_item_list_linear_layout).children.map {
            it.findViewById<TextView>(R.id.item_name_text_view).text.toString() + "=" + it.findViewById<TextView>(R.id.item_value_text_view).text
        }.toList()

    /**
     * Checks the navigator's pick before starting the page, then idles the main looper up to 100
     * times with a 50 ms sleep between rounds, about 5 seconds in all. The sleeps let the network
     * call finish off the main thread. If until never holds, the page is returned anyway and the
     * assertions fail on it.
     */
    private fun <T : AppCompatActivity> open(navigator: ThankYouNavigator, type: Class<T>, until: (T) -> Boolean): T {
        val intent = navigator.createIntent(app, "ORD1", "#FF5A60")
        assertEquals(type.name, intent.component!!.className)
        val page = Robolectric.buildActivity(type, intent).setup().get()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(page)) return page
            Thread.sleep(50)
        }
        return page
    }

    @Test
    fun thePaidOrderIsSummedUpAndContinueGoesHome() {
        // One Gold plan item at 4500, a discount of 500 and a total of 4000. The checks below
        // expect these amounts, not the without-GST ones, which are 3814, 424 and 686 of GST.
        answer = (MockResponse().setBody("""{"data":{"order_id":"ORD1","crm_no":"1800-22-33","mode_of_payment":"Card",
            "product":"Gold","duration":"3 Months","auto_renewal_text":"","order_items":[{"name":"Gold plan","amount":"4500",
            "amount_without_gst":"3814"}],"gst_amount":"686","gst_text":"GST","discount":"500","discount_without_gst":"424",
            "amount":"4000","currency":"inr","personalized_product":false}}"""))
        val page = open(ThankYouNavigator(ExperimentBucket.B, eligibility(false)), ThankYouPageActivity::class.java) { rows(it).isNotEmpty() }

        // The order id travels as the order_id query parameter after the thank-you path.
        assertTrue(asked.toString(), asked.last().endsWith("?order_id=ORD1"))
        val rows = rows(page)
        // The first three rows come from order_id, mode_of_payment, and product with its duration
        // in brackets.
        assertEquals(listOf("Order Id=ORD1", "Payment Mode=Card", "Selected Plan=Gold (3 Months)"), rows.take(3))
        // Amount rows are matched only by prefix and suffix, so the currency formatting between
        // them is not checked.
        assertTrue(rows.toString(), rows[3].startsWith("Gold plan=") && rows[3].endsWith("4500"))
        assertTrue(rows.toString(), rows[4].startsWith("Discount=(-) ") && rows[4].endsWith("500"))
        assertTrue(rows.toString(), rows[5].startsWith("Total Amount=") && rows[5].endsWith("4000"))
        assertEquals("1800-22-33", page.findViewById<TextView>(R.id.sales_phone_number_text_view).text.toString())

        page.findViewById<TextView>(R.id.continue_button).performClick()
        // Continue starts MainActivity and finishes the page.
        val home = shadowOf(page).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // The default is true, so this fails both when the extra is missing and when it is true.
        assertFalse(home.getBooleanExtra("SHOULD_CHECK_ELIGIBILITY_FOR_BLUE_TICK_PITCHING", true))
        assertTrue(page.isFinishing)
    }

    @Test
    fun aMemberDueTheBlueTickGetsCaseBWhoseContinuePitchesIt() {
        // A 500 makes the load fail, so the wait is on a toast rather than on rows.
        answer = (MockResponse().setResponseCode(500))
        val page = open(ThankYouNavigator(ExperimentBucket.B, eligibility(true)), ThankYouPageActivityCaseB::class.java) {
            ShadowToast.getTextOfLatestToast() != null
        }
        // The page could not be loaded: a toast says so and no summary shows.
        assertEquals("Unable to load data...", ShadowToast.getTextOfLatestToast())
        assertFalse(page.findViewById<android.view.View>(R.id.order_details_card_view).isVisible)

        page.findViewById<TextView>(R.id.continue_button).performClick()
        // Here the default is false, so the extra must be both present and true.
        assertTrue(shadowOf(page).nextStartedActivity.getBooleanExtra("SHOULD_CHECK_ELIGIBILITY_FOR_BLUE_TICK_PITCHING", false))
    }

    @Test
    fun otherBucketsGetTheImprovedThankYouPage() {
        // No order items, an empty product and a null personalized_product, so no plan or discount
        // rows should appear.
        answer = (MockResponse().setBody("""{"data":{"order_id":"ORD1","crm_no":"1800","mode_of_payment":"UPI","product":"",
            "duration":"","auto_renewal_text":"","order_items":[],"gst_amount":"0","gst_text":"","discount":"0",
            "discount_without_gst":"0","amount":"999","currency":"inr","personalized_product":null}}"""))
        // The login stores the member's login (MemberRepositoryImpl); the improved page's older SOA handler reads it.
        com.zalvara.android.data.preference.PreferenceUtil(app).setPreference("logger_memberlogin", "FM1")
        // Bucket A gets the improved page even though this member is eligible.
        val page = open(ThankYouNavigator(ExperimentBucket.A, eligibility(true)), ImprovedThankYouActivity::class.java) { rows(it).isNotEmpty() }
        // No plan, no discount: the order id, the payment mode and the total.
        assertEquals(3, rows(page).size)
        // Unlike the other page, this one puts the stored login FM1 in the path before the
        // order_id query.
        assertTrue(asked.toString(), asked.last().endsWith("/FM1?order_id=ORD1"))
        assertEquals("Payment Mode=UPI", rows(page)[1])
        // The currency code inr shows as the rupee sign before the amount.
        assertEquals("Total Amount=₹999", rows(page)[2])
        assertEquals("1800", page.findViewById<TextView>(R.id.sales_phone_number_text_view).text.toString())
    }
}
