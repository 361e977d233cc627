package app.payment.processor

/**
 * Handles initialization of a payment flow.
 */
interface PaymentInitializer {
    /**
     * Initializes the payment process with the given cart ID.
     *
     * @param cartId The ID of the cart where payment action will be done
     */
    fun initialize(cartId: String)
}
