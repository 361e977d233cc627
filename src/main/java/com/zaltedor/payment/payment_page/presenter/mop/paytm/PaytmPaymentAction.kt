package com.zaltedor.payment.payment_page.presenter.mop.paytm

import app.payment.model.PaytmPayment2

/**
 * Sealed: an exhaustive when must cover any payment action added here.
 */
sealed interface PaytmPaymentAction {
  data class PayWithPaytm(
    val modeOfPayment: PaytmPayment2
  ) : PaytmPaymentAction
}
