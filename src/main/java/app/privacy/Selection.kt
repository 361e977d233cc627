/*
 * Serializable display, value and category triple using kotlinx.serialization. Its companion
 * builds either a placeholder whose value is the fixed string "placeHolder" or a selection whose
 * value copies its display text.
 */
package app.privacy

import kotlinx.serialization.Serializable

@Serializable
data class Selection(
    val displayValue: String,
    val value: String? = null,
    val category: String? = null
){
    companion object {
        fun createPlaceholder(displayValue: String = "Select"): Selection {
            return Selection(displayValue = displayValue, value = "placeHolder")
        }

        fun createWithValue(displayValue: String): Selection {
            return Selection(displayValue = displayValue, value = displayValue)
        }
    }
}
