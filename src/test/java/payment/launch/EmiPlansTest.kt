/*
 * Builds a cart, an order summary and two banks' EMI offers, and turns them into an intent with
 * PaymentNavigator.createEmiIntent. It then starts EmiPlansActivity from that intent under
 * Robolectric and reads its views. The intent is the only link between navigator and screen, so
 * everything checked on screen must have travelled through its extras. The checks are the bank
 * name header, one text row per plan of the picked bank in offer order, and the mode id in the
 * mopid extra.
 */
package payment.launch

import android.widget.LinearLayout
import android.widget.TextView
import app.bluetick.eligibility.BlueTickEligibility
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.data.api.model.AmountDetail
import com.zalvara.payments.data.api.model.CartDetails
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.data.api.model.api_response.Mode
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.StartRunner
import thankyou.ThankYouNavigator

/**
 * A bank picked in the pp2 EMI section opens its EMI plans: PaymentNavigator.createEmiIntent carries the cart's banks
 * over into the older EMI models, and EmiPlansActivity lists the picked bank's plans with the cart's instalments.
 */
@RunWith(StartRunner::class)
class EmiPlansTest {

    /**
     * Every amount here starts at 7500, the order's amount, and splits the total into 7500 plus
     * the remainder. For example, total 7650 gives (7500, 150, 7650, perMonth).
     */
    private fun amounts(perMonth: Int, total: Int) = EmiBankDetails.EmiAmount(7500, total - 7500, total, perMonth)

    /**
     * Each plan carries four amounts, and only the fourth holds the given perMonth and total. For
     * plan(3, 13.0, 2550, 7650) they are 2850/8550, 2650/7950, 2750/8250 and 2550/7650. The
     * expected rows below show only the last, so a screen reading any other amount fails the
     * check.
     */
    private fun plan(months: Int, rate: Double, perMonth: Int, total: Int) = EmiBankDetails.EmiOption(
        amounts(perMonth + 300, total + 900), amounts(perMonth + 100, total + 300), amounts(perMonth + 200, total + 600),
        amounts(perMonth, total), rate, months)

    @Test
    fun thePickedBanksPlansAreListedWithTheCartsInstalments() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val cart = CartDetails("C77", "3 Months", 8500, "SEL3", "Select", emptyList(), "INR", 7500, "India", 3, "Rs 8500",
            "Rs 7500", 0, "Rs 0", null, false, null, true, "Pay Rs 7500", "incl. GST")
        val order = OrderSummaryDetails(productCode = "SEL3", discountCode = null, paymentSource = "app_ad_banner",
            refundTooltipText = "", layerColor = "", formattedAmount = "Rs 7500", amount = 7500, legacyAddonAmount = null,
            legacyPbAmount = null, isLegacyAddonSelected = false, isLegacyPbSelected = false, addonsAdded = false,
            selectedAddons = emptyList(), totalAmountDetail = AmountDetail(7500, "Rs 7500", 7500, "Rs 7500", 0, "Rs 0"),
            currency = "INR", blueTickEntryPoint = null)
        val banks = listOf(EmiBankDetails("HDFC Bank", "HDFC", "", listOf(plan(3, 13.0, 2550, 7650), plan(6, 14.5, 1300, 7800))),
            EmiBankDetails("ICICI Bank", "ICICI", "", listOf(plan(3, 12.0, 2540, 7620))))
        // A dynamic proxy whose every call answers false, so every Boolean query on the
        // eligibility says no.
        val noBlueTick = java.lang.reflect.Proxy.newProxyInstance(BlueTickEligibility::class.java.classLoader,
            arrayOf(BlueTickEligibility::class.java)) { _, _, _ -> false } as BlueTickEligibility
        val navigator = PaymentNavigator(ThankYouNavigator(ExperimentBucket.A, noBlueTick), ExperimentBucket.A)

        val intent = with(navigator) {
            // The intent names "HDFC Bank" out of two banks, so ICICI's single plan must not reach
            // the screen.
            context.createEmiIntent(order, EMIPayment("7", Category.EMI, Mode.EMI, cart), "HDFC Bank", banks)
        }
        // setup() runs the activity through create, start and resume, so its views are filled
        // before they are read.
        val screen = Robolectric.buildActivity(EmiPlansActivity::class.java, intent).setup().get()

        assertEquals("HDFC Bank", screen.findViewById<TextView>(R.id.emi_bank_name).text.toString())
        val plans = screen.findViewById<LinearLayout>(R.id.emi_plans_container)
        // Rows follow the plans' order in the bank's list, and the rate prints as a Double, hence
        // 13.0 rather than 13.
        assertEquals(listOf("3 months at 13.0% a year: INR 2550 a month, 7650 in all", "6 months at 14.5% a year: INR 1300 a month, 7800 in all"),
            (0 until plans.childCount).map { (plans.getChildAt(it) as TextView).text.toString() })
        // The EMIPayment's id "7" must reach the intent as the mopid extra.
        assertEquals("7", intent.getStringExtra("mopid"))
    }
}
