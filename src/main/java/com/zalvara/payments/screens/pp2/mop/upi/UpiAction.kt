/*
 * Closed set of UPI screen actions, so a when over UpiAction can be exhaustive; most variants
 * carry the UPIPayment mode they apply to.
 */
package com.zalvara.payments.screens.pp2.mop.upi

import com.zalvara.payments.data.api.model.UPIPayment

sealed interface UpiAction {
    object Idle : UpiAction
    data class FetchUpiSupportingApps(val modeOfPayment: UPIPayment) : UpiAction
    /**
     * Unlike PayWithUpiVpa's vpaAddress, vpa here may be null.
     */
    data class ValidateVpaAddressOrStartPayment(val vpa: String?, val modeOfPayment: UPIPayment) : UpiAction
    data class PayWithUpiVpa(
        val vpaAddress: String, val isMandateOrder: Boolean,
        val modeOfPayment: UPIPayment
    ) : UpiAction

    data class PayWithUPIIntent(
        val upiAppPackageName: String,
        val isMandateOrder: Boolean,
        val modeOfPayment: UPIPayment
    ) : UpiAction

    data class FetchPopularUpiIntentApps(val modeOfPayment: UPIPayment) : UpiAction

    /**
     * Holds an already formatted amount string, not a number.
     */
    data class AlleZaApplied(val formattedAmount: String) : UpiAction

}
