package payment.events

/**
 * A marker interface for payment events
 * */
sealed interface PaymentEvent
