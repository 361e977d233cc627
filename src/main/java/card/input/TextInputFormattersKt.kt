/*
 * Extension functions that attach TextWatchers to Material text fields. The expiry and card-number
 * watchers strip non-digits in afterTextChanged and rewrite the Editable into a grouped form. Each
 * keeps the written text in a captured current string, so the callback fired again by its own
 * replace sees equal text and does nothing. Both also clear the layout's error on every change.
 * The card watcher picks a trailing brand icon once the number reaches a full length and reports
 * through its callback whether it is Amex. The code watcher never edits the text; it only passes
 * the digits on.
 */
package card.input

import android.text.Editable
import android.text.TextWatcher
import app.payment.res2.DrawableRes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Formats typed digits as month, slash, then year, with the slash added only after the third
 * digit. For example, "1" stays "1", "123" becomes "12/3", "1225" becomes "12/25" and "122025"
 * becomes "12/2025".
 */
fun TextInputEditText.addExpiryDateFormatter(textLayout: TextInputLayout) {
    var current = ""
    val removeNonDigitRegex = "\\D".toRegex()
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                // This equality check ends the re-entry caused by the replace below, because the
                // rewritten text then equals current.
                if (s.toString() != current) {
                    val cleanString = s.replace(removeNonDigitRegex, "")

                    if (cleanString.length <= 6) {
                        val cardMonth = cleanString.take(2)
                        // This takes every digit after the first two as the year part, which can
                        // hold up to four digits.
                        val cardYear = cleanString.takeLast(cleanString.length - cardMonth.length)

                        val monthPart = "$cardMonth${if (cleanString.length > 2) "/" else ""}"
                        val yearPart = if (cleanString.length > 2) cardYear else ""

                        current = "$monthPart$yearPart"
                        s.replace(0, s.length, current, 0, current.length)
                    }
                }
            }
            // The error is cleared on each change, whether or not the text was rewritten.
            textLayout.isErrorEnabled = false
            textLayout.error = null
        }
    })
}

fun TextInputEditText.addCardNumberFormatter(
    textLayout: TextInputLayout,
    isAmex: Boolean,
    amexCardIdentifier: (Boolean) -> Unit
) {
    var current = ""
    val removeNonDigitRegex = "\\D".toRegex()
    // mapOf keeps insertion order, so find returns the first brand in this order whose pattern
    // matches.
    val regexPatterns = mapOf(
        "visa" to """^4\d{12}(?:\d{3})?$""".toRegex(),
        "mastercard" to """^(?:5[1-5]\d{2}|222[1-9]|22[3-9]\d|2[3-6]\d{2}|27[01]\d|2720)\d{12}$""".toRegex(),
        "rupay" to """^6(?!011)(?:0\d{14}|52[12]\d{12})$""".toRegex(),
        "maestro" to """^(5018|5020|5038|6304|6759|6761|6763)\d{8,15}$""".toRegex(),
        "american_express" to """^3[47]\d{13}$""".toRegex()
    )
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            if (s != null && s.toString() != current) {
                val cleanString = s.replace(removeNonDigitRegex, "")

                // The digits are grouped in fours, so "4111111111111111" becomes "4111 1111 1111
                // 1111". With more than 19 digits, current keeps its last value, and the replace
                // below writes back the previously accepted text.
                if (cleanString.length <= 19) {
                    current = cleanString.chunked(4).joinToString(" ")
                    // Clears any InputFilters on the Editable, so the replace below is not
                    // filtered.
                    s.filters = emptyArray()
                }

                // The card type icon is only resolved once the number has its full length
                if ((isAmex && cleanString.length == 15) || (!isAmex && cleanString.length == 16) || cleanString.length == 16) {
                    // If no pattern matches, nothing runs, so the icon and the reported Amex state
                    // stay as they were.
                    regexPatterns.entries.find { (_, pattern) ->
                        pattern.matches(cleanString)
                    }?.let { (cardType, _) ->
                        when (cardType) {
                            "visa" -> {
                                setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    DrawableRes.card_visa_icon,
                                    0
                                )
                                amexCardIdentifier(false)
                            }

                            "mastercard" -> {
                                setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    DrawableRes.card_mastercard_icon,
                                    0
                                )
                                amexCardIdentifier(false)
                            }

                            "rupay" -> {
                                setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    DrawableRes.card_rupay_icon,
                                    0
                                )
                                amexCardIdentifier(false)
                            }

                            "maestro" -> {
                                setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    DrawableRes.card_maestro_icon,
                                    0
                                )
                                amexCardIdentifier(false)
                            }

                            "american_express" -> {
                                setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    DrawableRes.card_american_express_icon,
                                    0
                                )
                                amexCardIdentifier(true)
                            }

                            else -> amexCardIdentifier(false)
                        }
                    }
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    amexCardIdentifier(false)
                }

                s.replace(0, s.length, current, 0, current.length)
            } else if (s == null || s.isBlank()) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                amexCardIdentifier(false)
            }
            textLayout.isErrorEnabled = false
            textLayout.error = null
        }
    })
}

/**
 * Strips non-digits and calls func only when no digits remain or exactly six do. For example, "12
 * 34 56" yields "123456". Any other digit count is ignored.
 */
fun TextInputEditText.addSixDigitCodeListener(func: (code: String) -> Unit) {
    val removeNonDigitRegex = "\\D".toRegex()
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            val code = s?.replace(removeNonDigitRegex, "") ?: ""
            if (code.isBlank() || code.length == 6) {
                func(code)
            }
        }
    })
}
