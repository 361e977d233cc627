/*
 * Attaches TextWatchers that rewrite a TextInputEditText as the user types: one masks card expiry
 * as MM/YY digits, the other groups a card number in fours and shows a brand icon. Each watcher
 * strips non-digits, rebuilds the text, stores it in a captured lastText and writes it back
 * through Editable.replace. That write fires afterTextChanged again, and the lastText match ends
 * the re-entry. Both also clear the layout's error on every change.
 */
package input.format

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.payment.res.DrawableResources
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

fun TextInputEditText.applyExpiryDateMask(textLayout: TextInputLayout) {
    // Holds the last text this watcher wrote, so the callback triggered by its own replace can be
    // told apart from user edits.
    var lastText = ""
    val nonDigits = Regex("\\D")
    val resetAction = {
        textLayout.isErrorEnabled = false
        textLayout.error = null
    }

    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            if (s == null || s.toString() == lastText) {
                resetAction()
                return
            }
            val input = s.toString().replace(nonDigits, "")
            // Longer digit runs skip the rewrite and leave the text as typed.
            if (input.length <= 6) {
                // Month part (with separator once more digits follow) and year part
                val splitIndex = input.length.coerceAtMost(2)
                // With three or more digits the first two become the month plus a slash, e.g.
                // "1225" gives "12/25" and "123" gives "12/3"; with two or fewer no slash is
                // added, so deleting back past the third digit drops the slash.
                val (month, year) = Pair(
                    input.take(splitIndex) + if (input.length > 2) "/" else "",
                    if (input.length > 2) input.takeLast(input.length - splitIndex) else ""
                )
                lastText = month + year
                s.replace(0, s.length, lastText, 0, lastText.length)
            }
            resetAction()
        }

    })
}


fun TextInputEditText.applyCardNumberFormat(textLayout: TextInputLayout) {
    var lastText = ""
    val nonDigits = Regex("\\D")

    // Regex patterns for card type detection
    val cardPatterns = mapOf(
        // (?:...) is a group && ? for optional grp
        "visa" to "^4\\d{12}(?:\\d{3})?$".toRegex(),
        "mastercard" to "^(?:5[1-5]\\d{2}|222[1-9]|22[3-9]\\d|2[3-6]\\d{2}|27[01]\\d|2720)\\d{12}$".toRegex(),
        // Starts with 6, but not 6011
        "rupay" to "^6(?!011)(?:0\\d{14}|52[12]\\d{12})$".toRegex(),
        // Maestro: specific BIN ranges
        "maestro" to "^(5018|5020|5038|6304|6759|6761|6763)\\d{8,15}$".toRegex(),
        // American Express
        "american_express" to "^3[47]\\d{13}$".toRegex()
    )

    val resetAction = {
        textLayout.isErrorEnabled = false
        textLayout.error = null
    }

    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            if (s == null || s.toString() == lastText) {
                // An empty field also drops any brand icon here.
                if (s.isNullOrBlank()) {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                resetAction()
                return
            }

            val input = nonDigits.replace(s.toString(), "")

            // Past 19 digits lastText keeps its previous value, so the replace below restores the
            // prior text and rejects the extra input.
            if (input.length <= 19) {
                // E.g. "4111111111111111" becomes "4111 1111 1111 1111".
                lastText = input.chunked(4).joinToString(" ")
                // Removes any filters on the Editable so the replace below inserts the spaced text
                // unaltered.
                s.filters = emptyArray<InputFilter>()
            }

            // An icon shows only at exactly 16 digits, or at 15 digits for American Express. The
            // first pattern in map order that matches decides which one.
            if (input.length == 16 || (input.length == 15 && cardPatterns.getValue("american_express").matches(input))) {
                // Detect card type
                val cardType = cardPatterns.entries.firstOrNull { it.value.matches(input) }
                // mapOf keeps insertion order, so visa is tried first; no match at a qualifying
                // length clears the icon.
                if (cardType == null) setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                cardType?.let {
                    when (it.key) {
                        "visa" -> setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableResources.zaltedor_card_visa_icon, 0)
                        "mastercard" -> setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableResources.zaltedor_card_mastercard_icon, 0)
                        "rupay" -> setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableResources.zaltedor_card_rupay_icon, 0)
                        "maestro" -> setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableResources.zaltedor_card_maestro_icon, 0)
                        "american_express" -> setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableResources.zaltedor_card_american_express_icon, 0)
                    }
                }
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            s.replace(0, s.length, lastText, 0, lastText.length)
            resetAction()
        }
    })
}
