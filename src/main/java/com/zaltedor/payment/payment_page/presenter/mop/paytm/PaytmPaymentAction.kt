/*
 * Defines the one Paytm action, which carries the Paytm payment mode.
 */
package com.zaltedor.payment.payment_page.presenter.mop.paytm

import payment.PaytmPayment

sealed interface PaytmPaymentAction {
  data class PayWithPaytm(
    val modeOfPayment: PaytmPayment
  ) : PaytmPaymentAction
}
