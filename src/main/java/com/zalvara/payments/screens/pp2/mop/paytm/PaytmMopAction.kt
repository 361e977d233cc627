/*
 * Actions that the Paytm payment section passes to its view model through onAction.
 */
package com.zalvara.payments.screens.pp2.mop.paytm

import com.zalvara.payments.data.api.model.PaytmPayment

sealed interface PaytmMopAction {
    data class PayWithPaytm(val modeOfPayment: PaytmPayment) : PaytmMopAction
    class FormattedAmount(val formattedAmount: String) : PaytmMopAction
}
