/*
 * Turns a payment PtpResponseData into a cart summary made of priced rows, a savings label and a
 * total. toCartDetails drives the work and chooses between two discount shapes, perc and amount,
 * always checking perc first. The private helpers build the extra discount rows and the savings
 * text, and every currency prefix comes from formatCurrency. A row that does not apply stays in
 * the item list as a null entry.
 */
package app.cart

import com.zalvara.android.data.network.soa_api.payment.AddOn
import com.zalvara.android.data.network.soa_api.payment.Amount
import com.zalvara.android.data.network.soa_api.payment.Perc
import com.zalvara.android.data.network.soa_api.payment.PtpResponseData
import java.text.DecimalFormat

class CartDetailsMapper {

    /**
     * Any currency code containing inr, in any case, becomes the rupee sign, with a trailing space
     * only when addSpace is set. Every other code is printed as is with one trailing space, so USD
     * gives "USD ". All callers here pass false.
     */
    private fun formatCurrency(currency: String, addSpace: Boolean): String {
        return if (currency.contains("inr", ignoreCase = true)) {
            "₹" + if (addSpace) " " else ""
        } else {
            "$currency "
        }
    }

    /**
     * Used when the amount shape has an additional discount above zero. The label shows
     * additional_perc only when discount_perc is true. The discounted row is original_amount minus
     * original_discount_total, so 12000 - 2000 gives ₹10,000. The additional row appends
     * additional_discount ungrouped, after the symbol and an extra space.
     */
    private fun buildAmountDiscountItems(
        ptpResponseData: PtpResponseData,
        decimalFormat: DecimalFormat
    ): Pair<DisplayEntry, DisplayEntry> {
        val additionalDiscountAmountLabel = if (ptpResponseData.amount.discount_perc) {
            "Additional Discount (" + ptpResponseData.amount.additional_perc + "%)"
        } else {
            "Additional Discount"
        }

        val discountedAmountItem = DisplayEntry(
            "Discounted Amount",
            formatCurrency(ptpResponseData.currency, false) + decimalFormat.format(
                ptpResponseData.amount.original_amount - ptpResponseData.amount.original_discount_total
            ),
            isBold = true
        )

        val additionalDiscountAmountItem = DisplayEntry(
            additionalDiscountAmountLabel,
            "- " + formatCurrency(
                ptpResponseData.currency,
                false
            ) + " " + ptpResponseData.amount.additional_discount,
            isBold = true
        )

        return discountedAmountItem to additionalDiscountAmountItem

    }

    /**
     * Used when additional_perc_amount is above zero. Unlike the amount variant, the discounted
     * row takes the precomputed original_perc_amount, and additional_discount_perc decides whether
     * the label shows a percentage. The additional amount is appended ungrouped.
     */
    private fun buildPercDiscountItems(
        ptpResponseData: PtpResponseData,
        decimalFormat: DecimalFormat
    ): Pair<DisplayEntry, DisplayEntry> {

        val additionalDiscountLabel = if (ptpResponseData.perc.additional_discount_perc) {
            "Additional Discount (" + ptpResponseData.perc.additional_perc + "%)"
        } else {
            "Additional Discount"
        }

        val discountedAmountItem = DisplayEntry(
            "Discounted Amount",
            formatCurrency(ptpResponseData.currency, false) + decimalFormat.format(ptpResponseData.perc.original_perc_amount),
            isBold = true
        )

        val additionalDiscountAmountItem = DisplayEntry(
            additionalDiscountLabel,
            "- " + formatCurrency(
                ptpResponseData.currency,
                false
            ) + (ptpResponseData.perc.additional_perc_amount.toString()),
            isBold = true
        )

        return discountedAmountItem to additionalDiscountAmountItem
    }

    /**
     * Perc wins when original_perc_amount is above zero; otherwise amount is used when
     * original_discount is above zero; else the result is null. The sum is appended ungrouped, so
     * 1500 + 500 gives "Save ₹2000".
     */
    private fun buildSavingsLabel(ptpResponseData: PtpResponseData): String? {

        return when {
            ptpResponseData.perc != null && ptpResponseData.perc.original_perc_amount > 0 -> {
                val save = ptpResponseData.perc.original_discount_amount +
                        (ptpResponseData.perc?.additional_perc_amount ?: 0)

                "Save " + formatCurrency(ptpResponseData.currency, false) + save
            }

            ptpResponseData.amount != null && ptpResponseData.amount.original_discount > 0 -> {
                val save = ptpResponseData.amount.original_discount_total +
                        (ptpResponseData.amount?.additional_discount ?: 0)

                "Save " + formatCurrency(ptpResponseData.currency, false) + save
            }

            else -> null
        }

    }

    fun toCartDetails(ptpResponseData: PtpResponseData): PtpCartDetails {
        // Uses no fraction digits and groups of three with the default locale's separators, so
        // 1234567 prints as 1,234,567.
        val decimalFormat = DecimalFormat("#,###,###")
        // The base price before discounts comes from perc.original_amount, then
        // amount.original_amount, then product_amount when neither shape is present.
        val showWithoutDiscountAmount = when {
            ptpResponseData.perc != null -> {
                formatCurrency(
                    ptpResponseData.currency,
                    false
                ) + decimalFormat.format(ptpResponseData.perc.original_amount)
            }

            ptpResponseData.amount != null -> {
                formatCurrency(
                    ptpResponseData.currency,
                    false
                ) + decimalFormat.format(ptpResponseData.amount.original_amount)
            }

            else -> {
                formatCurrency(
                    ptpResponseData.currency,
                    false
                ) + decimalFormat.format(ptpResponseData.product_amount)
            }
        }
        ptpResponseData.product_tenure
        // Only a tenure of exactly 1 is singular, so 0 and 12 both read Months, as in "(12
        // Months)".
        val shownAmountLabel = if (ptpResponseData.product_tenure == 1) {
            "(" + ptpResponseData.product_tenure + " Month)"
        } else {
            "(" + ptpResponseData.product_tenure + " Months)"
        }

        // The newline puts the product name on one line and the tenure label on the next.
        val structuredItemWithoutDiscountAmount = ptpResponseData.name + "\n" + shownAmountLabel

        val itemWithoutDiscountAmount = DisplayEntry(
            name = structuredItemWithoutDiscountAmount,
            amount = showWithoutDiscountAmount
        )

        // Only the perc shape shows a percentage in the label; the amount shape reads plain
        // Discount.
        val discountItemAmountLabel = if (ptpResponseData.perc != null) {
            "Discount (" + ptpResponseData.perc.original_perc + "%)"
        } else {
            "Discount"
        }

        // Each shape shows its own original discount only when its flag is true, and total_save
        // otherwise. The empty string for neither shape is never displayed, because the discount
        // row is then null.
        val discountAmountValue = when {
            ptpResponseData.perc != null -> {
                if (ptpResponseData.perc.additional_discount_perc) {
                    "- " + formatCurrency(
                        ptpResponseData.currency,
                        false
                    ) + decimalFormat.format(ptpResponseData.perc.original_discount_amount)
                } else {
                    "- " + formatCurrency(
                        ptpResponseData.currency,
                        false
                    ) + decimalFormat.format(ptpResponseData.total_save)
                }
            }

            ptpResponseData.amount != null -> {
                if (ptpResponseData.amount.discount_perc) {
                    "- " + formatCurrency(
                        ptpResponseData.currency,
                        false
                    ) + decimalFormat.format(ptpResponseData.amount.original_discount_total)
                } else {
                    "- " + formatCurrency(
                        ptpResponseData.currency,
                        false
                    ) + decimalFormat.format(ptpResponseData.total_save)
                }
            }

            else -> ""
        }


        val discountItemAmount: DisplayEntry? = if (ptpResponseData.perc != null || ptpResponseData.amount != null) {
            DisplayEntry(
                name = discountItemAmountLabel,
                amount = discountAmountValue,
                hasOffers = true,
                isBold = true
            )
        } else {
            null
        }

        // Perc is taken only when additional_perc_amount exceeds zero. A perc of zero falls
        // through to the amount check, and no extra discount gives two nulls.
        val (discountedAmountItem, additionalDiscountAmountItem) = when {
            ptpResponseData.perc != null && ptpResponseData.perc.additional_perc_amount > 0 -> {
               buildPercDiscountItems(
                   ptpResponseData,
                   decimalFormat
               )
            }

            ptpResponseData.amount != null && ptpResponseData.amount.additional_discount > 0 -> {
                buildAmountDiscountItems(
                    ptpResponseData,
                    decimalFormat
                )
            }

            else -> null to null
        }

        // A null addons list yields no rows. Entries without a description are dropped, and each
        // add-on amount is appended ungrouped.
        val addOnsList = ptpResponseData.addons?.filter { it?.description != null }
            ?.map { addOns ->
                DisplayEntry(
                    name = addOns.description,
                    amount = formatCurrency(
                        ptpResponseData.currency,
                        false
                    ) + addOns.amount.toString()
                )
            } ?: emptyList()

        val total_amount = formatCurrency(
            ptpResponseData.currency,
            false
        ) + decimalFormat.format(ptpResponseData.total_amount)

        val finalTotalItem = FinalTally(
            name = "Total Amount",
            amount = total_amount,

            )

        // Row order is base price, discount, discounted amount, additional discount, then add-ons.
        val items = listOf(itemWithoutDiscountAmount, discountItemAmount,discountedAmountItem , additionalDiscountAmountItem) +  addOnsList



        val savingsLabel = buildSavingsLabel(ptpResponseData)


        return PtpCartDetails(
            offersSaveLabel = savingsLabel,
            displayItems = items,
            finalTally = finalTotalItem
        )

    }

}
