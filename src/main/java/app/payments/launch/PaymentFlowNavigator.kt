/*
 * Declares routes into payment screens: Context extensions build intents for an order or an EMI
 * bank choice, and an activity extension starts the order flow, with optional intent rewriting
 * before launch and a hook after it. The companion registers a launcher that takes
 * OrderSummaryDetails and returns a PaymentResultStatus to the callback.
 */
package app.payments.launch

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp1.PaymentResultStatus
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent

interface PaymentFlowNavigator {
    fun Context.createOrderIntent(orderId: String, layerColor: String?): Intent
    fun Context.createEmiIntent(
        orderSummaryDetails: OrderSummaryDetails,
        emiModeOfPayment: EMIPayment,
        selectedBank: String,
        emiBankList: List<EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails>
    ): Intent
    fun <T : ComponentActivity> T.startPaymentFlowForOrder(
        orderSummaryDetails: OrderSummaryDetails,
        modifyIntent: ((Intent) -> Intent)? = null,
        doAfterIntentLaunch: (() -> Unit)? = null
    )

    companion object PaymentResultLauncher{
        @JvmStatic
        fun registerLauncher(activity: ComponentActivity, callback: ActivityResultCallback<PaymentResultStatus>): ActivityResultLauncher<OrderSummaryDetails> {
            // As with any registerForActivityResult call, this must run before the activity
            // reaches STARTED.
            return activity.registerForActivityResult(ProductsAndPaymentsActivity.ResultContract(), callback)
        }
    }
}
