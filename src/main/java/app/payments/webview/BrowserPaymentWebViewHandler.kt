package app.payments.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zalvara.payments.data.api.model.ModeOfPayment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import payment.events.PaymentEvent

/**
 * The pp2 step's web gateway (PayPal, bill-desk net banking, checkout cards): no file holds its web-view screen, so the
 * gateway page opens in the device's browser with the order's form as its query, and its outcome stays there.
 */
class BrowserPaymentWebViewHandler(private val activity: Activity) : PaymentWebViewHandler {

    override fun openPaymentUrl(url: String, postData: String, modeOfPayment: ModeOfPayment) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url + postData)))
    }

    override fun dismiss() = Unit

    override fun getPaymentResults(): Flow<PaymentEvent> = emptyFlow()
}
