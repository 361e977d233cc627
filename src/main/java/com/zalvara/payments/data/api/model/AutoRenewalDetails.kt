package com.zalvara.payments.data.api.model

/** How a mode of payment renews the membership, the text shown for it and the check box's default. */
data class AutoRenewalDetails(
    val autoRenewalType: AutoRenewalType,
    val text: String,
    val checkBoxDefaultCheck: Boolean,
) {
    enum class AutoRenewalType { MANDATORY, OPT_IN, OPT_OUT, NONE }
}
