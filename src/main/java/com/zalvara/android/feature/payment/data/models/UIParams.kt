package com.zalvara.android.feature.payment.data.models

/**
 * How the embedded products-and-payments fragment is shown (PaymentLauncher.getFragment).
 */
data class UIParams(
    val showBackArrow: Boolean = true
)
