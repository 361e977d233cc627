/*
 * Turns a PTPResponse into PtpCartDetails. The rows are built in a fixed order: a product row, an
 * optional main discount row, an optional pair of additional-discount rows and one row per addon,
 * followed by a separate formatted total and an optional "Save" banner. Discount figures come from
 * either the perc block or the amount block, and each helper tests perc before amount. Every
 * amount is formatted with the response currency, and discount values carry a "- " prefix. The
 * builder keeps no state, and buildCartDetails is the only public entry point.
 */
package app.ptp.cart

import app.payments.addons.formatWithCurrency
import com.zalvara.payments.data.api.model.api_response.PTPResponse

class PtpCartBuilder {

    /**
     * Specifically handles additional discounts that are applied using
     * a standard Amount/Total calculation.
     */
    private fun buildAmountDiscountPair(ptpResponse: PTPResponse): Pair<Entry, Entry> {
        // The discounted amount is computed as originalAmount minus originalDiscountTotal, e.g.
        // 100 − 20 gives a formatted 80. The !! assertions rely on the caller having checked that
        // amount is non-null.
        val discountedEntry = Entry(
            description = "Discounted Amount",
            value = formatWithCurrency(ptpResponse.amount!!.originalAmount - ptpResponse.amount!!.originalDiscountTotal, ptpResponse.currency),
            isDiscount = true
        )

        // The percentage suffix is added only when discountPerc is true, e.g. "Additional Discount
        // (5%)"; otherwise the label stays plain.
        val additionalDiscountDesc = "Additional Discount" +
                if (ptpResponse.amount!!.discountPerc) " (${ptpResponse.amount!!.additionalPerc}%)" else ""

        // The additional discount is shown as a negative value through the "- " prefix.
        val additionalEntry = Entry(
            description = additionalDiscountDesc,
            value = "- ${formatWithCurrency(ptpResponse.amount!!.additionalDiscount, ptpResponse.currency)}",
            isDiscount = true
        )

        return Pair(discountedEntry, additionalEntry)
    }

    /**
     * Specifically handles additional discounts that are applied using
     * a Percentage (Perc) amount/total calculation.
     */
    private fun buildPercDiscountPair(ptpResponse: PTPResponse): Pair<Entry, Entry> {
        // Unlike the amount variant, the discounted amount is read directly from
        // originalPercAmount rather than computed. The !! assertions rely on the caller having
        // checked that perc is non-null.
        val discountedEntry = Entry(
            description = "Discounted Amount",
            value = formatWithCurrency(ptpResponse.perc!!.originalPercAmount, ptpResponse.currency),
            isDiscount = true
        )

        // The suffix depends on additionalDiscountPerc, e.g. "Additional Discount (10%)".
        val additionalDiscountDesc = "Additional Discount" +
                if (ptpResponse.perc!!.additionalDiscountPerc) " (${ptpResponse.perc!!.additionalPerc}%)" else ""

        val additionalEntry = Entry(
            description = additionalDiscountDesc,
            value = "- ${formatWithCurrency(ptpResponse.perc!!.additionalPercAmount, ptpResponse.currency)}",
            isDiscount = true
        )

        return Pair(discountedEntry, additionalEntry)
    }

    /**
     * Builds the primary "Discount" line item.
     */
    private fun buildDiscountRow(ptpResponse: PTPResponse): Entry? {
        // Only the perc block supplies a percentage for this label. Amount-based discounts get the
        // plain "Discount" label.
        val discountDescription = "Discount" +
                if (ptpResponse.perc != null) " (${ptpResponse.perc!!.originalPerc}%)" else ""

        val value = when {
            ptpResponse.perc != null -> {
                // With additionalDiscountPerc set, this row shows only originalDiscountAmount.
                // Otherwise it shows the top-level totalSave.
                if (ptpResponse.perc!!.additionalDiscountPerc) {
                    "- ${formatWithCurrency(ptpResponse.perc!!.originalDiscountAmount, ptpResponse.currency)}"
                } else {
                    "- ${formatWithCurrency(ptpResponse.totalSave, ptpResponse.currency)}"
                }
            }
            ptpResponse.amount != null -> {
                // The amount block follows the same rule: originalDiscountTotal when discountPerc
                // is set, totalSave otherwise.
                if (ptpResponse.amount!!.discountPerc) {
                    "- ${formatWithCurrency(ptpResponse.amount!!.originalDiscountTotal, ptpResponse.currency)}"
                } else {
                    "- ${formatWithCurrency(ptpResponse.totalSave, ptpResponse.currency)}"
                }
            }
            else -> "" // Safe fallback if there's no discount specifically
        }

        // Only render this row if a specific discount type actually exists in the payload
        return if (ptpResponse.perc != null || ptpResponse.amount != null) {
            // This is the only row built with shouldShowBackground set.
            Entry(
                description = discountDescription,
                value = value,
                isDiscount = true,
                shouldShowBackground = true
            )
        } else {
            // When neither discount block exists, the row is skipped and the empty-string value
            // above is never shown. buildCartDetails drops the null through listOfNotNull.
            null
        }
    }

    /**
     * Builds the product line item.
     */
    private fun buildProductRow(ptpResponse: PTPResponse): Entry {
        // The product row shows the pre-discount originalAmount when a discount block exists, and
        // falls back to productAmount when there is none.
        val value = when {
            ptpResponse.perc != null -> formatWithCurrency(ptpResponse.perc!!.originalAmount, ptpResponse.currency)
            ptpResponse.amount != null -> formatWithCurrency(ptpResponse.amount!!.originalAmount, ptpResponse.currency)
            else -> formatWithCurrency(ptpResponse.productAmount, ptpResponse.currency)
        }

        // A tenure of 0 leaves the name alone. A tenure of 1 gives "Name\n(1 Month)", and 3 gives
        // "Name\n(3 Months)".
        val description = if (ptpResponse.productTenure != 0) {
            val tenureText = if (ptpResponse.productTenure == 1) {
                "(${ptpResponse.productTenure} Month)"
            } else {
                "(${ptpResponse.productTenure} Months)"
            }
            "${ptpResponse.name}\n$tenureText"
        } else {
            ptpResponse.name
        }

        // The product row is never marked as a discount or highlighted.
        return Entry(
            description = description,
            value = value,
            isDiscount = false,
            shouldShowBackground = false
        )
    }

    /**
     * Builds the savings banner text, or null when there is no discount.
     */
    private fun buildSaveText(ptpResponse: PTPResponse): String? {
        return when {
            // The perc banner is gated on originalPercAmount > 0. For example, an
            // originalDiscountAmount of 10 plus an additionalPercAmount of 5 gives "Save" followed
            // by 15 formatted. If perc exists but fails this gate, the amount branch is still
            // tried.
            ptpResponse.perc != null && ptpResponse.perc!!.originalPercAmount > 0 -> {
                val totalSave = ptpResponse.perc!!.originalDiscountAmount + ptpResponse.perc!!.additionalPercAmount
                "Save ${formatWithCurrency(totalSave, ptpResponse.currency)}"
            }
            // This branch is gated on originalDiscount, but it sums originalDiscountTotal and
            // additionalDiscount.
            ptpResponse.amount != null && ptpResponse.amount!!.originalDiscount > 0 -> {
                val totalSave = ptpResponse.amount!!.originalDiscountTotal + ptpResponse.amount!!.additionalDiscount
                "Save ${formatWithCurrency(totalSave, ptpResponse.currency)}"
            }
            else -> null
        }
    }

    /**
     * Maps a PTP response into the cart entries, the total and the savings banner.
     */
    fun buildCartDetails(ptpResponseData: PTPResponse): PtpCartDetails {
        val productRow = buildProductRow(ptpResponseData)
        val discountRow = buildDiscountRow(ptpResponseData)

        // Safe additional discount evaluation
        val (firstDiscount, secondDiscount) = when {
            // The perc pair is used only when additionalPercAmount > 0. If perc is present with 0,
            // the amount check is still evaluated.
            ptpResponseData.perc != null && ptpResponseData.perc!!.additionalPercAmount > 0 -> {
                buildPercDiscountPair(ptpResponseData)
            }
            ptpResponseData.amount != null && ptpResponseData.amount!!.additionalDiscount > 0 -> {
                // Pair(null, null) in the else branch means no additional rows are added.
                buildAmountDiscountPair(ptpResponseData)
            }
            else -> Pair(null, null)
        }

        // Generate addon cart entries dynamically
        val addonEntries = ptpResponseData.addons?.map { addon ->
            Entry(
                description = addon.description,
                value = formatWithCurrency(addon.amount, ptpResponseData.currency),
                isDiscount = false
            )
        } ?: emptyList()

        // The total is taken directly from totalAmount and is not summed from the rows.
        val finalTally = FinalTally(
            description = "Total Amount",
            value = formatWithCurrency(ptpResponseData.totalAmount, ptpResponseData.currency)
        )

        // listOfNotNull removes a missing discount row and the null pair, keeping the order
        // product, discount, discounted amount, additional discount. Addon rows are appended after
        // these, and a null addons list adds nothing.
        val baseEntriesList = listOfNotNull(productRow, discountRow, firstDiscount, secondDiscount)

        // The banner is null when buildSaveText finds no qualifying discount.
        return PtpCartDetails(
            totalDiscountBanner = buildSaveText(ptpResponseData),
            entries = baseEntriesList + addonEntries,
            finalTally = finalTally
        )
    }
}
