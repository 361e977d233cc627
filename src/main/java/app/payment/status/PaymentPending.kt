/*
 * Status for a null url, or one containing neither target url.
 */
package app.payment.status

public object PaymentPending : PaymentStatus()
