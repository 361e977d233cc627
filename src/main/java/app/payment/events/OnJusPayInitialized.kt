/*
 * Defines one initialization event that belongs to several payment event and result hierarchies.
 */
package app.payment.events

import com.zaltedor.payment.payment_page.payment_events.NetBankingPaymentEvents

data class OnJusPayInitialized(
    override val mopId: String,
): PaymentEvent, PaytmPaymentResult, CardPaymentState, NetBankingPaymentEvents, PaypalPaymentResult
