package payment.events

/**
 * A marker interface for payment events
 * */
interface PaymentEvent
