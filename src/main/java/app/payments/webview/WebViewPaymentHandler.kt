package app.payments.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.zalvara.android.feature.payment.utils.PaymentContants
import com.zalvara.payments.data.api.model.ModeOfPayment
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.PayPalPayment
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import payment.events.CardPaymentEvent
import payment.events.PaymentEvent
import payment.events.PaypalPaymentEvent
import paymentwebview.WebViewHost

/**
 * The pp2 step's web gateway (PayPal, bill-desk net banking, checkout cards) in its screen's own web view: the order's
 * form is posted to the gateway's page over the step, and the page's end (the thank-you URL with the order id, or the
 * cancel URL that the form names) becomes the mode's result, read as TransactionStatusMapper reads a Paytm end URL.
 * A back press while the page shows closes it unpaid, as the cancel URL does (and as a Paytm page left without an answer).
 */
class WebViewPaymentHandler(private val host: WebViewHost) : OnBackPressedCallback(false), PaymentWebViewHandler {

    private val results = MutableSharedFlow<PaymentEvent>(extraBufferCapacity = 1)
    private var mode: ModeOfPayment? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun openPaymentUrl(url: String, postData: String, modeOfPayment: ModeOfPayment) {
        mode = modeOfPayment
        isEnabled = true
        host.webView.isVisible = true
        host.progressBar.isVisible = true
        host.webView.settings.javaScriptEnabled = true
        host.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val paid = url.startsWith(PaymentContants.thankYouUrl)
                if (!paid && !url.startsWith(PaymentContants.cancelUrl)) return false
                results.tryEmit(resultOf(modeOfPayment, Uri.parse(url).getQueryParameter(PaymentContants.orderIdAltKey)?.takeIf { paid }))
                dismiss()
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                host.progressBar.isVisible = false
            }
        }
        host.webView.postUrl(url, postData.removePrefix("?").toByteArray())
    }

    override fun handleOnBackPressed() {
        mode?.let { results.tryEmit(resultOf(it, null)) }
        dismiss()
    }

    override fun dismiss() {
        isEnabled = false
        host.webView.stopLoading()
        host.closeCallback()
    }

    override fun getPaymentResults(): Flow<PaymentEvent> = results

    private fun resultOf(mode: ModeOfPayment, orderId: String?): PaymentEvent = when (mode) {
        is PayPalPayment -> orderId?.let { PaypalPaymentEvent.PaypalPaymentSuccess(it) } ?: PaypalPaymentEvent.PaypalPaymentFailed(CANCELLED)
        is NetBankingPayment -> orderId?.let { NetBankingPaymentEvents.Success(it) } ?: NetBankingPaymentEvents.Failed("", CANCELLED)
        else -> orderId?.let { CardPaymentEvent.CardPaymentSuccess(mode.id, it) } ?: CardPaymentEvent.CardPaymentFailed(mode.id, null, CANCELLED)
    }

    private companion object {
        const val CANCELLED = "Transaction cancelled. Please try another payment method."
    }
}
