package currency

import java.text.NumberFormat

/**
 * The amount as a price in the currency of the device's locale, with its symbol.
 */
fun Double.toFormattedCurrencyWithSymbol(): String = NumberFormat.getCurrencyInstance().format(this)
