/*
 * Sealed root for the payment outcome singletons that StatusResolver returns.
 */
package app.payment.status

public sealed class PaymentStatus
