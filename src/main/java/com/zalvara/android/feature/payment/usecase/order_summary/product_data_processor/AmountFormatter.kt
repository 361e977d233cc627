/*
 * Formats an Int with grouping separators and no decimals, and falls back to plain digits if
 * formatting throws.
 */
package com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor

interface AmountFormatter {
    fun Int.formatAmount(): String {
        return try {
            // For example, 1234567 becomes 1,234,567 when the default locale groups digits with
            // commas.
            val formate = "%,.0f"
            String.format(
                formate,
                this.toFloat()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            this.toString()
        }
    }
}
