package com.zaltedor.payment.payment_page.presenter.mop.card

import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.payment.events.CardPaymentState.CardValidationState
import app.payment.gateway.CardPaymentProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import mvi.binding.Presenter

/**
 * A card entry is paid only when each field the payment needs is given: the card number, the CVV,
 * the holder's name, and an expiry of month and year ("MM/YYYY", as the view sends it). Otherwise
 * the section gets a validation state naming the missing fields. Card states come from the payment
 * processor; a consumed state is cleared from both.
 */
class CardPaymentPresenterImpl(
    private val coroutineScope: CoroutineScope,
    private val cardPayments: CardPaymentProcessor,
) : CardPaymentPresenter, Presenter<CardPaymentState, app.payment.events.CardPaymentState> {

    private val validation = MutableStateFlow<CardValidationState?>(null)

    override fun paymentStates(mopId: String): Flow<app.payment.events.CardPaymentState> =
        merge(validation.filterNotNull(), cardPayments.state().filterIsInstance<app.payment.events.CardPaymentState>())
            .filter { it.mopId == mopId }

    override fun payWithCard(payWithCard: CardPaymentState.PayWithCard) {
        val expiry = payWithCard.expiry?.split("/")?.takeIf { it.size == 2 && it.none(String::isBlank) }
        val cardBin = payWithCard.cardBin?.takeIf { it.isNotBlank() }
        val cvv = payWithCard.cvv?.takeIf { it.isNotBlank() }
        val name = payWithCard.name?.takeIf { it.isNotBlank() }
        if (cardBin == null || cvv == null || name == null || expiry == null) {
            validation.value = CardValidationState(
                mopId = payWithCard.modeOfPayment.id,
                isCardBinValid = cardBin != null,
                isCardNameValid = name != null,
                isCardExpiryValid = expiry != null,
                isCardCvvValid = cvv != null,
            )
            return
        }
        // The card section offers no extra discount.
        coroutineScope.launch {
            cardPayments.payWithCard(cardBin, cvv, name, expiry[0], expiry[1], payWithCard.totalAmount,
                payWithCard.modeOfPayment, isExtraDiscountApplied = false)
        }
    }

    override fun onPaymentEventConsumed() {
        validation.value = null
        cardPayments.reset()
    }

    override fun close() = coroutineScope.cancel()

    class Factory(
        val appCoroutineDispatchers: AppCoroutineDispatchers,
        val logger: AppLogger,
        private val cardPayments: CardPaymentProcessor,
    ) : Presenter.PresenterFactory {
        override fun create(coroutineScope: CoroutineScope): CardPaymentPresenterImpl =
            CardPaymentPresenterImpl(coroutineScope, cardPayments)
    }
}
