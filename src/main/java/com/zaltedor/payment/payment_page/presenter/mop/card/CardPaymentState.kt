/*
 * Holds the card-pay state: the chosen card option, nullable bin, CVV, name and expiry strings,
 * and an integer total amount.
 */
package com.zaltedor.payment.payment_page.presenter.mop.card

import com.zaltedor.data.payment.model.CardPayment

sealed interface CardPaymentState {
    data class PayWithCard(
        val modeOfPayment: CardPayment,
        val cardBin: String?,
        val cvv: String?,
        val name: String?,
        val expiry: String?,
        val totalAmount: Int
    ) : CardPaymentState
}
