/*
 * One event type implements all six payment-method event interfaces, so each method's handler can
 * receive the same initialization signal.
 */
package payment.events

import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents

data class OnJuspayInitialized(override val mopId: String) :
    UPIPaymentEvents,
    PaytmPaymentEvent,
    CardPaymentEvent,
    EMIPaymentEvent,
    NetBankingPaymentEvents,
    PaypalPaymentEvent
