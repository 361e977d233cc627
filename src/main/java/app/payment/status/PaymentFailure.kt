/*
 * Status returned when the page url contains the fail url.
 */
package app.payment.status

public object PaymentFailure : PaymentStatus()
