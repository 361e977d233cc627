package app.currency

import app.payments.addons.normalizeCurrency
import java.text.DecimalFormat

/**
 * An amount in its currency's symbol, thousands grouped, with the paise or cents it has: 1499.0 in
 * "INR" is "₹1,499", 99.5 in "USD" is "US $99.5".
 */
fun Double.formatPrice(currency: String): String =
    currency.normalizeCurrency() + DecimalFormat("#,##0.##").format(this)

/**
 * The unit's plural for any count but one: "hour" for 1, "hours" for 0 or 2.
 */
fun String.pluralize(count: Int): String = if (count == 1) this else this + "s"
