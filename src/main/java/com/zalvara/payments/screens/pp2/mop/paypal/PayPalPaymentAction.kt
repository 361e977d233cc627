/*
 * Actions the PayPal section passes to its view model's onAction, each carrying either the chosen
 * payment or a formatted amount.
 */
package com.zalvara.payments.screens.pp2.mop.paypal

import com.zalvara.payments.data.api.model.PayPalPayment

sealed interface PayPalPaymentAction {
    data class PayWithPaypal(val modeOfPayment: PayPalPayment) : PayPalPaymentAction
    data class AlleZaApplied(val formattedAmount: String) : PayPalPaymentAction
}
