package paymentevents

import payment.events.PaymentEvent

/** A payment event that a mode's section acknowledges without showing anything (CardMopViews); no built event is one. */
interface IgnoredPaymentEvent : PaymentEvent
