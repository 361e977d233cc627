package app.payment.processor

import com.zalvara.payments.data.api.model.CardPayment

/**
 * Handler for card-based payment operations.
 */
interface CardPaymentHandler : PaymentHandler {
    /**
     * Submits a card payment for the given cart.
     *
     * @param cardBin The Bank Identification Number of the card.
     * @param cartId The ID of the cart being paid for.
     * @param cardPayment The card payment details.
     */
    fun submitCard(cardBin: String, cartId: String, cardPayment: CardPayment)

    /**
     * Submits a card payment.
     *
     * @param cardBin The Bank Identification Number of the card.
     * @param cvv The CVV number of the card.
     * @param nameOnCard The name on the card.
     * @param month The expiration month of the card.
     * @param year The expiration year of the card.
     * @param isMandate Indicates whether the payment is a mandate.
     * @param totalAmount The total amount to be paid.
     * @param cardPayment The card payment details.
     * @param isExtraDiscountApplied Indicates if extra discount is applied.
     */
    suspend fun submitCardWithCvv(
        cardBin: String,
        cvv: String,
        nameOnCard: String,
        month: String,
        year: String,
        isMandate: Boolean,
        totalAmount: Int,
        cardPayment: CardPayment,
        isExtraDiscountApplied: Boolean
    )
}
