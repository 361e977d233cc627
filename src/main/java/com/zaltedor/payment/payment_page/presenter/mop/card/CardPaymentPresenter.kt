package com.zaltedor.payment.payment_page.presenter.mop.card

import kotlinx.coroutines.flow.Flow

/**
 * The payment page's card section: it checks the card entry and pays with it, and hands each card
 * state of a payment mode to the view until the view has consumed it.
 */
interface CardPaymentPresenter {
    fun paymentStates(mopId: String): Flow<app.payment.events.CardPaymentState>
    fun payWithCard(payWithCard: CardPaymentState.PayWithCard)
    fun onPaymentEventConsumed()
}
