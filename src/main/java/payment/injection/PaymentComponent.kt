/*
 * Gives payment code its gateway, order component and Juspay transaction session, plus the
 * presenter bindings from PresenterRegistry.
 */
package payment.injection

import app.paytm.OrderComponent
import payment.JuspayPaymentSession
import paymentwebview.PaymentGateway

interface PaymentComponent : PresenterRegistry {
    fun getPaymentGateway(): PaymentGateway
    fun getOrderComponent(): OrderComponent
    fun getTransactionComponent(): JuspayPaymentSession

}
