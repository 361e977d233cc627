/*
 * Builds the cart details for the offer layer from an EvredorResponseModel: a product row, an
 * optional savings row, one row per described add-on, and a separate total row. Amounts are
 * prefixed through formatCurrencyPrefix. The product price and total are grouped by DecimalFormat,
 * while savings and add-on amounts are printed raw.
 */
package app.mirovex

import com.zalvara.android.feature.evredor_layer.repo.data.EvredorResponseModel

import java.text.DecimalFormat

class PriceSummaryBuilder {
    /**
     * Checks the trimmed, lowercased code for inr, usd or gbp and replaces that text
     * case-insensitively in the original string. Anything else gets a trailing space, so "EUR"
     * becomes "EUR ".
     */
    private fun formatCurrencyPrefix(currency: String, addSpace: Boolean): String {
        return when {
            currency.trim().lowercase().contains("inr", true) -> currency.replace(
                "inr",
                "\u20b9",
                true
            )
            currency.trim().lowercase().contains("usd", true) -> currency.replace(
                "usd",
                "US $",
                true
            )

            currency.trim().lowercase().contains("gbp", true) -> currency.replace(
                "gbp",
                "UK \u00a3",
                true
            )

            else -> "$currency "
        }

    }

    fun buildPriceSummary(evredorResponseData: EvredorResponseModel): EvredorCartDetails {

        // Thousands grouping with no decimals, so 125000 prints as 125,000.
        val decimalFormat = DecimalFormat("#,###,###")

        val baseValue = Entry(
            description = "${evredorResponseData.productNameText} (${evredorResponseData.productDurationText})",
            value = "${formatCurrencyPrefix(evredorResponseData.currency, false)}${
                decimalFormat.format(
                    evredorResponseData.productPriceWithoutGST
                )
            }"
        )
        val discountTitle =
            "Savings (${evredorResponseData.discount_percentage}%)"

        // Savings are list price minus final price, with a missing final price counted as 0, so
        // 12000 and 9000 give 3000.
        val discountValue = evredorResponseData.productPriceWithoutGST?.minus(
            evredorResponseData.finalPriceWithoutGST ?: 0
        )
        val discountAmount =
            "- ${
                formatCurrencyPrefix(
                    evredorResponseData.currency, false
                )
            }$discountValue"
        // A zero difference leaves the savings row out of the list.
        val discountEntry: Entry? = if (discountValue != 0) {
            Entry(
                description = discountTitle,
                value = discountAmount
            )
        } else {
            null
        }

        // Null add-ons and add-ons without a description are dropped before mapping.
        val addonsList: List<Entry> = evredorResponseData.addons?.filterNotNull()
            ?.filter { it.description != null }?.map {
                Entry(
                    description = it.description,
                    value = "${formatCurrencyPrefix(evredorResponseData.currency, false)}${it.amountWithoutGST}"
                )
            } ?: emptyList()

        val finalTally = FinalTally(
            description = "Total Amount",
            value = "${
                formatCurrencyPrefix(
                    evredorResponseData.currency, false
                )
            }${decimalFormat.format(evredorResponseData.totalAmountWithoutGst)}"
        )
        return EvredorCartDetails(
            listOfNotNull(
                baseValue,
                discountEntry,
            ) + addonsList, finalTally
        )
    }
}
