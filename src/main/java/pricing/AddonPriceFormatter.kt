package pricing

import java.text.NumberFormat
import java.util.Locale

/**
 * The blue tick flow's add-on prices as shown (in no file; written from BlueTickFlowViewModel's calls): the currency,
 * a space and the amount in groups of thousands, e.g. "INR 1,299".
 */
object AddonPriceFormatter {

    fun formatPrice(amount: Int, currency: String): String =
        "$currency ${NumberFormat.getIntegerInstance(Locale.ENGLISH).format(amount)}"

    /** A price already written after its currency (e.g. "INR399"); a text that holds no number is kept as it is. */
    fun formatPriceText(text: String, currency: String): String =
        text.removePrefix(currency).trim().toIntOrNull()?.let { formatPrice(it, currency) } ?: text
}
