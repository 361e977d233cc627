/*
 * Converts a status lookup into a payment outcome, deriving success and the order id from the
 * returned URL.
 */
package app.paytm

import app.network.ErrorResult
import app.network.Failure
import app.network.Loading
import app.network.Resource2
import app.network.Success
import app.payment.events.PaytmPaymentResult
import payment.PaytmTransactionStatus

class PaytmResultMapper {
    fun mapToResult(result: Resource2<PaytmTransactionStatus>): PaytmPaymentResult {
        return when (result) {
            is Success -> {
                // Success needs a non-blank URL that holds both the thank-you marker and
                // "orderid"; otherwise the result counts as cancelled.
                val paymentCode = result.data.data.url
                if (
                    paymentCode.isNotBlank() &&
                    paymentCode.contains("http://native_app_fake_url/thankyou") &&
                    paymentCode.contains("orderid")
                ) {
                    // Takes everything after the first "orderid=", so "...thankyou?orderid=ORD42"
                    // yields "ORD42"; if only "orderid" appears without "=", substringAfter
                    // returns the whole URL.
                    val orderId = paymentCode.substringAfter("orderid=")
                    PaytmPaymentResult.PaytmPaymentSuccess(orderId)
                } else {
                    PaytmPaymentResult.PaytmPaymentFailed(
                        "Transaction cancelled. Please try another payment method."
                    )
                }
            }
            is Failure, is ErrorResult -> PaytmPaymentResult.PaytmUnknownErr(
                "Can't verify the order. Restart the app to check"
            )
            is Loading -> {
                // Only terminal states may be passed; Loading is rejected with an exception.
                throw IllegalStateException("$result state is illegal for this api call")
            }
        }
    }
}
