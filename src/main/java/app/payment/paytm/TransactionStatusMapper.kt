/*
 * Turns the result of a Paytm transaction-status call into a payment event. A successful response
 * counts as paid only when its URL looks like the thank-you redirect and carries an order id. Any
 * other successful response maps to a failure event, and an unsuccessful or network result maps to
 * an unknown-error event.
 */
package app.payment.paytm

import app.network.resource.Loading
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import payment.PaytmTransactionStatus
import payment.events.PaytmPaymentEvent

class TransactionStatusMapper {

    fun mapToResult(result: Resource2<PaytmTransactionStatus>): PaytmPaymentEvent {
        return when(result) {
            is Success -> {
                val url = result.data.data.url

                if (url.isNotBlank() && url.contains("http://native_app_fake_url/thankyou") && url.contains("orderid")) {
                    // Keeps everything after the first "orderid=", so a URL ending in
                    // "thankyou?orderid=A12" yields "A12"; a URL that has "orderid" but no
                    // "orderid=" yields the whole URL, because substringAfter returns the input
                    // when the delimiter is missing.
                    val orderId = url.substringAfter("orderid=")
                    PaytmPaymentEvent.PaytmPaymentSuccess(orderId)
                } else
                    PaytmPaymentEvent.PaytmPaymentFailed("Transaction cancelled. Please try another payment method.")
            }
            is Unsuccessful, is NetworkError -> PaytmPaymentEvent.PaytmUnknownErr("Can't verify the order. Restart the app to check")
            is Loading -> throw IllegalStateException("$result state is illegal for this api call")
        }

    }
}
