/*
 * Abstract base for payment dependency components. It holds the application dependencies and the
 * hosting activity. Its helpers return a concrete session, order component or gateway unchanged,
 * typed as the interface its consumers take. Subclasses supply the PresenterRegistry and
 * PaymentComponent members.
 */
package app.di3

import androidx.appcompat.app.AppCompatActivity
import app.paytm.OrderComponent
import app.paytm.PaytmPaymentsGateway
import com.zaltedor.core.bridging.PaymentProcessorConfiguration
import payment.JuspayPaymentSession
import payment.PaymentController
import payment.injection.PaymentComponent
import payment.injection.PresenterRegistry
import paymentwebview.PaymentGateway
import paymentwebview.PaymentWebPresenter

abstract class BasePaymentComponent(val component: ApplicationDependencies, val activity: AppCompatActivity): PresenterRegistry, PaymentComponent{
    fun toJuspayPayments(juspayPaymentsImpl: JuspayPaymentSession): PaymentController = juspayPaymentsImpl

    fun toPaytmPayments(paytmPaymentsImpl: OrderComponent): PaytmPaymentsGateway = paytmPaymentsImpl

    fun toWebViewPayments(webViewPaymentsImpl: PaymentGateway): PaymentWebPresenter = webViewPaymentsImpl

    fun PaymentProcessorConfiguration.toEnvironment(): PaymentProcessorConfiguration.PaymentEnvironment = paymentEnvironment

    /**
     * Declared empty so that createPaymentComponent can be attached to it as an extension.
     */
    companion object
}
