/*
 * Holds optional formatted amounts, picks one by GST applicability, and prefixes amounts with a
 * normalized currency.
 */
package cart

import app.payments.addons.normalizeCurrency

data class StrikedAmountDetail(
    val formattedAmount: String ?= null,
    val formattedAmountWithoutGst: String ?= null,
    val formattedGstAmount: String ?= null
) {
    /**
     * When GST applies, the without-GST string is returned; either result may be null.
     */
    fun selectAmount(isGstApplicable: Boolean): String? =
        if (isGstApplicable) formattedAmountWithoutGst else formattedAmount

    companion object {
        fun formatWithCurrency(amount: String?, currency: String): String {
            // A null or empty amount gives an empty string rather than a lone currency prefix.
            if (amount.isNullOrEmpty()) return ""

            val prefix = normalizeCurrency(currency)

            return "$prefix$amount"
        }
    }
}
