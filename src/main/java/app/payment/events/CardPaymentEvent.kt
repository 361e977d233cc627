package app.payment.events

/**
 * The card state the payment session reports once the payment SDK has initiated for the card
 * payment of mopId.
 */
data class CardPaymentEvent(override val mopId: String) : CardPaymentState
