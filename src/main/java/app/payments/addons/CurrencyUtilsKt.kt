@file:JvmName("CurrencyUtilsKt")

package app.payments.addons

import android.graphics.Color

/**
 * Groups thousands and drops decimals, so 1234567 becomes "1,234,567" using the default locale's
 * separators. If formatting throws, the plain digits are returned.
 */
fun Int.formatAmount(): String {
    return try {
        String.format("%,.0f", this.toFloat())
    } catch (e: Exception) {
        e.printStackTrace()
        this.toString()
    }
}

fun Int.formatWithCurrency(currency: String): String {
    return "${currency.normalizeCurrency()}${this.formatAmount()}"
}

fun String.replaceCurrency(currency: String): String {
    return this.replace(currency, currency.normalizeCurrency(), ignoreCase = true)
}

// Falls back to the default color when the given one can't be parsed
fun parseColorOrDefault(color: String?): Int = try {
    Color.parseColor(color)
} catch (e: Throwable) {
    // This literal must stay parseable, because a failure here would call this function again.
    parseColorOrDefault("#FF5A60")
}

// Maps currency codes to their display symbols; any other currency gets a trailing space
fun String.normalizeCurrency(): String {
    // Symbols that are already normalized come back unchanged, so a second call adds no trailing
    // space.
    if (!(this == "₹" || this == "UK £" || this == "US $")) {
        val c = this.trim().lowercase()

        // Codes are checked in the order INR, USD, GBP. Only the code is replaced, so " inr"
        // becomes " ₹" with its spacing kept.
        if (c.contains("inr", ignoreCase = true)) {
            return this.replace("inr", "₹", ignoreCase = true)
        }

        if (c.contains("usd", ignoreCase = true)) {
            return this.replace("usd", "US $", ignoreCase = true)
        }

        if (c.contains("gbp", ignoreCase = true)) {
            return this.replace("gbp", "UK £", ignoreCase = true)
        }

        // An unknown code such as "EUR" becomes "EUR ".
        return "${this.trimEnd()} "
    }

    return this
}

// The same two helpers in the plain form most of their callers use: formatWithCurrency(amount, currency).
@JvmName("formatAmountWithCurrency")
fun formatWithCurrency(amount: Int, currency: String): String = amount.formatWithCurrency(currency)

@JvmName("normalizedCurrency")
fun normalizeCurrency(currency: String): String = currency.normalizeCurrency()
