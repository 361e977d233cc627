package com.zalvara.payments.data.api.model

/**
 * A price with its GST split: the gross amount, the amount without GST and the GST part, each
 * with its text in the product's currency.
 */
data class AmountDetail(
    val amount: Int,
    val formattedAmount: String,
    val amountWithoutGst: Int,
    val formattedAmountWithoutGst: String,
    val gstAmount: Int,
    val formattedGstAmount: String,
) : java.io.Serializable {
    /** Where GST is shown apart, the amount without it is shown; otherwise the gross amount. */
    fun getFormattedGstAmount(isGstApplied: Boolean): String =
        if (isGstApplied) formattedAmountWithoutGst else formattedAmount

    /** GST is shown apart when its experiment is on, for a product that is not personalised. */
    fun checkIsGstApplied(isGstExpEnabled: Boolean, isPersonalized: Boolean): Boolean =
        isGstExpEnabled && !isPersonalized
}
