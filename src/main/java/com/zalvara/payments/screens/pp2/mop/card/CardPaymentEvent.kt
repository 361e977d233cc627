package com.zalvara.payments.screens.pp2.mop.card

import com.zalvara.payments.data.api.model.CardPayment

/**
 *
 * Different card payment actions
 * */
sealed interface CardPaymentEvent {

    /**
     *
     * Apply Lightning Pay Now offers
     * */
    data class AlleZaApplied(
        val mopeId: String,
        val formattedAmount: String,
    ) : CardPaymentEvent

    /**
     *
     * Pay with entered card details [modeOfPayment]. [cardBin], [cvv], [name], [expiry] are card details.
     * [totalAmount] is the cart total amount. [isMandate] tells if a mandate is requested.
     * [isCardTypeAmexAndExperimentValid] is for checking if card type is AMEX and experiment is valid.
     * */
    data class PayWithCard(
        val modeOfPayment: CardPayment,
        val cardBin: String?,
        val cvv: String?,
        val name: String?,
        val expiry: String?,
        val totalAmount: Int,
        val isMandate: Boolean,
        val isCardTypeAmexAndExperimentValid: Boolean,
    ) : CardPaymentEvent

    /**
     *
     * Verify if the card supports mandate.
     * Card BIN and [cartId] are required for that.
     * */
    data class VerifyIfCardSupportsMandate(
        val modeOfPayment: CardPayment,
        val cardBin: String,
        val cartId: String,
    ) : CardPaymentEvent
}
