package com.zalvara.payments.screens.pp2.mop.card

import app.payment.processor.CardPaymentHandler
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import payment.events.PaymentEvent

/**
 * The card section's view model over the payment handler: entered card details are checked, and valid ones place the
 * order and pay through the card's gateway, whose outcomes come back as card events. No file gives the checks: a card
 * number has 12 to 19 digits, the name is not blank, the expiry (MM/YYYY) is this month or later, the CVV has 3 or 4
 * digits, and an Amex card under its experiment has a 4-digit CVV.
 */
class CardPaymentViewModel(
    private val cardHandler: CardPaymentHandler,
    private val scope: CoroutineScope,
) : ICardPaymentViewModel {

    private val localEvents = MutableStateFlow<payment.events.CardPaymentEvent?>(null)

    override fun paymentEvents(paymentComponentId: String): Flow<PaymentEvent> =
        merge(cardHandler.state.filterIsInstance<payment.events.CardPaymentEvent>(), localEvents.filterNotNull())
            .filter { it.mopId == paymentComponentId }

    override fun sendEvent(event: CardPaymentEvent) {
        when (event) {
            is CardPaymentEvent.AlleZaApplied ->
                localEvents.value = payment.events.CardPaymentEvent.CardTotalAmountUpdate(event.mopeId, event.formattedAmount)
            is CardPaymentEvent.VerifyIfCardSupportsMandate ->
                cardHandler.submitCard(event.cardBin, event.cartId, event.modeOfPayment)
            is CardPaymentEvent.PayWithCard -> pay(event)
        }
    }

    private fun pay(event: CardPaymentEvent.PayWithCard) {
        val number = event.cardBin.orEmpty()
        val cvv = event.cvv.orEmpty()
        val expiry = event.expiry.orEmpty().split("/").takeIf { it.size == 2 }
        val month = expiry?.get(0)?.toIntOrNull()
        val year = expiry?.get(1)?.toIntOrNull()
        val today = Calendar.getInstance()
        val state = payment.events.CardPaymentEvent.CardValidationState(
            mopId = event.modeOfPayment.id,
            isCardBinValid = number.length in 12..19 && number.all(Char::isDigit),
            isCardNameValid = !event.name.isNullOrBlank(),
            isCardExpiryValid = month != null && year != null && month in 1..12 &&
                year * 12 + month >= today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH) + 1,
            isCardCvvValid = cvv.length in 3..4 && cvv.all(Char::isDigit),
            isAmexCardTypeValidCVVAndExperimentCheck = !event.isCardTypeAmexAndExperimentValid || cvv.length == 4,
        )
        localEvents.value = state
        if (state.isCardBinValid && state.isCardNameValid && state.isCardExpiryValid && state.isCardCvvValid &&
            state.isAmexCardTypeValidCVVAndExperimentCheck
        ) scope.launch {
            cardHandler.submitCardWithCvv(number, cvv, event.name.orEmpty().trim(), expiry!![0], expiry[1], event.isMandate,
                event.totalAmount, event.modeOfPayment, false)
        }
    }

    override fun onPaymentEventConsumed() {
        localEvents.value = null
        cardHandler.reset()
    }
}
