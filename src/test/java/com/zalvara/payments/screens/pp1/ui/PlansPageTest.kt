/*
 * Drives the plans page and the payment step end to end in Robolectric, with HTTP calls answered
 * by a MockWebServer. Its dispatcher records each request in asked and answers by path. The
 * companion's volatile fields let a test swap one endpoint's answer before it opens a screen, and
 * freeMember resets them all before each test. Screens are reached through the main activity's
 * Premium tab, the tab fragment in a bare host, or ProductsPaymentLauncher, and settle polls until
 * background answers have been drawn. Assertions then read views, started intents and recorded
 * request bodies, such as the submitted cart and the placed order.
 */
package com.zalvara.payments.screens.pp1.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import app.payment.res2.ViewIds
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.payment.thank_you.ImprovedThankYouActivity
import com.zalvara.android.feature.payment.ConsumptionHelpAndSupportActivity
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.DrameVioContainerFragment
import com.zalvara.payments.screens.consumption_screen.ConsumptionFlowFragment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2
import com.zalvara.payments.screens.pp2.auto_renew_opt_out_dialog.AutoRenewOptOutBottomSheet
import com.zalvara.payments.screens.thank_you_page.ui.ThankYouPageActivity
import com.zalvara.payments.screens.pp1.ui.redirect_to_msite.PaymentRedirectionBottomSheet
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import payment.launch.ProductsPaymentLauncher
import start.StartRunner
import java.util.concurrent.CopyOnWriteArrayList
import `in`.juspay.services.HyperServices

/**
 * The plans page (pp1) as the program reaches it: a free member's Premium tab, and the plans screen that an upgrade
 * pitch (an ad banner) opens through ProductsPaymentLauncher. It shows the plans that the plans API (a stand-in server
 * here) answers; a picked plan's cart is submitted and the payment step opens.
 */
@RunWith(StartRunner::class)
class PlansPageTest {
    /**
     * Shared by every test: the server is started once in serve and stopped in stop. Any answer a
     * test changes must therefore be put back before the next test, which freeMember does.
     */
    companion object {
        private val server = MockWebServer()
        /**
         * Filled on the server's dispatcher thread while tests read it on the test thread, hence a
         * copy-on-write list. Asserts use single on a path, so a screen that asks twice for the
         * same page fails the test.
         */
        private val asked = CopyOnWriteArrayList<RecordedRequest>()
        /**
         * Written by tests and read by the dispatcher thread, so each answer is volatile. A null
         * answer means the dispatcher builds its default for that path. cart has no null default
         * and is set back to success before each test.
         */
        @Volatile private var cart = MockResponse().setBody("""{"data":{"success":true}}""")
        @Volatile private var page: MockResponse? = null
        @Volatile private var membership: MockResponse? = null
        @Volatile private var cartPage: MockResponse? = null
        @Volatile private var downTime: MockResponse? = null
        @Volatile private var order: MockResponse? = null
        @Volatile private var addons: MockResponse? = null
        // More experiments' buckets in the member's experiments answer (after a comma), as a test gives them.
        @Volatile private var experiments = ""

        /**
         * One mode-of-payment entry, with Juspay payment on and checkout payment off. The id is
         * what the placed order sends as mopid, for example 2 for UPI.
         */
        private fun mode(id: Int, category: String, mode: String) =
            """{"id":$id,"category":"$category","mode":"$mode","checkout_payment":false,"juspay_payment":true}"""

        /**
         * The default cart answer: cart C77 for SEL3, 7500 after discount from 8500, the pay text
         * the step shows as its total, and six modes whose order is the order of the step's
         * headings. Two tests edit this string by exact replacement, so changing its text can make
         * those replacements do nothing.
         */
        private val cartPageBody = """{"data":{"cart_details":{"id":"C77","duration":3,"price":"8500","discounted_amount":7500,
            "extra_discount_amount":0,"actual_currency":"INR","product_code":"SEL3","product_name":"Select","offer_details":[],
            "country":"India","is_personalized_product":true},"gst_summary_texts":{"pay_text":"Pay Rs 7500","gst_text":"incl. GST"},
            "mode_of_payment":[${mode(1, "CREDIT_CARD", "CREDIT_CARD")},${mode(2, "UPI", "UPI")},${mode(3, "NET_BANKING", "NETBANKING")},
            ${mode(4, "PAYTM", "PAYTM")},${mode(5, "PAYPAL", "PAYPAL")},${mode(6, "EMI", "EMI")}],"customer_details":{"ip":"127.0.0.1"}}}"""

        /**
         * An amount object whose formatted text is Rs before the number, so 7500 shows as Rs 7500.
         * That is the text price reads from the plan rows.
         */
        private fun amount(value: Int) = """{"amount":$value,"formattedAmount":"Rs $value","amountWithoutGst":$value,
            "formattedAmountWithoutGst":"Rs $value","gstAmount":0,"formattedGstAmount":"Rs 0"}"""

        /**
         * One plan: the list price is the sale price plus 1000, and the monthly price is the sale
         * price divided by the months with integer division. For example, plan("SEL6", 6, 12000)
         * lists 13000 and gives 2000 a month. The discount code is D plus the product code, which
         * the DSEL3 assertion relies on.
         */
        private fun plan(code: String, months: Int, price: Int) = """{"name":"Select","productCode":"$code","discountCode":"D$code",
            "priceAmountDetail":${amount(price + 1000)},"salePriceAmountDetail":${amount(price)},
            "pricePerMonthAmountDetail":${amount(price / months)},"allowDiscount":true,"offerType":"NONE",
            "productSubText":"$months Months","discountText":"Save Rs 1000","showSpecialText":false,"showHighlightingTag":false,
            "currency":"INR","unformattedCurrency":"INR","productBenefits":[],"isPersonalized":true,"isGstApplied":false}"""

        /**
         * The default plans answer: one premium plan and two personalized plans, which become the
         * two plan rows that many tests wait for. refundToolTip and customerSupportPhone feed the
         * tooltip and FAQ assertions. The PTP tests prefix isPTP by replacing the opening of the
         * title key, and answerPremiumPlans replaces the premium array by its exact text.
         */
        private val plans = """{"title":"Choose your plan","layerColor":"#FF5A60","formattedCurrency":"Rs","unformattedCurrency":"INR",
            "offerDetails":{"showTicker":false,"type":"NONE","currentTime":0,"validTill":0},"customerSupportPhone":"1800-11","refundToolTip":"Refund in 7 days","premiumMembershipProducts":[${plan("GOLD3", 3, 4500)}],
            "personalizedMembershipProducts":[${plan("SEL3", 3, 7500)},${plan("SEL6", 6, 12000)}],
            "personalizedSelectProducts":[],"personalizedVipProducts":[]}"""

        /**
         * Runs once before the class. It installs the dispatcher, starts the server and publishes
         * the server's root URL in the api.base.url system property, which stop clears.
         */
        @BeforeClass @JvmStatic
        fun serve() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // Every request is recorded before it is answered, including those that get a
                    // 404. Tests can therefore assert both what was asked and what was not.
                    asked += request
                    // Matching is on the encoded path only. Query parameters such as source or
                    // order_id never change which answer is chosen.
                    return when (request.requestUrl!!.encodedPath) {
                        "/api/pages/membership-details/FM1" -> membership ?: MockResponse().setBody("""{"data":{"status_code":200,"userType":"free",
                            "isVip":false,"showOrderSummary":false,"contacts":{"used":0,"total":0},"sequence":[],
                            "membershipInfo":{"name":"","currency":"INR","discountCode":"","renewalDays":0,"validFrom":"","validTill":"",
                            "duration":0},"futureMembershipInfo":[]}}""")
                        "/api/pages/getpayment/FM1" -> page ?: MockResponse().setBody(plans)
                        "/api/pages/submitcart/FM1" -> cart
                        "/api/pages/addons/FM1" -> addons ?: MockResponse().setResponseCode(404)
                        "/api/pages/getcart/FM1" -> cartPage ?: MockResponse().setBody(cartPageBody)
                        "/api/pages/placeorder" -> order ?: MockResponse().setBody(
                            """{"data":{"orderId":"ORD9","formData":"{\"client_auth_token\":\"tkn\"}","statusCode":200}}""")
                        "/api/payment/mop-downtime-messaging/FM1" -> downTime ?: MockResponse().setBody("""{"data":{"mode_of_payment":[
                            {"id":"3","mode":"NETBANKING","category":"NET_BANKING","text":"Some banks are slow",
                            "banks":[{"bank_code":"NB_SBI","bank_name":"State Bank of India","text":"State Bank of India is slow"}]}]}}""")
                        "/api/pages/thank-you/FM1" -> MockResponse().setBody("""{"data":{"order_id":"ORD9","crm_no":"1800-11",
                            "mode_of_payment":"Net Banking","product":"Select","duration":"3 Months","auto_renewal_text":"","order_items":[],
                            "gst_amount":"0","gst_text":"","discount":"0","discount_without_gst":"0","amount":"7500","currency":"inr",
                            "personalized_product":true}}""")
                        "/api/pages/gateway-response" -> MockResponse().setBody(
                            """{"data":{"url":"http://native_app_fake_url/thankyou?orderid=ORD9"}}""")
                        "/api/pages/ptp/FM1" -> MockResponse().setBody("""{"data":{"advisor_name":"Asha","advisor_number":"1800-22",
                            "currency":"INR","expiry_timestamp":${System.currentTimeMillis() / 1000 + 7200},"product_tenure":3,"name":"Select",
                            "product_code":"SEL3","discount_code":"DPTP","total_save":1000,"total_amount":6500,"total_amount_without_gst":6500,
                            "total_gst_amount":0,"product_amount":7500,"record_id":42,"product_addons_list":[]}}""")
                        "/api/pages/cancel-ptp/FM1" -> MockResponse().setBody("""{"data":{"affected_rows":1}}""")
                        "/api/config/ab-exp/FM1" -> MockResponse().setBody("""{"campaigns":{"CA001126":{"bucket":"A"}$experiments}}""")
                        "/api/lookup" -> MockResponse().setBody("""{"data":{"netbanking_banks":[{"bank_code":"NB_HDFC","bank_name":"HDFC Bank"},
                            {"bank_code":"NB_SBI","bank_name":"State Bank of India"},{"bank_code":"NB_YES","bank_name":"Yes Bank"}]}}""")
                        "/api/pages/emidetails/FM1" -> MockResponse().setBody("""{"data":{"banks":[{"bank_name":"HDFC Bank",
                            "bank_code":"HDFC","emi_options":[]},{"bank_name":"ICICI Bank","bank_code":"ICICI","emi_options":[{"tenure":3,
                            "interest_rate":12.0,"cart_default":{"principal_amount":7500,"interest":120,"total_emi":7620,"per_month_emi":2540}}]}]}}""")
                        else -> MockResponse().setResponseCode(404)
                    }
                }
            }
            server.start()
            // Set after start, so the URL carries the port the server was given.
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            // Cleared before shutdown, so later reads of the property no longer find the stopped
            // server's address.
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    /**
     * The Robolectric application of the running test; preferences are written through it here and
     * in the tests.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freeMember() {
        // Clearing first makes each test's single, any and none checks count only its own
        // requests.
        asked.clear()
        // Every overridable answer goes back to its default, because the companion outlives each
        // test. An empty experiments string leaves campaign CA001126 as the only entry of the
        // experiments answer.
        cart = MockResponse().setBody("""{"data":{"success":true}}""")
        page = null
        membership = null
        cartPage = null
        downTime = null
        order = null
        addons = null
        experiments = ""
        // Each test starts as the free member FM1, the login that ends most of the paths the
        // dispatcher answers.
        AppPreferenceHelper.getInstance(app).apply {
            setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "FM1"; premiumStatus = "false" })
            // The helper outlives each test's application: the consumption flow is off unless a test turns it on.
            setEnableConsumptionPayment(false)
        }
        // The login stores the member's login here too (MemberRepositoryImpl): the older SOA handlers read it.
        com.zalvara.android.data.preference.PreferenceUtil(app).setPreference("logger_memberlogin", "FM1")
    }

    /**
     * Polls up to 100 times. Each round drains the main looper, then measures and lays out the
     * root at exactly 1080 by 4000 pixels so RecyclerViews create their child views, then checks
     * until. Between rounds it sleeps 50 ms so answers arriving on background threads can land,
     * about five seconds in all. If the condition never holds it returns quietly and the next
     * assertion fails. settle(root) { true } is a single pass.
     */
    private fun settle(root: View, until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 4000)
            // until is checked after the layout pass, so it sees freshly attached children.
            if (until()) return
            Thread.sleep(50)
        }
    }

    /**
     * Looked up as nullable, so polling before the plans list exists yields an empty list instead
     * of throwing. Only children attached by the last layout pass are counted.
     */
    private fun planRows(root: View): List<View> = root.findViewById<RecyclerView?>(R.id.selectPlansListRecyclerView)
        ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()

    private fun price(row: View) = row.findViewById<TextView>(R.id.planPriceTextView).text.toString()

    /** The plans screen as an ad banner's upgrade pitch opens it. */
    private fun plansScreenFromAnAdBanner(): ProductsAndPaymentsActivity {
        // A plain activity hosts the launcher call. The launcher's started intent is then taken
        // from it and used to build the plans activity, so whatever the launcher put in that
        // intent reaches the screen under test.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ProductsPaymentLauncher().launchPayment(host, "app_ad_banner", PaymentReferralModel("banner", "inbox", "inbox", ""))
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(ProductsAndPaymentsActivity::class.java, intent).setup().get()
    }

    /**
     * The tab fragment is hosted in a bare FragmentActivity, not the main activity. It must hold
     * exactly one child fragment, the plans page, which single enforces.
     */
    @Test
    fun aFreeMembersPremiumTabShowsThePlansTheServerAnswers() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = DrameVioContainerFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val root = host.window.decorView
        // Two rows means the personalized plans SEL3 and SEL6 were drawn; the default answer's
        // premium plan does not become a row.
        settle(root) { planRows(root).size == 2 }

        val page = tab.childFragmentManager.fragments.single() as ProductDetailFragment
        assertEquals("app_premium_bottom_nav", page.requireArguments().getString("paymentSource"))
        // The tab passes its payment source both in the fragment arguments and in the source query
        // parameter of the single plans request.
        val request = asked.single { it.requestUrl!!.encodedPath == "/api/pages/getpayment/FM1" }
        assertEquals("app_premium_bottom_nav", request.requestUrl!!.queryParameter("source"))
        assertEquals("Choose your plan", page.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        // The sale prices 7500 and 12000 as amount formats them, in the order of the personalized
        // products.
        assertEquals(listOf("Rs 7500", "Rs 12000"), planRows(root).map(::price))
        assertEquals("3 Months", planRows(root)[0].findViewById<TextView>(R.id.planDurationTextView).text.toString())

        // Under the plans, the matches guarantee (the premium tab's); its info icon shows the page's refund terms.
        val guarantee = root.findViewById<View>(R.id.cv_plans_details).parent as View
        assertEquals("Our Matches Guarantee on every Premium plan", guarantee.findViewById<TextView>(R.id.tv_heading).text.toString())
        guarantee.findViewById<View>(R.id.imageView_match_guarantee_tooltip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog text is the refundToolTip of the plans answer.
        assertEquals("Refund in 7 days", org.robolectric.shadows.ShadowDialog.getLatestDialog()
            .findViewById<TextView>(R.id.tooltip_txt).text.toString())

        // Last, the FAQ with the page's support number (an INR page); a tapped question opens its answer.
        val list = root.findViewById<RecyclerView>(R.id.rv_product_details)
        // The FAQ is the last item of the page list. Scrolling there makes the list bind it, and
        // the wait for four questions then covers the FAQ's own list.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle(root) { root.findViewById<RecyclerView?>(R.id.rv_fqas)?.childCount == 4 }
        // customerSupportPhone of the plans answer.
        assertEquals("1800-11", root.findViewById<TextView>(R.id.tv_phone_number).text.toString())
        val question = root.findViewById<RecyclerView>(R.id.rv_fqas).getChildAt(1)
        assertEquals("What offers and discounts can I avail?", question.findViewById<TextView>(R.id.tvFaqHeader).text.toString())
        question.performClick()
        settle(root) { true }
        // The row at index 1 is looked up again after the pass instead of reusing question, so the
        // expanded state is read from whatever view the list now holds there.
        val answer = root.findViewById<RecyclerView>(R.id.rv_fqas).getChildAt(1).findViewById<View>(R.id.tvFaqDesc)
        assertEquals(View.VISIBLE, answer.visibility)
    }

    /** Two premium plans, Gold and Diamond, the server marking Diamond as the default. */
    private fun answerPremiumPlans() {
        // Renames the two plans by replacing the quoted Select. Only Diamond gets defaultSelected,
        // added right after isGstApplied, and joinToString then turns isPersonalized off on both.
        val premium = listOf(plan("GOLD3", 3, 4500).replace("\"Select\"", "\"Gold\""),
            plan("DIA6", 6, 9000).replace("\"Select\"", "\"Diamond\"").replace("\"isGstApplied\":false", "\"isGstApplied\":false,\"defaultSelected\":true"))
            .joinToString(",") { it.replace("\"isPersonalized\":true", "\"isPersonalized\":false") }
        // The original premium array is found by its exact text, built by the same plan call as in
        // plans, and swapped for the two new plans. Every other field of the plans answer stays.
        page = MockResponse().setBody(plans.replace("\"premiumMembershipProducts\":[${plan("GOLD3", 3, 4500)}]", "\"premiumMembershipProducts\":[$premium]"))
    }

    /** A tap on the first plan's dot (of two); the cards settle. */
    private fun tapFirstDot(root: View) {
        // The up event lands at a quarter of the indicator's width, inside its left half, where
        // the first of the two dots is.
        val dots = root.findViewById<View>(R.id.indicator)
        // The event has down time and event time 0, x as above, y 10 and no meta state. Only an up
        // event is sent.
        dots.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, dots.width / 4f, 10f, 0))
        // Twenty steps of 100 ms move the main looper clock two seconds in all, with a layout pass
        // each, so the scroll to the tapped card can finish.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); settle(root) { true } }
    }

    @Test
    fun thePremiumTabShowsThePremiumPlanCardsAndADotTapMovesToItsCard() {
        answerPremiumPlans()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DrameVioContainerFragment()).commitNow()
        val root = host.window.decorView
        // A lambda, so each read finds the plans carousel anew instead of holding a null looked up
        // before it existed.
        val cards = { root.findViewById<RecyclerView?>(R.id.rv_plans) }
        settle(root) { (cards()?.childCount ?: 0) > 0 }

        // One card a premium plan, opening on the plan the server marks as the default.
        val list = cards()!!
        val manager = list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        // Reads the name and price of the first fully visible card. If no card is fully visible,
        // the position is -1 and the non-null assertion on the view holder fails.
        val shown = { manager.findFirstCompletelyVisibleItemPosition().let { position -> list.findViewHolderForAdapterPosition(position)!!
            .itemView.let { listOf(it.findViewById<TextView>(R.id.tv_product_name), it.findViewById<TextView>(R.id.tv_price)) }
            .map { it.text.toString() } } }
        // The same two seconds of clock and layout as tapFirstDot, so the carousel can finish
        // scrolling to the server's default.
        val scrolled = { repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); settle(root) { true } } }
        scrolled()
        assertEquals(2, list.adapter!!.itemCount)
        // Diamond at 9000, though it is second in the answer, because it carries defaultSelected.
        assertEquals(listOf("Diamond", "Rs 9000"), shown())

        // A tap on the first plan's dot brings its card to the middle.
        tapFirstDot(root)
        // After the tap, Gold at 4500, the first card.
        assertEquals(listOf("Gold", "Rs 4500"), shown())
    }

    /**
     * Here the plans screen comes from the ad banner, not the tab, and its continue button sits
     * inside the page list under the cards.
     */
    @Test
    fun theContinueUnderThePremiumCardsGoesOnWithTheCardInTheMiddle() {
        answerPremiumPlans()
        val plans = plansScreenFromAnAdBanner()
        val root = plans.window.decorView
        val list = { root.findViewById<RecyclerView>(R.id.rv_product_details) }
        // The add-ons request is awaited as well, because continue is pressed soon after. A tap
        // made while the add-ons load waits on them, as orderSummaryOfTheFirstPlan describes.
        settle(root) { (root.findViewById<RecyclerView?>(R.id.rv_plans)?.childCount ?: 0) > 0 &&
            asked.any { it.requestUrl!!.encodedPath == "/api/pages/addons/FM1" } }
        // The server's default is Diamond; the member moves to Gold and continues under the cards.
        tapFirstDot(root)
        list().findViewById<View>(R.id.btn_upgrade_continue).performClick()
        val screen = paymentStepStartedBy(plans)
        // The cart names the card in the middle after the tap, GOLD3, not the server's default
        // DIA6.
        val body = asked.single { it.requestUrl!!.encodedPath == "/api/pages/submitcart/FM1" }.body.readUtf8()
        assertTrue(body, body.contains("\"product_code\":\"GOLD3\""))
        assertEquals("GOLD3", (screen.intent.getSerializableExtra("orderSummaryDetails") as OrderSummaryDetails).productCode)
    }

    /** The payment step's own screen, as the payment navigator starts it from the plans screen (the pp2 control bucket). */
    private fun paymentStepStartedBy(plans: ProductsAndPaymentsActivity): PaymentModesActivity {
        // Waits until the plans screen has started something, then takes that intent. It requires
        // the intent to name PaymentModesActivity before building that activity from it, so the
        // intent's order details reach the step.
        settle(plans.window.decorView) { shadowOf(plans).peekNextStartedActivity() != null }
        val intent = shadowOf(plans).nextStartedActivity
        assertEquals(PaymentModesActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(PaymentModesActivity::class.java, intent).setup().get()
    }

    /**
     * A click picks the first row, SEL3. Without it, continue submits the default pick SEL6, as
     * aRefusedCartKeepsThePlansAndSaysSo shows.
     */
    @Test
    fun aPickedPlanIsAddedToTheCartAndThePaymentStepOpens() {
        val plans = plansScreenFromAnAdBanner()
        val root = plans.window.decorView
        settle(root) { planRows(root).size == 2 && asked.any { it.requestUrl!!.encodedPath == "/api/pages/addons/FM1" } }
        // The plans request carries the launcher's source and the referral's location as query
        // parameters.
        val page = asked.single { it.requestUrl!!.encodedPath == "/api/pages/getpayment/FM1" }.requestUrl!!
        assertEquals("app_ad_banner", page.queryParameter("source"))
        assertEquals("inbox", page.queryParameter("x-evtloc"))

        planRows(root)[0].performClick()
        settle(root) { true }
        root.findViewById<View>(R.id.continueButton).performClick()
        val screen = paymentStepStartedBy(plans)
        // The step's fragment arrives after the activity is set up, so its appearance in the
        // fragment container is awaited before reading it.
        settle(screen.window.decorView) { screen.supportFragmentManager.findFragmentById(ViewIds.fragment_container) is PaymentProcessorFragment }

        val body = asked.single { it.requestUrl!!.encodedPath == "/api/pages/submitcart/FM1" }.body.readUtf8()
        assertTrue(body, body.contains("\"product_code\":\"SEL3\""))
        val step = screen.supportFragmentManager.findFragmentById(ViewIds.fragment_container) as PaymentProcessorFragment
        val order = step.requireArguments().getSerializable("orderSummaryDetails") as OrderSummaryDetails
        // DSEL3 is D plus the product code, as plan builds it, and the formatted amount is the
        // 7500 sale price.
        assertEquals(listOf("SEL3", "DSEL3", "Rs 7500", "app_ad_banner"),
            listOf(order.productCode, order.discountCode, order.formattedAmount, order.paymentSource))
        // Back closes the step's screen, back to the plans.
        screen.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Back finishes the step's activity; the plans activity beneath is not checked.
        assertTrue(screen.isFinishing)
    }

    /** The plans screen with an add-on for the first plan: the plan picked, continue opens the order summary sheet. */
    private fun orderSummaryOfTheFirstPlan(): Pair<ProductsAndPaymentsActivity, android.app.Dialog> {
        // Add-on ZC1 is offered for SEL3 only and ticked by default, so picking the first row is
        // what brings an order summary with an add-on.
        addons = MockResponse().setBody("""{"data":{"addon_products":{"ZC1":{"product_code":"ZC1","amount":999,
            "amount_without_gst":999,"amount_gst":0,"currency":"INR","description":"Zalvara Care","tooltip_text":"",
            "default_selected":true}},"product_addons_list":{"SEL3":["ZC1"]}}}""")
        val plans = plansScreenFromAnAdBanner()
        val root = plans.window.decorView
        settle(root) { planRows(root).size == 2 && asked.any { it.requestUrl!!.encodedPath == "/api/pages/addons/FM1" } }
        planRows(root)[0].performClick()
        settle(root) { true }
        root.findViewById<View>(R.id.continueButton).performClick()
        // Continue opens a dialog here, not an activity; the latest dialog stays null until one is
        // shown.
        settle(root) { org.robolectric.shadows.ShadowDialog.getLatestDialog() != null }
        // A tap while the add-ons load waits for their page state on a rendezvous channel; when their answer lands on
        // the IO thread just before the wait begins, the signal is lost (as in the program) and the member taps again.
        if (org.robolectric.shadows.ShadowDialog.getLatestDialog() == null) root.findViewById<View>(R.id.continueButton).performClick()
        // The summary is ready only once its cart contents have rows.
        settle(root) { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<View?>(R.id.cart_contents)
            ?.let { (it as ViewGroup).childCount > 0 } == true }
        // Returns the latest dialog, the summary sheet, with its plans screen.
        return plans to org.robolectric.shadows.ShadowDialog.getLatestDialog()
    }

    @Test
    fun withAddOnsAPickedPlanOpensTheOrderSummaryWithItsAddOns() {
        val (plans, sheet) = orderSummaryOfTheFirstPlan()
        // The summary: the plan, its savings and the add-on, ticked by default, in the total.
        val addon = sheet.findViewById<ViewGroup>(R.id.cart_contents).getChildAt(0)
        assertEquals("Zalvara Care", addon.findViewById<TextView>(R.id.tv_info).text.toString())
        val total = sheet.findViewById<TextView>(R.id.tv_total_amount_value).text.toString()
        // Plan plus ticked add-on: 7500 + 999 = 8499, accepted with or without a thousands
        // separator.
        assertTrue(total, total.contains("8,499") || total.contains("8499"))
        // No cart is submitted while the summary is only open; Proceed submits it.
        assertTrue(asked.none { it.requestUrl!!.encodedPath == "/api/pages/submitcart/FM1" })

        // Proceed submits the plan's cart with the ticked add-on and opens the payment step for it.
        sheet.findViewById<View>(R.id.btn_proceed).performClick()
        val screen = paymentStepStartedBy(plans)
        val body = asked.single { it.requestUrl!!.encodedPath == "/api/pages/submitcart/FM1" }.body.readUtf8()
        // The submitted body names both the plan and the add-on code.
        listOf("\"product_code\":\"SEL3\"", "ZC1").forEach { assertTrue(body, body.contains(it)) }
        val order = screen.intent.getSerializableExtra("orderSummaryDetails") as OrderSummaryDetails
        assertEquals(listOf("ZC1"), order.selectedAddons.map { it.code })
    }

    @Test
    fun inTheRedirectFlowTheOrderSummarySendsTheMemberToPayOnTheWebsite() {
        // With consumption payment on and the redirect page name, Proceed leads to the redirect
        // sheet instead of the payment step.
        AppPreferenceHelper.getInstance(app).apply { setEnableConsumptionPayment(true); setConsumptionPaymentPageName("redirect") }
        // A first order: the member has no membership to renew (as the login's membership details store it).
        com.zalvara.android.data.preference.PreferenceUtil(app).setPreference("is_renew_membership", false)
        val (plans, summary) = orderSummaryOfTheFirstPlan()
        summary.findViewById<View>(R.id.btn_proceed).performClick()
        val tagged = { plans.supportFragmentManager.findFragmentByTag("payment_redirection_bottom_sheet") as? PaymentRedirectionBottomSheet }
        // The sheet is found by its tag; a non-null view means it has been created and shown.
        settle(plans.window.decorView) { tagged()?.view != null }

        // The cart was submitted; the sheet, not the payment step, follows, and its button opens the first order's payout page.
        assertEquals(1, asked.count { it.requestUrl!!.encodedPath == "/api/pages/submitcart/FM1" })
        // peekNextStartedActivity leaves the queue as it is, so the intent the sheet's button
        // starts is the next one taken.
        assertEquals(null, shadowOf(plans).peekNextStartedActivity())
        tagged()!!.requireView().findViewById<View>(R.id.btn_continue).performClick()
        val page = shadowOf(plans).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, page.action)
        // The browser intent is ACTION_VIEW, and only the redirect page in its data is checked.
        assertTrue(page.dataString!!, page.dataString!!.contains("redirect_page=fo-payout"))
    }

    /** The order summary consumption flow: the plans page's continue submits the cart and shows the consumption sheet. */
    private fun consumptionSheet(): Pair<ProductsAndPaymentsActivity, View> {
        // With the order_summary page name, continue submits the cart and shows the consumption
        // sheet. No row is clicked, so the cart holds the default pick SEL6, as the chat test's
        // product code shows.
        AppPreferenceHelper.getInstance(app).apply { setEnableConsumptionPayment(true); setConsumptionPaymentPageName("order_summary") }
        val plans = plansScreenFromAnAdBanner()
        val root = plans.window.decorView
        settle(root) { planRows(root).size == 2 && asked.any { it.requestUrl!!.encodedPath == "/api/pages/addons/FM1" } }
        root.findViewById<View>(R.id.continueButton).performClick()
        val tagged = { plans.supportFragmentManager.findFragmentByTag("consumption_bottom_sheet") }
        settle(root) { tagged()?.view != null }
        return plans to tagged()!!.requireView()
    }

    @Test
    fun inTheOrderSummaryConsumptionFlowASubmittedCartShowsHowToPayOutsideTheApp() {
        val (plans, sheet) = consumptionSheet()
        // Exactly one cart submission and no started activity: the sheet takes the payment step's
        // place.
        assertEquals(1, asked.count { it.requestUrl!!.encodedPath == "/api/pages/submitcart/FM1" })
        assertEquals(null, shadowOf(plans).peekNextStartedActivity())
        val text = sheet.findViewById<TextView>(R.id.browser_description_text_view).text.toString()
        assertTrue(text, text.contains("Chrome browser"))
    }

    @Test
    fun theConsumptionSheetsChatNowOpensTheHelpAndSupportPageForTheProduct() {
        val (plans, sheet) = consumptionSheet()
        sheet.findViewById<View>(R.id.chat_now_button).performClick()
        val intent = shadowOf(plans).nextStartedActivity
        assertEquals(ConsumptionHelpAndSupportActivity::class.java.name, intent.component!!.className)
        val help = Robolectric.buildActivity(ConsumptionHelpAndSupportActivity::class.java, intent).setup().get()
        val url = shadowOf(help.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl
        // The help page is loaded in the activity's web view. Its URL carries the redirect page,
        // the default pick SEL6 and the fact that a cart exists.
        listOf("redirect_page=help-and-support", "product_code=SEL6", "cart_created=true").forEach { assertTrue(url, url.contains(it)) }
    }

    /**
     * The common road to the payment step: the ad banner's plans screen, continue with the default
     * pick SEL6, then the step's fragment in place. Returns the step's activity and its root view
     * for lookups.
     */
    private fun paymentStep(): Pair<ProductsAndPaymentsActivity, View> {
        val plans = plansScreenFromAnAdBanner()
        val root = plans.window.decorView
        settle(root) { planRows(root).size == 2 && asked.any { it.requestUrl!!.encodedPath == "/api/pages/addons/FM1" } }
        root.findViewById<View>(R.id.continueButton).performClick()
        val screen = paymentStepStartedBy(plans)
        settle(screen.window.decorView) { screen.supportFragmentManager.findFragmentById(ViewIds.fragment_container) is PaymentProcessorFragment }
        return screen to screen.window.decorView
    }

    /**
     * Mode titles in screen order; children without a title view are skipped by mapNotNull.
     */
    private fun modeHeadings(root: View): List<String> = root.findViewById<ViewGroup>(R.id.mop_container).let { list ->
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView?>(R.id.tv_mop_title)?.text?.toString() }
    }

    /** The UPI section of the payment step, opened from its heading, with a UPI address typed and paid. */
    private fun payWithUpiAddress(root: View, address: String) {
        // Waits for the address field first. The section is then opened from the heading titled
        // UPI, and single fails if no heading, or more than one, has that title.
        settle(root) { root.findViewById<View?>(R.id.et_vpa) != null }
        val headings = root.findViewById<ViewGroup>(R.id.mop_container)
        (0 until headings.childCount).map { headings.getChildAt(it) }
            .single { it.findViewById<TextView?>(R.id.tv_mop_title)?.text?.toString() == "UPI" }.performClick()
        // 300 ms of main looper clock lets the section finish opening before the typing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        root.findViewById<TextView>(R.id.et_vpa).text = address
        // btn_next is looked up inside the UPI section, since each payment section has its own
        // button with that id.
        root.findViewById<View>(R.id.upi_mop).findViewById<View>(R.id.btn_next).performClick()
    }

    @Test
    fun aUpiPaymentPlacesTheOrderAndShowsTheGatewaysFailure() {
        val (_, root) = paymentStep()
        payWithUpiAddress(root, "member@okbank")
        settle(root) { ShadowToast.getTextOfLatestToast() != null }

        // The payment gateway (the Juspay stand-in) answers the UPI collect request as failed.
        assertEquals("Something went wrong! Please try again", ShadowToast.getTextOfLatestToast())
        // cart_id is C77 from the cart answer, mopid 2 is the UPI mode's id, and a typed address
        // uses the upi_collect flow.
        val placed = asked.single { it.requestUrl!!.encodedPath == "/api/pages/placeorder" }.body.readUtf8()
        listOf("\"cart_id\":\"C77\"", "\"mopid\":\"2\"", "\"mode\":\"UPI\"", "\"flow\":\"upi_collect\"")
            .forEach { assertTrue(placed, placed.contains(it)) }
        // After the failure the pay button is enabled again, so the member can retry.
        assertTrue(root.findViewById<View>(R.id.upi_mop).findViewById<View>(R.id.btn_next).isEnabled)
    }

    /** The card section of the payment step, opened from its heading, with the card's details typed and paid. */
    private fun payWithCard(root: View, number: String, expiry: String, cvv: String, name: String) {
        // Opens the section titled Credit Card and fills in number, expiry, CVV and name before
        // pressing that section's own Next.
        settle(root) { root.findViewById<View?>(R.id.et_card_number) != null }
        val headings = root.findViewById<ViewGroup>(R.id.mop_container)
        (0 until headings.childCount).map { headings.getChildAt(it) }
            .single { it.findViewById<TextView?>(R.id.tv_mop_title)?.text?.toString() == "Credit Card" }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        root.findViewById<TextView>(R.id.et_card_number).text = number
        root.findViewById<TextView>(R.id.et_expiry).text = expiry
        root.findViewById<TextView>(R.id.et_cvv).text = cvv
        root.findViewById<TextView>(R.id.et_card_name).text = name
        root.findViewById<View>(R.id.credit_card_mop).findViewById<View>(R.id.btn_next).performClick()
    }

    @Test
    fun aCardPaymentPlacesTheOrderAndIsNotPaidByTheGatewayStandIn() {
        val (screen, root) = paymentStep()
        // A 16-digit number, an expiry the form accepts and a three-digit CVV, so the form passes
        // and the order is placed.
        payWithCard(root, "3000000000000004", "1240", "123", "Member Name")
        val pay = root.findViewById<View>(R.id.credit_card_mop).findViewById<View>(R.id.btn_next)
        // The order request together with a re-enabled pay button marks the end of the gateway's
        // answer.
        settle(root) { asked.any { it.requestUrl!!.encodedPath == "/api/pages/placeorder" } && pay.isEnabled }

        val placed = asked.single { it.requestUrl!!.encodedPath == "/api/pages/placeorder" }.body.readUtf8()
        listOf("\"cart_id\":\"C77\"", "\"mopid\":\"1\"", "\"mode\":\"CREDIT_CARD\"").forEach { assertTrue(placed, placed.contains(it)) }
        // The gateway (the Juspay stand-in) names the card's network and answers its transaction as failed: no thank-you
        // page, the step stays.
        settle(root) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong! Please try again", ShadowToast.getTextOfLatestToast())
        // No started activity, so no thank-you page was opened.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun aCardWithATooShortCvvShowsTheCvvErrorAndPlacesNoOrder() {
        val (_, root) = paymentStep()
        // Only the CVV is wrong here: two digits.
        payWithCard(root, "4111111111111111", "1240", "12", "Member Name")
        val cvv = root.findViewById<View>(R.id.credit_card_mop).findViewById<TextInputLayout>(R.id.cvv_layout)
        settle(root) { cvv.error != null }

        // The error sits on the CVV's TextInputLayout, and no order is placed.
        assertEquals("Please enter correct cvv.", cvv.error?.toString())
        assertTrue(asked.none { it.requestUrl!!.encodedPath == "/api/pages/placeorder" })
    }

    /** The thank-you page that the step opened for the paid order ORD9, which sums it up. */
    private fun thankYouPageOpenedBy(screen: Activity): List<String> {
        // Takes the next started intent, requires ImprovedThankYouActivity, builds it and waits
        // for its order rows.
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(ImprovedThankYouActivity::class.java.name, intent.component!!.className)
        val thanks = Robolectric.buildActivity(ImprovedThankYouActivity::class.java, intent).setup().get()
        val rows = thanks.findViewById<ViewGroup>(R.id.order_item_list_linear_layout)
        settle(thanks.window.decorView) { rows.childCount > 0 }
        // RecordedRequest.path includes the query, so this checks that the last thank-you request
        // asked for order ORD9 by its order_id parameter.
        assertEquals("/api/pages/thank-you/FM1?order_id=ORD9", asked.last { it.path!!.startsWith("/api/pages/thank-you/") }.path)
        // The values of the first two rows: here the order id and the mode of payment of the
        // thank-you answer. With fewer than two rows, getChildAt returns null and the call fails.
        return (0..1).map { rows.getChildAt(it).findViewById<TextView>(R.id.item_value_text_view).text.toString() }
    }

    @Test
    fun aCardPaymentThatTheGatewayChargesOpensTheThankYouPage() {
        val (screen, root) = paymentStep()
        // This test's own call has the gateway (the Juspay stand-in) charge the card.
        HyperServices.answerPaid(true)
        // The paid answer is switched back off in finally, so a failed wait does not leave it on
        // for the next test.
        try {
            payWithCard(root, "4111111111111111", "1240", "123", "Member Name")
            settle(root) { shadowOf(screen).peekNextStartedActivity() != null }
        } finally {
            HyperServices.answerPaid(false)
        }
        // ORD9 is the order id of both the placeorder answer and the thank-you answer.
        assertEquals("ORD9", thankYouPageOpenedBy(screen)[0])
    }

    @Test
    fun aCardWithAShortNumberAPastExpiryOrNoNameIsNotPaid() {
        val (_, root) = paymentStep()
        // A short number, a past expiry, a two-digit CVV and a blank name, all at once.
        payWithCard(root, "30000000", "0120", "12", " ")
        // Only the card number error is awaited; the other errors are read right after, from the
        // same pass.
        settle(root) { root.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.card_number_layout).error != null }

        fun error(id: Int) = root.findViewById<com.google.android.material.textfield.TextInputLayout>(id).error?.toString()
        assertEquals(listOf("Please enter the correct card number.", "Please enter correct expiry.", "Please enter the name mentioned in your Card"),
            listOf(error(R.id.card_number_layout), error(R.id.expiry_layout), error(R.id.card_name_layout)))
        // With these errors, no order request is made.
        assertTrue(asked.none { it.requestUrl!!.encodedPath == "/api/pages/placeorder" })
    }

    @Test
    fun aNetBankingPaymentWithAPickedBankPlacesTheOrderAndIsNotPaid() {
        val (screen, root) = paymentStep()
        settle(root) { root.findViewById<View?>(R.id.netbanking_mop) != null }
        val headings = root.findViewById<ViewGroup>(R.id.mop_container)
        (0 until headings.childCount).map { headings.getChildAt(it) }
            .single { it.findViewById<TextView?>(R.id.tv_mop_title)?.text?.toString() == "Net Banking" }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        val section = root.findViewById<View>(R.id.netbanking_mop)
        val spinner = section.findViewById<android.widget.Spinner>(R.id.spinner_bank_list)
        // Four entries: All Banks and the three banks of the bank lookup.
        settle(root) { spinner.adapter?.count == 4 }

        // The gateway's banks from the bank lookup, after "All Banks"; none picked, so Next asks for one.
        val lookup = asked.single { it.requestUrl!!.encodedPath == "/api/lookup" }.requestUrl!!
        assertEquals("netbanking_banks", lookup.queryParameter("fieldset"))
        // The lookup's fq parameter is checked only by contains.
        assertTrue(lookup.queryParameter("fq")!!.contains("juspay"))
        val pay = section.findViewById<View>(R.id.btn_next)
        // With no bank picked, Next shows the section's error and makes no order request.
        pay.performClick()
        assertEquals(View.VISIBLE, section.findViewById<View>(R.id.tv_error).visibility)
        assertTrue(asked.none { it.requestUrl!!.encodedPath == "/api/pages/placeorder" })

        // A bank that the down-time notice names shows its notice; the popular HDFC button picks HDFC, which pays.
        section.findViewById<View>(R.id.rb_sbi).performClick()
        // The warning is the notice text of the bank entry in the down-time answer, under net
        // banking mode id 3.
        val warning = section.findViewById<TextView>(R.id.tv_mop_warning)
        settle(root) { warning.visibility == View.VISIBLE }
        assertEquals("State Bank of India is slow", warning.text.toString())
        // A bank the notice does not name hides the warning again.
        section.findViewById<View>(R.id.rb_hdfc).performClick()
        settle(root) { warning.visibility == View.GONE }
        pay.performClick()
        // Once the order request is seen and the button is enabled again, the gateway's answer has
        // come back.
        settle(root) { asked.any { it.requestUrl!!.encodedPath == "/api/pages/placeorder" } && pay.isEnabled }

        val placed = asked.single { it.requestUrl!!.encodedPath == "/api/pages/placeorder" }.body.readUtf8()
        // mopid 3 is the net banking mode's id in the cart answer.
        listOf("\"cart_id\":\"C77\"", "\"mopid\":\"3\"", "\"mode\":\"NETBANKING\"").forEach { assertTrue(placed, placed.contains(it)) }
        // The gateway (the Juspay stand-in) answers the bank's payment as failed: no thank-you page, the step stays.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // After two more seconds of clock, still no started activity: the step stays open and its
        // button usable.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertTrue(!screen.isFinishing && pay.isEnabled)
    }

    @Test
    fun aNetBankingPaymentThatTheGatewayChargesOpensTheThankYouPageForTheOrder() {
        val (screen, root) = paymentStep()
        settle(root) { root.findViewById<View?>(R.id.netbanking_mop) != null }
        val headings = root.findViewById<ViewGroup>(R.id.mop_container)
        (0 until headings.childCount).map { headings.getChildAt(it) }
            .single { it.findViewById<TextView?>(R.id.tv_mop_title)?.text?.toString() == "Net Banking" }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        val section = root.findViewById<View>(R.id.netbanking_mop)
        // The bank list is loaded before the popular-bank button is clicked.
        settle(root) { section.findViewById<android.widget.Spinner>(R.id.spinner_bank_list).adapter?.count == 4 }
        section.findViewById<View>(R.id.rb_hdfc).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // This test's own call has the gateway (the Juspay stand-in) charge the bank's payment.
        HyperServices.answerPaid(true)
        // The same try/finally as for the card, around the Next click.
        try {
            section.findViewById<View>(R.id.btn_next).performClick()
            settle(root) { shadowOf(screen).peekNextStartedActivity() != null }
        } finally {
            HyperServices.answerPaid(false)
        }
        // The step opens the thank-you page (the control bucket's) for the placed order, which sums it up.
        val intent = shadowOf(screen).nextStartedActivity
        // The same checks as thankYouPageOpenedBy, done inline.
        assertEquals(ImprovedThankYouActivity::class.java.name, intent.component!!.className)
        val thanks = Robolectric.buildActivity(ImprovedThankYouActivity::class.java, intent).setup().get()
        val rows = thanks.findViewById<ViewGroup>(R.id.order_item_list_linear_layout)
        settle(thanks.window.decorView) { rows.childCount > 0 }
        assertEquals("/api/pages/thank-you/FM1?order_id=ORD9", asked.last { it.path!!.startsWith("/api/pages/thank-you/") }.path)
        // Net Banking is the mode in the thank-you answer, which the dispatcher gives the same
        // whatever mode paid.
        assertEquals(listOf("ORD9", "Net Banking"), (0..1).map { rows.getChildAt(it).findViewById<TextView>(R.id.item_value_text_view).text.toString() })
    }

    @Test
    fun anEmiBankPickedInThePaymentStepOpensItsPlans() {
        val (screen, root) = paymentStep()
        settle(root) { root.findViewById<View?>(R.id.emi_mop) != null }
        val headings = root.findViewById<ViewGroup>(R.id.mop_container)
        (0 until headings.childCount).map { headings.getChildAt(it) }
            .single { it.findViewById<TextView?>(R.id.tv_mop_title)?.text?.toString() == "EMI" }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        val section = root.findViewById<View>(R.id.emi_mop)
        val spinner = section.findViewById<android.widget.Spinner>(R.id.spinner_bank_list)
        // Three entries once the EMI details, which list two banks, have been read.
        settle(root) { spinner.adapter?.count == 3 }

        // The member's EMI details list the banks; the popular ICICI button picks ICICI, whose plans open.
        section.findViewById<View>(R.id.rb_icici).performClick()
        // The popular-bank button sets the spinner to the second bank of the EMI details, the one
        // with an EMI option.
        settle(root) { spinner.selectedItem == "ICICI Bank" }
        section.findViewById<View>(R.id.btn_next).performClick()
        // The EMI plans are opened for a result, so the intent is read from
        // nextStartedActivityForResult.
        val intent = shadowOf(screen).nextStartedActivityForResult.intent
        val plans = Robolectric.buildActivity(com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity::class.java,
            intent).setup().get()
        assertEquals("ICICI Bank", plans.findViewById<TextView>(R.id.emi_bank_name).text.toString())
        val rows = plans.findViewById<ViewGroup>(R.id.emi_plans_container)
        // One row per EMI option. For example, 3 months at 12.0: principal 7500 plus interest 120
        // = 7620 in all, and 7620 / 3 = 2540 a month.
        assertEquals(listOf("3 months at 12.0% a year: ₹ 2540 a month, 7620 in all"),
            (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun aPaytmPaymentPlacesTheOrderAndShowsPaytmsFailure() {
        val (_, root) = paymentStep()
        settle(root) { root.findViewById<View?>(R.id.paytm_mop) != null }
        val headings = root.findViewById<ViewGroup>(R.id.mop_container)
        (0 until headings.childCount).map { headings.getChildAt(it) }
            .single { it.findViewById<TextView?>(R.id.tv_mop_title)?.text?.toString() == "Paytm" }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        root.findViewById<View>(R.id.paytm_mop).findViewById<View>(R.id.btn_next).performClick()
        settle(root) { ShadowToast.getTextOfLatestToast() != null }

        // The Paytm stand-in answers the transaction as failed.
        assertEquals("Paytm payments are not available here", ShadowToast.getTextOfLatestToast())
        // mopid 4 is the Paytm mode's id.
        val placed = asked.single { it.requestUrl!!.encodedPath == "/api/pages/placeorder" }.body.readUtf8()
        listOf("\"mopid\":\"4\"", "\"mode\":\"PAYTM\"").forEach { assertTrue(placed, placed.contains(it)) }
    }

    @Test
    fun aPaytmPaymentThatPaytmCompletesIsVerifiedAndOpensTheThankYouPage() {
        // This order answer's formData holds the Paytm fields for order ORD9 and amount 7500,
        // instead of the default answer's client token.
        order = MockResponse().setBody("""{"data":{"orderId":"ORD9","formData":"{\"MID\":\"ZAL01\",\"ORDER_ID\":\"ORD9\",\"TXN_AMOUNT\":\"7500\"}",
            "statusCode":200}}""")
        val (screen, root) = paymentStep()
        settle(root) { root.findViewById<View?>(R.id.paytm_mop) != null }
        val headings = root.findViewById<ViewGroup>(R.id.mop_container)
        (0 until headings.childCount).map { headings.getChildAt(it) }
            .single { it.findViewById<TextView?>(R.id.tv_mop_title)?.text?.toString() == "Paytm" }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        // This test's own call has the Paytm stand-in complete the order's transaction.
        com.paytm.pgsdk.b_2.answerPaid(true)
        // Switched back off in finally, whatever the wait does.
        try {
            root.findViewById<View>(R.id.paytm_mop).findViewById<View>(R.id.btn_next).performClick()
            settle(root) { shadowOf(screen).peekNextStartedActivity() != null }
        } finally {
            com.paytm.pgsdk.b_2.answerPaid(false)
        }
        // Paytm's answer is verified with the backend, whose thank-you address names the order.
        val verified = asked.single { it.requestUrl!!.encodedPath == "/api/pages/gateway-response" }
        // The result is sent to gateway-response with PUT. Its answer's URL names ORD9, and the
        // thank-you page then follows.
        assertEquals("PUT", verified.method)
        val body = verified.body.readUtf8()
        listOf("\"ORDERID\":\"ORD9\"", "\"STATUS\":\"TXN_SUCCESS\"").forEach { assertTrue(body, body.contains(it)) }
        assertEquals("ORD9", thankYouPageOpenedBy(screen)[0])
    }

    @Test
    fun aPayPalPaymentMadeOnPayPalsPageInTheScreenOpensTheThankYouPage() {
        val (screen, root) = paymentStep()
        settle(root) { root.findViewById<View?>(R.id.paypal_mop) != null }
        val headings = root.findViewById<ViewGroup>(R.id.mop_container)
        (0 until headings.childCount).map { headings.getChildAt(it) }
            .single { it.findViewById<TextView?>(R.id.tv_mop_title)?.text?.toString() == "PayPal" }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        // PayPal pays inside the step's own web view, so no placeorder request is made.
        root.findViewById<View>(R.id.paypal_mop).findViewById<View>(R.id.btn_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The web gateway's page opens over the step in the screen's own web view; no order is placed in the app.
        val page = screen.findViewById<android.webkit.WebView>(R.id.webView)
        assertTrue(page.visibility == View.VISIBLE && asked.none { it.requestUrl!!.encodedPath == "/api/pages/placeorder" })
        // Back on the page closes it unpaid and keeps the step; paying again opens the page again.
        screen.onBackPressedDispatcher.onBackPressed()
        settle(root) { ShadowToast.getTextOfLatestToast() != null }
        // Back on the page reports a cancelled transaction, hides the web view and leaves the step
        // open.
        assertEquals("Transaction cancelled. Please try another payment method.", ShadowToast.getTextOfLatestToast())
        assertTrue(page.visibility == View.GONE && !screen.isFinishing)
        root.findViewById<View>(R.id.paypal_mop).findViewById<View>(R.id.btn_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // PayPal's page ends on the thank-you address with its order: the page closes and the thank-you page opens.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "http://native_app_fake_url/thankyou?orderid=ORD9"))
        // The test calls the web view client directly with the thank-you address, and true means
        // the client took over the load. The step then hides the page and starts the thank-you
        // page for the order named in that address.
        settle(root) { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(View.GONE, page.visibility)
        assertEquals("ORD9", thankYouPageOpenedBy(screen)[0])
    }

    @Test
    fun aUpiAppPickedFromTheInstalledOnesPaysWithIt() {
        // A UPI app on the device: an activity that opens upi:// links.
        val wallet = android.content.ComponentName("com.wallet.upi", "com.wallet.upi.PayActivity")
        // The package manager learns an activity labelled Wallet UPI and, next, a filter for
        // ACTION_VIEW with the upi scheme, so a query for upi handlers finds it.
        shadowOf(app.packageManager).addActivityIfNotPresent(wallet).nonLocalizedLabel = "Wallet UPI"
        shadowOf(app.packageManager).addIntentFilterForActivity(wallet,
            android.content.IntentFilter(android.content.Intent.ACTION_VIEW).apply { addDataScheme("upi") })
        val (_, root) = paymentStep()
        // The intent flow card is clicked, and the installed apps are listed below it.
        settle(root) { root.findViewById<View?>(R.id.cv_intent_flow_container) != null }
        root.findViewById<View>(R.id.cv_intent_flow_container).performClick()
        val apps = root.findViewById<ViewGroup>(R.id.upi_app_list_container)
        settle(root) { apps.childCount > 0 }

        // This local app is the chosen UPI app's view; it shadows the test's application field for
        // the rest of the method.
        val app = root.findViewById<ViewGroup>(R.id.installed_upi_apps).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.single { (it as? TextView)?.text?.toString() == "Wallet UPI" } }
        app.performClick()
        settle(root) { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Something went wrong! Please try again", ShadowToast.getTextOfLatestToast())
        val placed = asked.single { it.requestUrl!!.encodedPath == "/api/pages/placeorder" }.body.readUtf8()
        // Paying through an installed app uses the upi_pay flow, not upi_collect.
        assertTrue(placed, placed.contains("\"flow\":\"upi_pay\""))
    }

    @Test
    fun aUpiPaymentWithAnInvalidAddressOrARefusedOrderIsNotPaid() {
        // Order placement fails with 500 for the whole test; it is reached only once the address
        // passes.
        order = MockResponse().setResponseCode(500)
        val (_, root) = paymentStep()
        // An address without an at sign fails the form check.
        payWithUpiAddress(root, "member")
        settle(root) { root.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tl_vpa).error != null }
        assertEquals("Please enter a valid UPI Address",
            root.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tl_vpa).error.toString())
        // The invalid address makes no order request.
        assertTrue(asked.none { it.requestUrl!!.encodedPath == "/api/pages/placeorder" })

        root.findViewById<TextView>(R.id.et_vpa).text = "member@okbank"
        root.findViewById<View>(R.id.upi_mop).findViewById<View>(R.id.btn_next).performClick()
        settle(root) { ShadowToast.getTextOfLatestToast() != null }
        // With a valid address, the 500 from placeorder gives this message.
        assertEquals("Unable to place order. Please try again!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePaymentStepShowsTheSubmittedCartsModesOfPayment() {
        val (_, root) = paymentStep()
        settle(root) { modeHeadings(root).isNotEmpty() }

        // Headings follow the cart answer's mode order, ids 1 to 6.
        assertEquals(listOf("Credit Card", "UPI", "Net Banking", "Paytm", "PayPal", "EMI"), modeHeadings(root))
        // The total is the cart answer's pay text, unchanged.
        assertEquals("Pay Rs 7500", root.findViewById<TextView>(R.id.total_amount_text_view).text.toString())
        // The plans page submitted the cart; the step only reads it.
        assertEquals(1, asked.count { it.requestUrl!!.encodedPath == "/api/pages/submitcart/FM1" })
    }

    @Test
    fun aRefusedCartPageShowsTheServersMessageAndNoModes() {
        // A 410 with an error message: the step shows the server's message and no modes.
        cartPage = MockResponse().setResponseCode(410).setBody("""{"error":{"status":410,"message":"Your cart has expired"}}""")
        val (_, root) = paymentStep()
        settle(root) { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Your cart has expired", ShadowToast.getTextOfLatestToast())
        assertTrue(modeHeadings(root).isEmpty())
    }

    @Test
    fun aFailedDownTimeCallKeepsTheModesWithoutNotices() {
        // The down-time notices fail with 500; the modes still show, without notices.
        downTime = MockResponse().setResponseCode(500)
        val (_, root) = paymentStep()
        settle(root) { modeHeadings(root).isNotEmpty() }

        assertEquals(listOf("Credit Card", "UPI", "Net Banking", "Paytm", "PayPal", "EMI"), modeHeadings(root))
    }

    @Test
    fun aCardModeWithBothGatewaysOnFailsThePage() {
        // The replacement hits all six modes, so every mode has checkout payment on as well as
        // Juspay payment.
        cartPage = MockResponse().setBody(cartPageBody.replace("\"checkout_payment\":false", "\"checkout_payment\":true"))
        val (_, root) = paymentStep()
        settle(root) { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Something went wrong! Please try again later.", ShadowToast.getTextOfLatestToast())
        assertTrue(modeHeadings(root).isEmpty())
    }

    /** The payment step that the Premium tab's continue opens from the main screen, whose login refresh stores the experiments. */
    private fun paymentStepFromThePremiumTab(): PaymentModesActivity {
        com.zalvara.android.data.preference.PreferenceUtil(app).setPreference("abc", "token")
        // The main activity is built and its Premium tab clicked.
        val main = Robolectric.buildActivity(com.zalvara.android.ui.main.MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rlPremium).performClick()
        val root = main.window.decorView
        val stored = app.getSharedPreferences("experimentStore", 0)
        // Waits for the plan rows, the add-ons request and the stored experiments holding
        // CA001126, so continue is pressed only after the experiments are stored.
        settle(root) { planRows(root).size == 2 && asked.any { it.requestUrl!!.encodedPath == "/api/pages/addons/FM1" } &&
            stored.getString("experimentData", "")!!.contains("CA001126") }
        root.findViewById<View>(R.id.continueButton).performClick()
        // The intent is peeked first and taken only once it names PaymentModesActivity.
        settle(root) { shadowOf(main).peekNextStartedActivity()?.component?.className == PaymentModesActivity::class.java.name }
        val screen = Robolectric.buildActivity(PaymentModesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle(screen.window.decorView) { screen.supportFragmentManager.findFragmentById(ViewIds.fragment_container) is PaymentProcessorFragment }
        return screen
    }

    /** The Premium tab's plan paid by UPI in the payment step, which the gateway (the Juspay stand-in) charges. */
    private fun premiumTabPlanPaidByUpi(): PaymentModesActivity {
        val screen = paymentStepFromThePremiumTab()
        val step = screen.window.decorView
        // This test's own call has the gateway (the Juspay stand-in) charge the UPI payment.
        HyperServices.answerPaid(true)
        // The paid answer covers only this UPI payment and is reset in finally.
        try {
            payWithUpiAddress(step, "member@okbank")
            settle(step) { shadowOf(screen).peekNextStartedActivity() != null }
        } finally {
            HyperServices.answerPaid(false)
        }
        return screen
    }

    @Test
    fun fromTheStartThePremiumTabsPlanIsPaidByUpiAndTheThankYouPageFollows() {
        val screen = premiumTabPlanPaidByUpi()
        // The plans were asked for with the tab's source, not the ad banner's.
        assertEquals("app_premium_bottom_nav", asked.single { it.requestUrl!!.encodedPath == "/api/pages/getpayment/FM1" }
            .requestUrl!!.queryParameter("source"))
        assertEquals("ORD9", thankYouPageOpenedBy(screen)[0])
    }

    @Test
    fun inTheThankYouPageMigrationsBucketBAPaidPlanOpensTheNewThankYouPage() {
        // Appended after CA001126's entry, this adds a second campaign to the experiments answer.
        experiments = ""","thank_you_page_migration":{"bucket":"B"}"""
        // The next intent from the step is the thank-you page of the migration's bucket.
        val intent = shadowOf(premiumTabPlanPaidByUpi()).nextStartedActivity
        // The new page, or its case B for a member due the blue tick after a premium payment.
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(intent.component!!.className) as Class<ThankYouPageActivity>
        // The class is taken from the intent by name and cast unchecked, so whatever activity the
        // step names is built. Its rows must then match.
        val thanks = Robolectric.buildActivity(page, intent).setup().get()
        val rows = thanks.findViewById<ViewGroup>(R.id.order_item_list_linear_layout)
        settle(thanks.window.decorView) { rows.childCount > 0 }
        // Net Banking comes from the thank-you answer, though UPI paid.
        assertEquals(listOf("ORD9", "Net Banking"), (0..1).map { rows.getChildAt(it).findViewById<TextView>(R.id.item_value_text_view).text.toString() })
    }

    @Test
    fun inThePp2MigrationsBucketBThePlansScreensContinueOpensTheV2StepInItsPlace() {
        // The pp2 migration's bucket B is put into the experiments answer.
        experiments = ""","pp2_migration":{"bucket":"B"}"""
        // The main screen's login refresh stores the member's experiments; then an ad banner opens the plans screen.
        com.zalvara.android.data.preference.PreferenceUtil(app).setPreference("abc", "token")
        val main = Robolectric.buildActivity(com.zalvara.android.ui.main.MainActivity::class.java).setup().get()
        val stored = app.getSharedPreferences("experimentStore", 0)
        // Only the stored experiments are awaited on the main screen. The plans screen is then
        // opened by the ad banner, not the tab.
        settle(main.window.decorView) { stored.getString("experimentData", "")!!.contains("pp2_migration") }
        val plans = plansScreenFromAnAdBanner()
        val root = plans.window.decorView
        settle(root) { planRows(root).size == 2 && asked.any { it.requestUrl!!.encodedPath == "/api/pages/addons/FM1" } }
        root.findViewById<View>(R.id.continueButton).performClick()
        settle(root) { root.findViewById<View?>(R.id.mop_container) != null && modeHeadings(root).isNotEmpty() }

        // In bucket B, the step is the V2 fragment inside the plans activity itself, not a new
        // activity.
        assertTrue(plans.supportFragmentManager.findFragmentById(ViewIds.fragment_container) is PaymentProcessorFragmentV2)
        assertEquals(listOf("Credit Card", "UPI", "Net Banking", "Paytm", "PayPal", "EMI"), modeHeadings(root))
        assertEquals("Pay Rs 7500", root.findViewById<TextView>(R.id.total_amount_text_view).text.toString())
        // Back returns to the plans in the same screen.
        plans.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Back pops the step, and the plans page is in the container again.
        assertTrue(plans.supportFragmentManager.findFragmentById(ViewIds.fragment_container) is ProductDetailFragment)
    }

    @Test
    fun inTheAutoRenewOptOutsBucketBUntickingAutoRenewAsksAndKeepTicksItAgain() {
        // This test's experiments answer puts redesigned_belve_van in bucket B.
        experiments = ""","redesigned_belve_van":{"bucket":"B"}"""
        // Only the card mode changes: checkout payment on, Juspay off, and auto-renewal details in
        // the OPTOUT flow with the box enabled. The exact text mode gives must match for the
        // replacement to take.
        cartPage = MockResponse().setBody(cartPageBody.replace(mode(1, "CREDIT_CARD", "CREDIT_CARD"),
            """{"id":1,"category":"CREDIT_CARD","mode":"CREDIT_CARD","checkout_payment":true,"juspay_payment":false,
            "auto_renewal_details":{"text":"Renew my plan","flow":"OPTOUT","checkbox_enabled":true}}"""))
        val screen = paymentStepFromThePremiumTab()
        val root = screen.window.decorView
        settle(root) { root.findViewById<View?>(R.id.auto_renew_checkbox) != null }
        val headings = root.findViewById<ViewGroup>(R.id.mop_container)
        (0 until headings.childCount).map { headings.getChildAt(it) }
            .single { it.findViewById<TextView?>(R.id.tv_mop_title)?.text?.toString() == "Credit Card" }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        val box = root.findViewById<android.widget.CheckBox>(R.id.auto_renew_checkbox)
        assertEquals("Renew my plan", box.text.toString())
        // The box starts ticked and carries the details' text.
        assertTrue(box.isChecked)

        // Unticking opens the opt-out sheet in the step fragment's child manager, where it is
        // found by tag.
        box.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val step = screen.supportFragmentManager.findFragmentById(ViewIds.fragment_container)!!
        val sheet = step.childFragmentManager.findFragmentByTag("AutoRenewOptOutBottomSheet") as AutoRenewOptOutBottomSheet
        assertTrue(!box.isChecked)
        sheet.requireView().findViewById<View>(R.id.btn_keep_auto_renew).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Keep on the sheet ticks the box again.
        assertTrue(box.isChecked)
    }

    @Test
    fun aPlacedPtpOrderShowsItsPageAndProceedPaysForIt() {
        // isPTP true becomes the first key of the plans answer by replacing its opening.
        page = MockResponse().setBody(plans.replace("{\"title\"", "{\"isPTP\":true,\"title\""))
        val ptp = plansScreenFromAnAdBanner()
        val root = ptp.window.decorView
        val total = { root.findViewById<TextView?>(R.id.totalAmountValueTextView)?.text?.toString() }
        // The PTP page is ready once its total has text and its order summary has rows.
        settle(root) { !total().isNullOrEmpty() && root.findViewById<RecyclerView>(R.id.orderSummaryRecyclerView).childCount > 0 }

        // The advisor's order from the PTP API: its rows, its total and the time left on it (two hours less a moment).
        assertEquals("Asha has placed this order for you", root.findViewById<TextView>(R.id.orderPlacedTextView).text.toString())
        // The total is the PTP answer's total_amount, 6500, with or without a separator.
        assertTrue(total()!!, total()!!.contains("6500") || total()!!.contains("6,500"))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // The expiry is the moment the answer was built plus 7200 seconds. After loading and two
        // more seconds, between one and two hours remain, so the hours read 0 and 1.
        assertEquals(listOf("0", "1"), listOf(R.id.hoursTimeDigit1, R.id.hoursTimeDigit2).map { root.findViewById<TextView>(it).text.toString() })

        // Proceed keeps the order: its PTP cart is submitted and the payment step opens for it.
        root.findViewById<View>(R.id.btnProceedToPay).performClick()
        val screen = paymentStepStartedBy(ptp)
        val body = asked.single { it.requestUrl!!.encodedPath == "/api/pages/submitcart/FM1" }.body.readUtf8()
        // The PTP order's product SEL3 is submitted, not a plans row.
        assertTrue(body, body.contains("\"product_code\":\"SEL3\""))
        assertEquals("SEL3", (screen.intent.getSerializableExtra("orderSummaryDetails") as OrderSummaryDetails).productCode)
    }

    @Test
    fun fromTheStartThePremiumTabOfAMemberWithAPtpOrderShowsItsPage() {
        // The tab's membership answer is status 303 with ptp_applicable true, and the plans answer
        // is marked isPTP.
        membership = MockResponse().setBody("""{"data":{"status_code":303,"ptp_applicable":true}}""")
        page = MockResponse().setBody(plans.replace("{\"title\"", "{\"isPTP\":true,\"title\""))
        com.zalvara.android.data.preference.PreferenceUtil(app).setPreference("abc", "token")
        val main = Robolectric.buildActivity(com.zalvara.android.ui.main.MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rlPremium).performClick()
        val root = main.window.decorView
        // Ready once the PTP order's text view exists anywhere under the main screen.
        settle(root) { root.findViewById<TextView?>(R.id.orderPlacedTextView) != null }

        // The tab's PTP answer opens the plans page, which lays the advisor's order over itself.
        assertEquals("Asha has placed this order for you", root.findViewById<TextView>(R.id.orderPlacedTextView).text.toString())
    }

    @Test
    fun fromTheStartAPremiumMembersTabShowsTheirPlanContactsAndAddOnsAndItsRenewOpensThePlans() {
        // The sequence lists five sections, the five items the list must show. The renewal days
        // and discount code feed the plan card and the add-ons request.
        membership = MockResponse().setBody("""{"data":{"status_code":200,"userType":"premium","isVip":false,
            "showOrderSummary":true,"contacts":{"used":3,"total":20},"sequence":["membership","contacts","addons","banners",
            "premium_assist"],"membershipInfo":{"name":"Gold","currency":"INR","discountCode":"RENEW10","renewalDays":12,
            "validFrom":"1 Oct 2026","validTill":"30 Dec 2026","duration":3},"futureMembershipInfo":[],
            "bannerDetails":[{"description":"Contact numbers","applicable":true},{"description":"Chat","applicable":true}]}}""")
        // The add-on is tied to no plan and not ticked, yet it is still listed in the add-ons
        // item.
        addons = MockResponse().setBody("""{"data":{"addon_products":{"ZC1":{"product_code":"ZC1","amount":999,
            "amount_without_gst":999,"amount_gst":0,"currency":"INR","description":"Zalvara Care","tooltip_text":"",
            "default_selected":false,"is_active_addon":false}},"product_addons_list":{}}}""")
        // Replaces the free member that freeMember stored, for this test only.
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "FM1"; premiumStatus = "true" })
        com.zalvara.android.data.preference.PreferenceUtil(app).setPreference("abc", "token")
        val main = Robolectric.buildActivity(com.zalvara.android.ui.main.MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rlPremium).performClick()
        val root = main.window.decorView
        val items = { root.findViewById<RecyclerView?>(R.id.rv_list)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty() }
        // Five items, one per entry of sequence.
        settle(root) { items().size == 5 }

        // In the answer's sequence: the plan with its renewal, the contacts used, the add-ons, the benefits, the assist card.
        val plan = androidx.databinding.DataBindingUtil.getBinding<app.databinding.MembershipStatusBinding>(items()[0])!!
        // The plan name, validTill, and the renewal text made from renewalDays 12.
        assertEquals(listOf("Gold", "30 Dec 2026", "Renewal in 12 days"),
            listOf(plan.priceText, plan.footerText, plan.descriptionText).map { it.text.toString() })
        // Used 3 of total 20, from the answer's contacts.
        assertEquals("3 of 20 contacts viewed", items()[1].findViewById<TextView>(R.id.tv_contact_details).text.toString())
        val addOn = items()[2].findViewById<RecyclerView>(R.id.addons_list_recycler_view).getChildAt(0)
        assertEquals("Zalvara Care", addOn.findViewById<TextView>(R.id.addonsInfoTextView).text.toString())
        // Only the end of the amount text is checked: 999.
        assertTrue(addOn.findViewById<TextView>(R.id.tv_amount).text.toString().endsWith("999"))
        // The two benefits on one page of the banner.
        assertEquals(1, androidx.databinding.DataBindingUtil.getBinding<app.databinding.PremiumAccessBannerBinding>(items()[3])!!.pager.adapter!!.count)
        // Two benefits fit on one pager page, so the adapter count is 1.
        val addOnsAsked = asked.first { it.requestUrl!!.encodedPath == "/api/pages/addons/FM1" }.requestUrl!!
        // The add-ons request carries the membership's discount code.
        assertEquals("RENEW10", addOnsAsked.queryParameter("discount_code"))

        // Renew opens the plans page in the tab.
        assertEquals(View.VISIBLE, plan.upgradeButton.visibility)
        // Renew opens the plans page in the tab, asked for with the tab's source.
        plan.upgradeButton.performClick()
        settle(root) { planRows(root).size == 2 }
        assertEquals(listOf("Rs 7500", "Rs 12000"), planRows(root).map(::price))
        assertEquals("app_premium_bottom_nav", asked.single { it.requestUrl!!.encodedPath == "/api/pages/getpayment/FM1" }
            .requestUrl!!.queryParameter("source"))
    }

    @Test
    fun aCancelledPtpOrderGoesAndThePlansPageLoadsAgain() {
        // The PTP order page comes first, as in aPlacedPtpOrderShowsItsPageAndProceedPaysForIt.
        page = MockResponse().setBody(plans.replace("{\"title\"", "{\"isPTP\":true,\"title\""))
        val ptp = plansScreenFromAnAdBanner()
        val root = ptp.window.decorView
        settle(root) { !root.findViewById<TextView?>(R.id.totalAmountValueTextView)?.text.isNullOrEmpty() }

        // The server cancels the order; the plans page asks for its plans again, and now no order is placed.
        page = null
        // page was set back to null just above, so the reload after the cancel gets the default
        // answer without isPTP and shows two plan rows.
        root.findViewById<View>(R.id.cancelOrderTextView).performClick()
        settle(root) { planRows(root).size == 2 }
        // The cancellation is sent with PUT.
        val cancel = asked.single { it.requestUrl!!.encodedPath == "/api/pages/cancel-ptp/FM1" }
        assertEquals("PUT", cancel.method)
        val body = cancel.body.readUtf8()
        // id is the PTP answer's record_id 42, sent as a string, together with the member's cancel
        // reason.
        listOf("\"id\":\"42\"", "\"reason\":\"cancelled_by_member\"").forEach { assertTrue(body, body.contains(it)) }
        // The cancel link is gone once the plans page is back.
        assertEquals(null, root.findViewById<View?>(R.id.cancelOrderTextView))
    }

    @Test
    fun aRefusedCartKeepsThePlansAndSaysSo() {
        // Cart submission fails with 500.
        cart = MockResponse().setResponseCode(500)
        val screen = plansScreenFromAnAdBanner()
        val root = screen.window.decorView
        settle(root) { planRows(root).size == 2 && asked.any { it.requestUrl!!.encodedPath == "/api/pages/addons/FM1" } }

        // Continue is pressed without a row click, so the default pick is submitted.
        root.findViewById<View>(R.id.continueButton).performClick()
        settle(root) { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Failed to create cart. Please try again!", ShadowToast.getTextOfLatestToast())
        // The default pick is the second plan.
        val body = asked.single { it.requestUrl!!.encodedPath == "/api/pages/submitcart/FM1" }.body.readUtf8()
        assertTrue(body, body.contains("\"product_code\":\"SEL6\""))
        // The plans page stays in the container after the failure.
        assertTrue(screen.supportFragmentManager.findFragmentById(ViewIds.fragment_container) is ProductDetailFragment)
    }

    @Test
    fun aRefusedPlansPageShowsTheServersMessage() {
        // A 503 carrying a message.
        page = MockResponse().setResponseCode(503).setBody("""{"error":{"status":503,"message":"Plans are being updated"}}""")
        val screen = plansScreenFromAnAdBanner()
        val root = screen.window.decorView
        settle(root) { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Plans are being updated", ShadowToast.getTextOfLatestToast())
        // No plan rows are drawn.
        assertTrue(planRows(root).isEmpty())
    }

    @Test
    fun inTheConsumptionFlowThePlansScreenOpensOnTheConsumptionPage() {
        // The product_page name makes the plans screen open on the consumption page.
        AppPreferenceHelper.getInstance(app).apply { setEnableConsumptionPayment(true); setConsumptionPaymentPageName("product_page") }
        val screen = plansScreenFromAnAdBanner()
        settle(screen.window.decorView) { screen.supportFragmentManager.findFragmentById(ViewIds.fragment_container) is ConsumptionFlowFragment }

        assertTrue(screen.supportFragmentManager.findFragmentById(ViewIds.fragment_container) is ConsumptionFlowFragment)
        // No plans request is made: the consumption page loads no plans.
        assertTrue(asked.none { it.requestUrl!!.encodedPath == "/api/pages/getpayment/FM1" })
    }
}
