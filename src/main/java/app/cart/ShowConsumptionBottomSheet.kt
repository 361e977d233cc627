/*
 * Cart sheet event carrying a product code and a raw currency string.
 */
package app.cart

data class ShowConsumptionBottomSheet(
    val productCode: String,
    val unformattedCurrency: String,
) : CartSheetEvent()
