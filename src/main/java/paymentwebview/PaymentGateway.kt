package paymentwebview

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.payment.events.CardPaymentState
import app.payment.events.PaymentResult
import app.payment.events.PaypalPaymentResult
import app.payment.model.PaymentInfo
import com.zaltedor.data.payment.model.Category
import com.zaltedor.payment.payment_page.payment_events.NetBankingPaymentEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The payment page's web gateway: card, PayPal and net-banking payments post their form to the
 * place-order page in the host's web view, and the page ends on the thank-you or cancel URL that
 * the request names; that end becomes the mode's result.
 */
class PaymentGateway : PaymentWebPresenter {

    /** The views of the screen that shows the payment page; none while no page is shown. */
    var host: WebViewHost? = null

    private val results = MutableSharedFlow<PaymentResult>(extraBufferCapacity = 1)

    override val stateFlow: Flow<PaymentResult>
        get() = results

    @SuppressLint("SetJavaScriptEnabled")
    override fun startPayment(gateWayUrl: String, requestBody: String, mode: PaymentInfo) {
        val host = host ?: run {
            results.tryEmit(failed(mode, null, "Couldn't open the payment page. Please try again!"))
            return
        }
        host.webView.visibility = View.VISIBLE
        host.progressBar.visibility = View.VISIBLE
        host.webView.settings.javaScriptEnabled = true
        host.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val end = endOf(mode, url) ?: return false
                results.tryEmit(end)
                dismiss()
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                host.progressBar.visibility = View.GONE
            }
        }
        // The body is the query the caller built ("?k=v&..."); the page takes it as a form post.
        host.webView.postUrl(gateWayUrl, requestBody.removePrefix("?").toByteArray())
    }

    override fun dismiss() {
        host?.let {
            it.webView.stopLoading()
            it.closeCallback()
        }
    }

    private fun endOf(mode: PaymentInfo, url: String): PaymentResult? {
        val orderId = Uri.parse(url).getQueryParameter("orderid")
        return when {
            url.startsWith(THANK_YOU_URL) && orderId != null -> paid(mode, orderId)
            url.startsWith(THANK_YOU_URL) || url.startsWith(CANCEL_URL) ->
                failed(mode, orderId, "Transaction cancelled. Please try another payment method.")
            else -> null
        }
    }

    private fun paid(mode: PaymentInfo, orderId: String): PaymentResult = when (mode.category) {
        Category.PAYPAL -> PaypalPaymentResult.PaypalPaymentSuccess(orderId)
        Category.NET_BANKING -> NetBankingPaymentEvents.NetBankingCharged(orderId)
        else -> CardPaymentState.CardTxnCharged(mode.id, orderId)
    }

    private fun failed(mode: PaymentInfo, orderId: String?, message: String): PaymentResult = when (mode.category) {
        Category.PAYPAL -> PaypalPaymentResult.PaypalPaymentFailed(message)
        Category.NET_BANKING -> NetBankingPaymentEvents.NetBankingError(orderId.orEmpty(), message)
        else -> CardPaymentState.CardTxnError(mode.id, orderId, message)
    }

    private companion object {
        const val THANK_YOU_URL = "http://native_app_fake_url/thankyou"
        const val CANCEL_URL = "http://native_app_fake_url/cancel"
    }
}
