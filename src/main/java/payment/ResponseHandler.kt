/*
 * Converts one kind of SDK reply, chosen by its action, into a PaymentResult.
 */
package payment

import app.payment.events.PaymentResult

internal interface ResponseHandler<out T : PaymentResult, R> {
    fun toResult(response: R, mopId: String): T

    fun matchesAction(forAction: String): Boolean
}
