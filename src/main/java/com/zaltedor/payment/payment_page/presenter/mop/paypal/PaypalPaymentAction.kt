/*
 * Defines the one PayPal action, which carries the payment mode to pay with.
 */
package com.zaltedor.payment.payment_page.presenter.mop.paypal

import app.payment.model.PayPalPayment2

sealed interface PaypalPaymentAction {
  data class PayWithPaypal(val modeOfPayment : PayPalPayment2) :
    PaypalPaymentAction
}
