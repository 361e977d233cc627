/*
 * Value action that starts a payment with a VPA and an auto-renew choice.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog

data class StartPaymentWithVpa(
    val autoRenew: Boolean,
    val vpaAddress: String
) : UPIPaymentActions()
