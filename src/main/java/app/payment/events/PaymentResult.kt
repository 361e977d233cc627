package app.payment.events

/**
 * What a payment attempt reports to the payment page: the UPI, Paytm, PayPal and card results all
 * share this type, so one flow carries any of them.
 */
interface PaymentResult
