/*
 * Starts the consumption help and support screen for one product from the given context. The
 * product code and whether a cart was already created are passed as intent extras.
 */
package payment.launch

import android.content.Context
import android.content.Intent
import app.payments.launch.ProductNavigator
import com.zalvara.android.feature.payment.ConsumptionHelpAndSupportActivity

class ConsumptionHelpLauncher: ProductNavigator {

    override fun openProduct(
        context: Context,
        productCode: String,
        isCartCreated: Boolean
    ) {
        val intent = Intent(context, ConsumptionHelpAndSupportActivity::class.java)
        intent.putExtra("consumption_product_code", productCode)
        intent.putExtra("consumption_cart_created", isCartCreated)
        context.startActivity(intent)
    }
}
