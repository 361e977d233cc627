/*
 * Status when url contains successUrl; checked first, so it wins ties.
 */
package app.payment.status

public object PaymentSuccess : PaymentStatus()
