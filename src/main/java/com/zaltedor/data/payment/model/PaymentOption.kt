/*
 * Models the order request of each payment method as a sealed family. Every variant carries the
 * cart id, the chosen mode's id, the mode string and the extra-discount flag, and adds only what
 * its own method needs. Because the family is sealed, a `when` over PaymentOption can be
 * exhaustive.
 */
package com.zaltedor.data.payment.model

/**
 * What an order is placed with: the cart, the mode of payment chosen (its id and mode), whether
 * the extra discount applies, and what that mode adds.
 */
sealed interface PaymentOption {
    val cartId: String
    val id: String
    val mode: String
    val isExtraDiscountApplied: Boolean

    /**
     * Carries the card entry as plain strings, with the expiry split into month and year;
     * gatewayForCard decides which gateway charges the card.
     */
    data class CardPaymentOption(
        override val cartId: String,
        override val id: String,
        override val mode: String,
        override val isExtraDiscountApplied: Boolean,
        val gatewayForCard: CardPayment.GatewayForCard,
        val cardNumber: String,
        val nameOnCard: String,
        val expiryMonth: String,
        val expiryYear: String,
        val cvv: String,
    ) : PaymentOption

    /**
     * The only variant with a payer address: the UPI ID the member typed.
     */
    data class UpiVpaPaymentOption(
        override val cartId: String,
        override val id: String,
        override val mode: String,
        override val isExtraDiscountApplied: Boolean,
        val vpaAddress: String,
    ) : PaymentOption

    /**
     * This variant and the net-banking and Paytm ones add no fields, so only their type tells them
     * apart.
     */
    data class UpiIntentPaymentOption(
        override val cartId: String,
        override val id: String,
        override val mode: String,
        override val isExtraDiscountApplied: Boolean,
    ) : PaymentOption

    data class NetBankingPaymentOption(
        override val cartId: String,
        override val id: String,
        override val mode: String,
        override val isExtraDiscountApplied: Boolean,
    ) : PaymentOption

    data class PaytmPaymentOption(
        override val cartId: String,
        override val id: String,
        override val mode: String,
        override val isExtraDiscountApplied: Boolean,
    ) : PaymentOption
}
