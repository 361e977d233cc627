/*
 * Declares the injector that hosts of the payment processor screens supply. It adds
 * PaymentProcessorFragmentV2 injection to the PaymentsInjector methods, and its Builder takes the
 * Juspay, Paytm and web-view payment handlers before build returns the component.
 */
package payments.component

import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2
import payment.juspay.PaymentProcessor
import app.payment.paytm.PaytmRepository
import app.payments.webview.PaymentWebViewHandler

/**
 * This is the component needed to inject dependencies of the fragments
 * [PaymentProcessorFragment] and [PaymentProcessorFragmentV2]
 *
 */
interface MigrationPaymentsComponent : PaymentsInjector {
    fun injectProcessorV2(processorFragmentV2: PaymentProcessorFragmentV2)
    override fun injectProcessor(processorFragment: PaymentProcessorFragment)

    /**
     * Each setter returns the Builder, so the three calls chain before build.
     */
    interface Builder {
        fun setJuspayPayments(juspayPayments: PaymentProcessor): Builder
        fun setPaytmPayments(paytmPayments: PaytmRepository): Builder
        fun setWebViewPayments(webViewPayments: PaymentWebViewHandler): Builder
        fun build(): MigrationPaymentsComponent
    }
}
